/*
 * Exposes the update button, class-name input, its TextInputLayout, close icon and heading text of
 * the edit_class_popup layout as final fields. Static inflate overloads create the view tree and
 * bind overloads attach to an existing one, each short overload adding DataBindingUtil's default
 * component before delegating to a deprecated Object-component variant. Those variants call
 * ViewDataBinding with R.layout.edit_class_popup, and EditClassPopupBindingImpl supplies the
 * constructor arguments from its mapBindings slots. Callers typically read edtClassName's text
 * when btnUpdateClass is pressed and dismiss on imgClose.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.marksheet.R;

public abstract class EditClassPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdateClass;

  @NonNull
  public final TextInputEditText edtClassName;

  @NonNull
  public final TextInputLayout headingClass;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtClass;

  protected EditClassPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdateClass, TextInputEditText edtClassName,
      TextInputLayout headingClass, ImageView imgClose, TextView txtClass) {
    // Receives the views in the slot order EditClassPopupBindingImpl uses: button from slot 5 down
    // to heading text from slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateClass = btnUpdateClass;
    this.edtClassName = edtClassName;
    this.headingClass = headingClass;
    this.imgClose = imgClose;
    this.txtClass = txtClass;
  }

  @NonNull
  public static EditClassPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component added here; all behaviour lives in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditClassPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates edit_class_popup, optionally under root, and constructs the
    // concrete binding over the new views.
    return ViewDataBinding.<EditClassPopupBinding>inflateInternal(inflater, R.layout.edit_class_popup, root, attachToRoot, component);
  }

  @NonNull
  public static EditClassPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditClassPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so no parent-derived layout parameters.
    return ViewDataBinding.<EditClassPopupBinding>inflateInternal(inflater, R.layout.edit_class_popup, null, false, component);
  }

  public static EditClassPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditClassPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an edit_class_popup view already inflated elsewhere and narrows the returned base
    // type.
    return (EditClassPopupBinding)bind(component, view, R.layout.edit_class_popup);
  }
}
