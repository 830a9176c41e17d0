/*
 * Abstract base for the popup_grade_settings binding, holding the close icon, two text fields and
 * the update button as public final views. Its static inflate and bind methods hand
 * R.layout.popup_grade_settings to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * return the result typed as this class. The shorter overloads add
 * DataBindingUtil.getDefaultComponent(). PopupGradeSettingsBindingImpl calls the protected
 * constructor with views taken from its slot array.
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
 * Binding for popup_grade_settings: close icon, grade and minimum percent fields, update button.
 */
@SuppressWarnings("unused")
public abstract class PopupGradeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdateClass;

  /**
   * Slot 2 of the Impl's array, id edtGrade.
   */
  @NonNull
  public final TextInputEditText edtGrade;

  /**
   * Slot 3, id edtPercent. Both text fields share a type, so swapping their slots would pass every
   * cast but silently exchange grade and percent.
   */
  @NonNull
  public final TextInputEditText edtPercent;

  /**
   * Slot 1, id img_close; btnUpdateClass above comes from slot 4.
   */
  @NonNull
  public final ImageView imgClose;

  /**
   * Argument order must line up with the slot casts in PopupGradeSettingsBindingImpl.
   */
  protected PopupGradeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdateClass, TextInputEditText edtGrade, TextInputEditText edtPercent,
      ImageView imgClose) {
    // Stores the field count in ViewDataBinding; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateClass = btnUpdateClass;
    this.edtGrade = edtGrade;
    this.edtPercent = edtPercent;
    this.imgClose = imgClose;
  }

  @NonNull
  public static PopupGradeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupGradeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<PopupGradeSettingsBinding>inflateInternal(inflater, R.layout.popup_grade_settings, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static PopupGradeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupGradeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupGradeSettingsBinding>inflateInternal(inflater, R.layout.popup_grade_settings, null, false, component);
  }

  /**
   * The view must be the root of the popup_grade_settings layout.
   */
  public static PopupGradeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGradeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that ViewDataBinding.bind produces for this view and layout id, narrowed
    // by the cast.
    return (PopupGradeSettingsBinding)bind(component, view, R.layout.popup_grade_settings);
  }
}
