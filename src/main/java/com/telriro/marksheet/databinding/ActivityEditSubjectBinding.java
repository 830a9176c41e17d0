/*
 * Wraps the inflated activity_edit_subject layout and its one required child, the subject list, so
 * a screen can reach it as a field. Both inflate overloads inflate without attaching and go
 * through bind. bind looks the list up by id and either builds the binding or throws with the
 * missing id's resource name.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

/**
 * Holds the views of activity_edit_subject: the subject list.
 */
public final class ActivityEditSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSubjects;

  private ActivityEditSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSubjects) {
    this.rootView = rootView;
    this.recyclerViewSubjects = recyclerViewSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityEditSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the returned view
    // equal to the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_edit_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.recyclerViewSubjects;
      RecyclerView recyclerViewSubjects = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubjects == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a LinearLayout fails here with
      // ClassCastException rather than with the message below.
      return new ActivityEditSubjectBinding((LinearLayout) rootView, recyclerViewSubjects);
    }
    // id still holds the last id tried, so the message names exactly the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
