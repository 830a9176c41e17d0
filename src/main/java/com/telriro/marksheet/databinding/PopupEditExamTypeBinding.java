/*
 * Declares the holder for the popup_edit_exam_type layout: a button, two TextInputEditText fields,
 * the two TextInputLayouts around them, an ImageView and a TextView, on top of ViewDataBinding.
 * Each factory without a component argument reads DataBindingUtil.getDefaultComponent() and
 * delegates to its @Deprecated counterpart. That counterpart passes R.layout.popup_edit_exam_type
 * to ViewDataBinding's inflateInternal or bind and returns the result typed as this class.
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

@SuppressWarnings("unused")
public abstract class PopupEditExamTypeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdateExam;

  @NonNull
  public final TextInputEditText edtExamDuration;

  @NonNull
  public final TextInputEditText edtExamName;

  @NonNull
  public final TextInputLayout headingExamDuration;

  @NonNull
  public final TextInputLayout headingExamName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView titleClass;

  /**
   * The parameter order here is what the subclass in this package follows when it maps array slots
   * to fields; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PopupEditExamTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdateExam, TextInputEditText edtExamDuration,
      TextInputEditText edtExamName, TextInputLayout headingExamDuration,
      TextInputLayout headingExamName, ImageView imgClose, TextView titleClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateExam = btnUpdateExam;
    this.edtExamDuration = edtExamDuration;
    this.edtExamName = edtExamName;
    this.headingExamDuration = headingExamDuration;
    this.headingExamName = headingExamName;
    this.imgClose = imgClose;
    this.titleClass = titleClass;
  }

  @NonNull
  public static PopupEditExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not touch the @Deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so inflateInternal decides whether the view is
    // added to root.
    return ViewDataBinding.<PopupEditExamTypeBinding>inflateInternal(inflater, R.layout.popup_edit_exam_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must place getRoot() in a window or
    // container itself.
    return ViewDataBinding.<PopupEditExamTypeBinding>inflateInternal(inflater, R.layout.popup_edit_exam_type, null, false, component);
  }

  public static PopupEditExamTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditExamTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a ViewDataBinding for this layout id, which the cast narrows to
    // PopupEditExamTypeBinding.
    return (PopupEditExamTypeBinding)bind(component, view, R.layout.popup_edit_exam_type);
  }
}
