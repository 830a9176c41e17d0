/*
 * Gives typed access to the yes and no buttons and the two text views of the delete_confarm
 * layout, plus static factories to inflate that layout or bind to an existing instance of it.
 * Every short overload fills in DataBindingUtil's default component and delegates to a deprecated
 * overload that takes the component as a plain Object. Those overloads pass
 * R.layout.delete_confarm to ViewDataBinding, which inflates or locates the views and builds the
 * concrete binding. A caller typically inflates, wires listeners on btnYes and btnNo, then shows
 * the root view.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

public abstract class DeleteConfarmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView txtAreYouSure;

  @NonNull
  public final TextView txtMessage;

  protected DeleteConfarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, TextView txtAreYouSure, TextView txtMessage) {
    // Passes the root and observable field count up; the four views are stored unchanged and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtAreYouSure = txtAreYouSure;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DeleteConfarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that callers not managing a DataBindingComponent get the application-wide
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DeleteConfarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates delete_confarm under the optional root and returns the binding tied
    // to the new views.
    return ViewDataBinding.<DeleteConfarmBinding>inflateInternal(inflater, R.layout.delete_confarm, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteConfarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DeleteConfarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the dialog content is inflated stand-alone, without parent
    // layout parameters.
    return ViewDataBinding.<DeleteConfarmBinding>inflateInternal(inflater, R.layout.delete_confarm, null, false, component);
  }

  public static DeleteConfarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DeleteConfarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from delete_confarm, casting the base-class result to this
    // type.
    return (DeleteConfarmBinding)bind(component, view, R.layout.delete_confarm);
  }
}
