/*
 * Binds the views of the exam-title update screen to typed fields so callers need no repeated
 * lookups. inflate builds the view tree from the layout and passes its root to bind, or a caller
 * hands bind a tree it already has. bind looks up each required child by id and throws a
 * NullPointerException naming the first one it cannot find. On success the private constructor
 * stores the root and every child, and the fields never change afterwards.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.R;

/**
 * Holds the views of activity_exam_title_update. All fields are non-null after a successful bind.
 */
public final class ActivityExamTitleUpdateBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; callers reach it through getRoot, which narrows the
   * ViewBinding return type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText edtAdmitCarsTitle;

  @NonNull
  public final TextInputEditText edtExamTitle;

  @NonNull
  public final TextInputEditText edtTermOneTitle;

  @NonNull
  public final TextInputEditText edtTermTwoTitle;

  @NonNull
  public final ImageView imgSchoolLogo;

  /**
   * Only bind calls this, and only after it has found every view, so no argument arrives as null.
   */
  private ActivityExamTitleUpdateBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull TextInputEditText edtAdmitCarsTitle, @NonNull TextInputEditText edtExamTitle,
      @NonNull TextInputEditText edtTermOneTitle, @NonNull TextInputEditText edtTermTwoTitle,
      @NonNull ImageView imgSchoolLogo) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtAdmitCarsTitle = edtAdmitCarsTitle;
    this.edtExamTitle = edtExamTitle;
    this.edtTermOneTitle = edtTermOneTitle;
    this.edtTermTwoTitle = edtTermTwoTitle;
    this.imgSchoolLogo = imgSchoolLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamTitleUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent and gets no layout params from
    // one; the caller must place it.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityExamTitleUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a given parent only supplies layout
    // params for the root; the attach happens in the next step, and bind then runs on the new
    // root, not on the parent.
    View root = inflater.inflate(R.layout.activity_exam_title_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamTitleUpdateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the code after the block can name the view that was absent.
    int id;
    // Checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.btn_update;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_admit_cars_title;
      TextInputEditText edtAdmitCarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtAdmitCarsTitle == null) {
        break missingId;
      }

      id = R.id.edt_exam_title;
      TextInputEditText edtExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtExamTitle == null) {
        break missingId;
      }

      id = R.id.edt_term_one_title;
      TextInputEditText edtTermOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTermOneTitle == null) {
        break missingId;
      }

      id = R.id.edt_term_two_title;
      TextInputEditText edtTermTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTermTwoTitle == null) {
        break missingId;
      }

      id = R.id.imgSchoolLogo;
      ImageView imgSchoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ScrollView, and it
      // runs only after all six children were found.
      return new ActivityExamTitleUpdateBinding((ScrollView) rootView, btnUpdate, edtAdmitCarsTitle,
          edtExamTitle, edtTermOneTitle, edtTermTwoTitle, imgSchoolLogo);
    }
    // Turns the numeric id into its package:id/entry resource name, so the message shows, for
    // example, an entry like edt_exam_title rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
