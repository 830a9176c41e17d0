/*
 * Declares the three typed views of add_class_popup and the static entry points that inflate or
 * bind the layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated variants. Those variants call ViewDataBinding with the layout id to obtain the
 * concrete binding, whose constructor supplies the close icon, the name field and the create
 * button.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.R;

/**
 * Binding for add_class_popup: the close icon, the class name field and the create button.
 */
@SuppressWarnings("unused")
public abstract class AddClassPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateClass;

  @NonNull
  public final TextInputEditText edtClassName;

  @NonNull
  public final ImageView imgClose;

  /**
   * Argument order must line up with the slot casts in AddClassPopupBindingImpl.
   */
  protected AddClassPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateClass, TextInputEditText edtClassName, ImageView imgClose) {
    // _localFieldCount is the number of observed fields. AddClassPopupBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateClass = btnCreateClass;
    this.edtClassName = edtClassName;
    this.imgClose = imgClose;
  }

  @NonNull
  public static AddClassPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root still supplies layout params for the inflated view, even when it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddClassPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what picks the concrete binding class.
    return ViewDataBinding.<AddClassPopupBinding>inflateInternal(inflater, R.layout.add_class_popup, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static AddClassPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddClassPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so whoever shows the popup must place the root.
    return ViewDataBinding.<AddClassPopupBinding>inflateInternal(inflater, R.layout.add_class_popup, null, false, component);
  }

  /**
   * The view must be the root of the add_class_popup layout.
   */
  public static AddClassPopupBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddClassPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to AddClassPopupBindingImpl.
    return (AddClassPopupBinding)bind(component, view, R.layout.add_class_popup);
  }
}
