/*
 * Wraps subject_update_popup, giving typed fields for a button, two text inputs, two images, a
 * LinearLayout, a title text and the root. inflate creates the tree and passes its root to bind,
 * and bind also works on a tree built elsewhere. bind looks up seven ids in order and throws
 * naming the first one absent. It then takes the root as relative and only afterwards calls the
 * private constructor, so no field of a constructed instance is null.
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

public final class SubjectUpdatePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtSubjectName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linDelete;

  /**
   * Set to the root in bind rather than found by id; it and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView titleClass;

  private SubjectUpdatePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextInputEditText edtDate, @NonNull TextInputEditText edtSubjectName,
      @NonNull ImageView imgClose, @NonNull ImageView imgDelete,
      @NonNull LinearLayout linDelete, @NonNull RelativeLayout relative,
      @NonNull TextView titleClass) {
    this.rootView = rootView;
    this.button = button;
    this.edtDate = edtDate;
    this.edtSubjectName = edtSubjectName;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.linDelete = linDelete;
    this.relative = relative;
    this.titleClass = titleClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectUpdatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root whose layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectUpdatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root, which bind needs. The addView
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_update_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectUpdatePopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is assigned just before each search, so after a break it is the id of the first missing
    // view. For example, it is edt_date when that view is absent, even if later views are missing
    // too.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edt_date;
      TextInputEditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_subject_name;
      TextInputEditText edtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (edtSubjectName == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout, before title_class is
      // checked.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.title_class;
      TextView titleClass = ViewBindings.findChildViewById(rootView, id);
      if (titleClass == null) {
        break missingId;
      }

      return new SubjectUpdatePopupBinding((RelativeLayout) rootView, button, edtDate, edtSubjectName,
          imgClose, imgDelete, linDelete, relative, titleClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
