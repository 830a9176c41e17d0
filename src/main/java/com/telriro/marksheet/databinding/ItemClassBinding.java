/*
 * Binds one item_class row, whose root must be a RelativeLayout, exposing the lin_top container
 * and the class-name and total-student text views. inflate creates the row detached, adds it to
 * the parent only on request, and hands the root to bind. bind requires all three children,
 * checked in order, and on the first miss throws NullPointerException with that view's resource
 * name.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView txtClassName;

  @NonNull
  public final TextView txtTotalStudent;

  private ItemClassBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linTop,
      @NonNull TextView txtClassName, @NonNull TextView txtTotalStudent) {
    this.rootView = rootView;
    this.linTop = linTop;
    this.txtClassName = txtClassName;
    this.txtTotalStudent = txtTotalStudent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the row root, which bind casts; the parent still
    // provides layout parameters.
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break out of this block reports the exact
    // view that was absent.
    missingId: {
      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.txtClassName;
      TextView txtClassName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassName == null) {
        break missingId;
      }

      // Checked last, so it is reported only when lin_top and txtClassName were both found.
      id = R.id.txt_total_student;
      TextView txtTotalStudent = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalStudent == null) {
        break missingId;
      }

      // All three children exist; the root is cast to RelativeLayout and throws ClassCastException
      // if it has another type.
      return new ItemClassBinding((RelativeLayout) rootView, linTop, txtClassName, txtTotalStudent);
    }
    // Turns the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
