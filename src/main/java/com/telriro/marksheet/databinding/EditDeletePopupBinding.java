/*
 * Binds the edit_delete_popup layout, exposing its delete and edit MaterialButtons and a title
 * text view as final fields. Callers obtain an instance by inflating the layout through the static
 * inflate overloads or by binding to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default one and forwards to a deprecated overload
 * that passes the component as Object to ViewDataBinding along with R.layout.edit_delete_popup.
 * The returned binding is what callers use to attach click handling to btnEdit and btnDelete.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telriro.marksheet.R;

public abstract class EditDeletePopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final TextView titleClass;

  protected EditDeletePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnEdit, TextView titleClass) {
    // The base constructor takes the root and observable field count; the three views follow and
    // are stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.titleClass = titleClass;
  }

  @NonNull
  public static EditDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component supplied so the common call needs only inflater, root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates edit_delete_popup and returns the binding; root supplies layout
    // parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<EditDeletePopupBinding>inflateInternal(inflater, R.layout.edit_delete_popup, root, attachToRoot, component);
  }

  @NonNull
  public static EditDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attach yields a detached view tree without parent layout parameters.
    return ViewDataBinding.<EditDeletePopupBinding>inflateInternal(inflater, R.layout.edit_delete_popup, null, false, component);
  }

  public static EditDeletePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditDeletePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from edit_delete_popup, cast from the base-class
    // result.
    return (EditDeletePopupBinding)bind(component, view, R.layout.edit_delete_popup);
  }
}
