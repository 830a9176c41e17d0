/*
 * Declares the data-binding type for the student screen, holding its app bar, settings button, PDF
 * row, student image, subject list and the text views for names, roll number, classes, terms,
 * marks and remarks. Unlike the view-binding classes, it extends ViewDataBinding and looks nothing
 * up itself: the views arrive through the protected constructor. The static inflate and bind
 * methods hand the activity_student layout id to ViewDataBinding's inflateInternal and bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take the component explicitly.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telriro.marksheet.R;

public abstract class ActivityStudentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final LinearLayout btnViewPDF;

  @NonNull
  public final ShapeableImageView imgStudentRow;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout llAppTital;

  /**
   * The root here is a CoordinatorLayout, not the ConstraintLayout used by the other screens.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView recyclerViewSubjects;

  @NonNull
  public final TextView txtBehaviour;

  @NonNull
  public final MaterialTextView txtClassName;

  @NonNull
  public final TextView txtDisipline;

  /**
   * A LinearLayout despite the txt prefix, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout txtExtra;

  @NonNull
  public final TextView txtRollNumber;

  @NonNull
  public final TextView txtSincerity;

  @NonNull
  public final TextView txtStudentFatherName;

  @NonNull
  public final TextView txtStudentName;

  @NonNull
  public final TextView txtSubjectName;

  @NonNull
  public final TextView txtTermOne;

  @NonNull
  public final TextView txtTermOneMarks;

  @NonNull
  public final TextView txtTermTwo;

  @NonNull
  public final TextView txtTermTwoMarks;

  @NonNull
  public final TextView txtValues;

  @NonNull
  public final TextView txtWork;

  /**
   * Binding component, root and local field count go to ViewDataBinding; the view fields are
   * stored as given, with no null checks in this constructor.
   */
  protected ActivityStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnSettings, LinearLayout btnViewPDF,
      ShapeableImageView imgStudentRow, LinearLayout linTop, LinearLayout llAppTital,
      CoordinatorLayout main, RecyclerView recyclerViewSubjects, TextView txtBehaviour,
      MaterialTextView txtClassName, TextView txtDisipline, LinearLayout txtExtra,
      TextView txtRollNumber, TextView txtSincerity, TextView txtStudentFatherName,
      TextView txtStudentName, TextView txtSubjectName, TextView txtTermOne, TextView txtTermOneMarks,
      TextView txtTermTwo, TextView txtTermTwoMarks, TextView txtValues, TextView txtWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSettings = btnSettings;
    this.btnViewPDF = btnViewPDF;
    this.imgStudentRow = imgStudentRow;
    this.linTop = linTop;
    this.llAppTital = llAppTital;
    this.main = main;
    this.recyclerViewSubjects = recyclerViewSubjects;
    this.txtBehaviour = txtBehaviour;
    this.txtClassName = txtClassName;
    this.txtDisipline = txtDisipline;
    this.txtExtra = txtExtra;
    this.txtRollNumber = txtRollNumber;
    this.txtSincerity = txtSincerity;
    this.txtStudentFatherName = txtStudentFatherName;
    this.txtStudentName = txtStudentName;
    this.txtSubjectName = txtSubjectName;
    this.txtTermOne = txtTermOne;
    this.txtTermOneMarks = txtTermOneMarks;
    this.txtTermTwo = txtTermTwo;
    this.txtTermTwoMarks = txtTermTwoMarks;
    this.txtValues = txtValues;
    this.txtWork = txtWork;
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate, and the explicit type argument
    // types its result as this class.
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, R.layout.activity_student, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, together with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return the layout's own root unattached, so it gets no
    // container layout params.
    return ViewDataBinding.<ActivityStudentBinding>inflateInternal(inflater, R.layout.activity_student, null, false, component);
  }

  public static ActivityStudentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_student id so ViewDataBinding binds the view as that layout, and casts
    // the result; unlike the inflate overloads, this method is not annotated @NonNull.
    return (ActivityStudentBinding)bind(component, view, R.layout.activity_student);
  }
}
