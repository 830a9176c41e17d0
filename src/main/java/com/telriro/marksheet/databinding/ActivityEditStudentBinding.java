/*
 * Gives typed, final references to the views of the activity_edit_student layout. The field names
 * and types match the add-student binding, but this is a separate type tied to its own layout, so
 * an instance of one cannot stand in for the other. A caller obtains it from a static inflate
 * method, which builds the tree from activity_edit_student, or from bind, which wraps a tree
 * already inflated from it. A subclass sets each field once through the protected constructor.
 * Nothing here fills the inputs, so code that edits a student must write the current values into
 * the edt fields itself.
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
public abstract class ActivityEditStudentBinding extends ViewDataBinding {
  /**
   * The view with id btnSaveStudent in this layout must be a LinearLayout for the subclass's cast
   * to succeed.
   */
  @NonNull
  public final LinearLayout btnSaveStudent;

  @NonNull
  public final TextInputEditText edtFather;

  @NonNull
  public final TextInputEditText edtRollNo;

  /**
   * The edt fields are the inputs inside the heading TextInputLayouts; text is read and written
   * through them.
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
   * This is the root of the inflated tree, supplied from slot 0 of the mapped array rather than
   * found by id.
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
   * _localFieldCount sets how many observable fields the base class tracks; the view arguments are
   * stored without checks and cannot be replaced.
   */
  protected ActivityEditStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityEditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the tree is not added; with
    // true, it is added to root.
    return ViewDataBinding.<ActivityEditStudentBinding>inflateInternal(inflater, R.layout.activity_edit_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<ActivityEditStudentBinding>inflateInternal(inflater, R.layout.activity_edit_student, null, false, component);
  }

  public static ActivityEditStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a tree inflated from activity_edit_student, because the cast relies
    // on that layout id.
    return (ActivityEditStudentBinding)bind(component, view, R.layout.activity_edit_student);
  }
}
