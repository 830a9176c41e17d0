/*
 * Wraps the exam_title_popup layout with fields for its button, text input, title text, two
 * images, a LinearLayout and the root. inflate builds the tree and passes the root to bind. bind
 * checks six ids in the order button, edt_exam_title, exam_title, img_close, img_delete,
 * lin_delete and throws on the first one absent. It then uses the root as relative and calls the
 * private constructor.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.R;

public final class ExamTitlePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText edtExamTitle;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linDelete;

  /**
   * The root view itself, identical to getRoot(); no child id is looked up for it.
   */
  @NonNull
  public final RelativeLayout relative;

  private ExamTitlePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextInputEditText edtExamTitle, @NonNull TextView examTitle,
      @NonNull ImageView imgClose, @NonNull ImageView imgDelete,
      @NonNull LinearLayout linDelete, @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.button = button;
    this.edtExamTitle = edtExamTitle;
    this.examTitle = examTitle;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.linDelete = linDelete;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamTitlePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached, and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamTitlePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root rather than parent; attaching afterwards
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_title_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamTitlePopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // Each lookup writes its id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edt_exam_title;
      TextInputEditText edtExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtExamTitle == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.lin_delete;
      LinearLayout linDelete = ViewBindings.findChildViewById(rootView, id);
      if (linDelete == null) {
        break missingId;
      }

      // This comes after all the checks, so a root that is not a RelativeLayout only shows up
      // here, as a ClassCastException.
      RelativeLayout relative = (RelativeLayout) rootView;

      return new ExamTitlePopupBinding((RelativeLayout) rootView, button, edtExamTitle, examTitle,
          imgClose, imgDelete, linDelete, relative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, for example ending id/exam_title if that
    // view is the one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
