/*
 * Exposes the grade and percent text views of one item_grade_boundary row, whose root must be a
 * LinearLayout. inflate builds the row detached, optionally adds it to the parent, and calls bind,
 * which throws NullPointerException naming the first required child it cannot find.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class ItemGradeBoundaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtGrade;

  @NonNull
  public final TextView edtPercent;

  private ItemGradeBoundaryBinding(@NonNull LinearLayout rootView, @NonNull TextView edtGrade,
      @NonNull TextView edtPercent) {
    this.rootView = rootView;
    this.edtGrade = edtGrade;
    this.edtPercent = edtPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBoundaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBoundaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the row itself so bind can cast it; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_grade_boundary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBoundaryBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a failed lookup skip straight to the error path while id still holds the
    // missing view's id.
    missingId: {
      id = R.id.edt_grade;
      TextView edtGrade = ViewBindings.findChildViewById(rootView, id);
      if (edtGrade == null) {
        break missingId;
      }

      id = R.id.edt_percent;
      TextView edtPercent = ViewBindings.findChildViewById(rootView, id);
      if (edtPercent == null) {
        break missingId;
      }

      // Both views found; a non-LinearLayout root makes this cast throw ClassCastException.
      return new ItemGradeBoundaryBinding((LinearLayout) rootView, edtGrade, edtPercent);
    }
    // Resolves the missing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
