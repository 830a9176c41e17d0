/*
 * Abstract base for the popup_edit_subject binding; it holds the five view references and offers
 * static entry points. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind, with the result
 * returned as this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). PopupEditSubjectBindingImpl supplies the views through
 * the protected constructor.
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
import com.telriro.marksheet.R;

/**
 * Binding for popup_edit_subject: title, close icon, subject name and maximum mark fields, update
 * button.
 */
@SuppressWarnings("unused")
public abstract class PopupEditSubjectBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 of the Impl's array, the view with id btnUpdateClass.
   */
  @NonNull
  public final MaterialButton btnUpdateClass;

  @NonNull
  public final TextInputEditText edtMaxMark;

  @NonNull
  public final TextInputEditText edtSubjectName;

  /**
   * Slot 2, id img_close; edtSubjectName comes from slot 3 and edtMaxMark from slot 4.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Slot 1, id txt_class.
   */
  @NonNull
  public final TextView txtClass;

  /**
   * Argument order must line up with the slot casts in PopupEditSubjectBindingImpl.
   */
  protected PopupEditSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdateClass, TextInputEditText edtMaxMark, TextInputEditText edtSubjectName,
      ImageView imgClose, TextView txtClass) {
    // The field count goes to ViewDataBinding; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateClass = btnUpdateClass;
    this.edtMaxMark = edtMaxMark;
    this.edtSubjectName = edtSubjectName;
    this.imgClose = imgClose;
    this.txtClass = txtClass;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static PopupEditSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEditSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEditSubjectBinding>inflateInternal(inflater, R.layout.popup_edit_subject, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static PopupEditSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEditSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEditSubjectBinding>inflateInternal(inflater, R.layout.popup_edit_subject, null, false, component);
  }

  /**
   * The view must be the root of the popup_edit_subject layout.
   */
  public static PopupEditSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this view and layout id.
    return (PopupEditSubjectBinding)bind(component, view, R.layout.popup_edit_subject);
  }
}
