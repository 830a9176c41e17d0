/*
 * Wraps the inflated activity_exam_duration layout and its three required child views, so a screen
 * can reach them as fields without its own lookups. Each inflate overload inflates the root
 * without attaching it, optionally adds it to the parent, and hands it to bind. bind looks each
 * view up under the root and either returns a binding holding all of them or throws naming the
 * first one it could not find.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.R;

/**
 * Holds the views of activity_exam_duration. All fields are non-null after a successful bind.
 */
public final class ActivityExamDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText edtExamTime;

  @NonNull
  public final ImageView imgSchoolLogo;

  private ActivityExamDurationBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull TextInputEditText edtExamTime, @NonNull ImageView imgSchoolLogo) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtExamTime = edtExamTime;
    this.imgSchoolLogo = imgSchoolLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityExamDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDurationBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first absent view.
    missingId: {
      // The lookups run in field order, so if both btn_update and edt_exam_time were missing, only
      // btn_update would be named.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_exam_time;
      TextInputEditText edtExamTime = ViewBindings.findChildViewById(rootView, id);
      if (edtExamTime == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it holds the id of the view that
      // failed.
      id = R.id.imgSchoolLogo;
      ImageView imgSchoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check; a layout with another root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityExamDurationBinding((LinearLayout) rootView, btnUpdate, edtExamTime,
          imgSchoolLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // com.telriro.marksheet:id/imgSchoolLogo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
