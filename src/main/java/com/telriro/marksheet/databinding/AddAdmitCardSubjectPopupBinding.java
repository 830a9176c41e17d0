/*
 * Declares the typed view fields of add_admit_card_subject_popup and the static ways to inflate or
 * bind it. The non-deprecated overloads pass DataBindingUtil's default component to their
 * deprecated twins. Those twins call into ViewDataBinding with the layout id, which returns the
 * concrete subclass. That subclass supplies the six views through the protected constructor, and
 * they are fixed for the binding's life.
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
 * Binding for add_admit_card_subject_popup: title, close icon, subject/date/time fields and the
 * save button.
 */
@SuppressWarnings("unused")
public abstract class AddAdmitCardSubjectPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateSubjectForExam;

  @NonNull
  public final TextInputEditText edtExamDate;

  @NonNull
  public final TextInputEditText edtExamTime;

  @NonNull
  public final TextInputEditText edtSubjectName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtClass;

  /**
   * Argument order must line up with the slot casts in AddAdmitCardSubjectPopupBindingImpl.
   */
  protected AddAdmitCardSubjectPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCreateSubjectForExam, TextInputEditText edtExamDate,
      TextInputEditText edtExamTime, TextInputEditText edtSubjectName, ImageView imgClose,
      TextView txtClass) {
    // _localFieldCount is the number of observable fields tracked.
    // AddAdmitCardSubjectPopupBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateSubjectForExam = btnCreateSubjectForExam;
    this.edtExamDate = edtExamDate;
    this.edtExamTime = edtExamTime;
    this.edtSubjectName = edtSubjectName;
    this.imgClose = imgClose;
    this.txtClass = txtClass;
  }

  @NonNull
  public static AddAdmitCardSubjectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root still provides the layout params for the inflated view, even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdmitCardSubjectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class ViewDataBinding builds for this call.
    return ViewDataBinding.<AddAdmitCardSubjectPopupBinding>inflateInternal(inflater, R.layout.add_admit_card_subject_popup, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static AddAdmitCardSubjectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddAdmitCardSubjectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false leaves the popup's root unattached, ready to be
    // placed in whatever container shows it.
    return ViewDataBinding.<AddAdmitCardSubjectPopupBinding>inflateInternal(inflater, R.layout.add_admit_card_subject_popup, null, false, component);
  }

  /**
   * The view must be the root of the add_admit_card_subject_popup layout.
   */
  public static AddAdmitCardSubjectPopupBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAdmitCardSubjectPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id mapping to AddAdmitCardSubjectPopupBindingImpl.
    return (AddAdmitCardSubjectPopupBinding)bind(component, view, R.layout.add_admit_card_subject_popup);
  }
}
