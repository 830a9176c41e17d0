/*
 * Gives typed access to the exam-date and subject-name text views of one item_admit_card row,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, which looks up each
 * required child and throws NullPointerException naming the first missing id.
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

public final class ItemAdmitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvSubjectName;

  private ItemAdmitCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExamDate,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvExamDate = tvExamDate;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdmitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdmitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind receives the row root, not the parent; attaching, when
    // asked, is done separately below.
    View root = inflater.inflate(R.layout.item_admit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdmitCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out leaves it pointing at the missing view.
    missingId: {
      id = R.id.tvExamDate;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tvSubjectName;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ItemAdmitCardBinding((LinearLayout) rootView, tvExamDate, tvSubjectName);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
