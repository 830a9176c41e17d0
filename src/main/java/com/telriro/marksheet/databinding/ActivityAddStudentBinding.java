/*
 * Gives typed, final references to the views of the activity_add_student layout, which is a form
 * with three labelled text inputs, an image, a class-name label and a save control. Code can reach
 * those views without looking up ids. A caller gets an instance from a static inflate method,
 * which builds the view tree from the layout, or from bind, which wraps a tree that is already
 * inflated. Either way a subclass fills every field exactly once through the protected
 * constructor. The class copies no data into views, so callers read and write the fields directly.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public abstract class ActivityAddStudentBinding extends ViewDataBinding {
  /**
   * The subclass casts its mapped view slot for this field to LinearLayout, so the view with id
   * btnSaveStudent must be a LinearLayout or construction fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout btnSaveStudent;

  @NonNull
  public final TextInputEditText edtFather;

  @NonNull
  public final TextInputEditText edtRollNo;

  /**
   * Each edt field is the input inside the matching heading TextInputLayout; text is read from
   * these fields, not from the layouts.
   */
  @NonNull
  public final TextInputEditText edtStudentName;

  @NonNull
  public final TextInputLayout headingFather;

  @NonNull
  public final TextInputLayout headingRollNo;

  @NonNull
  public final TextInputLayout headingStudentName;

  /**
   * This is the layout's root view: it fills slot 0 of the mapped array rather than coming from
   * the id table.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView txtClassName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the rest are stored
   * as given, with no null checks.
   */
  protected ActivityAddStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnSaveStudent, TextInputEditText edtFather, TextInputEditText edtRollNo,
      TextInputEditText edtStudentName, TextInputLayout headingFather,
      TextInputLayout headingRollNo, TextInputLayout headingStudentName, CoordinatorLayout main,
      ScrollView scrollView, ImageView studentImage, TextView txtClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveStudent = btnSaveStudent;
    this.edtFather = edtFather;
    this.edtRollNo = edtRollNo;
    this.edtStudentName = edtStudentName;
    this.headingFather = headingFather;
    this.headingRollNo = headingRollNo;
    this.headingStudentName = headingStudentName;
    this.main = main;
    this.scrollView = scrollView;
    this.studentImage = studentImage;
    this.txtClassName = txtClassName;
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it; with true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityAddStudentBinding>inflateInternal(inflater, R.layout.activity_add_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view has no parent until the
    // caller places it, for example with setContentView.
    return ViewDataBinding.<ActivityAddStudentBinding>inflateInternal(inflater, R.layout.activity_add_student, null, false, component);
  }

  public static ActivityAddStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for a view already inflated from this layout; the cast holds because the
    // layout id is fixed to activity_add_student.
    return (ActivityAddStudentBinding)bind(component, view, R.layout.activity_add_student);
  }
}
