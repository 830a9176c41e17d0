/*
 * Wraps the temp_class layout, exposing a class_name text view, an arrow image, a LinearLayout,
 * text views with ids total_student and total_students, and the root. inflate builds the tree and
 * hands the root to bind. bind looks up five ids and throws naming the first one absent. Otherwise
 * it treats the root as relativeShape and constructs the object.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class TempClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout linTop;

  /**
   * The root itself, not a child; the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout relativeShape;

  @NonNull
  public final TextView totalStudent;

  /**
   * A separate view from totalStudent, bound to total_students; both ids must be present.
   */
  @NonNull
  public final TextView totalStudents;

  private TempClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView className,
      @NonNull ImageView imgArrow, @NonNull LinearLayout linTop,
      @NonNull RelativeLayout relativeShape, @NonNull TextView totalStudent,
      @NonNull TextView totalStudents) {
    this.rootView = rootView;
    this.className = className;
    this.imgArrow = imgArrow;
    this.linTop = linTop;
    this.relativeShape = relativeShape;
    this.totalStudent = totalStudent;
    this.totalStudents = totalStudents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent. Attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.temp_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempClassBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // A break leaves id set to the lookup that just failed, so the message names that view and the
    // later checks are skipped.
    missingId: {
      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, before total_student is checked.
      RelativeLayout relativeShape = (RelativeLayout) rootView;

      id = R.id.total_student;
      TextView totalStudent = ViewBindings.findChildViewById(rootView, id);
      if (totalStudent == null) {
        break missingId;
      }

      id = R.id.total_students;
      TextView totalStudents = ViewBindings.findChildViewById(rootView, id);
      if (totalStudents == null) {
        break missingId;
      }

      return new TempClassBinding((RelativeLayout) rootView, className, imgArrow, linTop,
          relativeShape, totalStudent, totalStudents);
    }
    // getResourceName gives the full package:type/entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
