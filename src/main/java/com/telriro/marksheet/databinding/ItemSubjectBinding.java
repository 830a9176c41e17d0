/*
 * Holds direct references to the children of the item_subject layout: a RelativeLayout root, a
 * LinearLayout, a SwitchCompat and two TextViews. Both inflate overloads pass through bind. bind
 * finds each child by id and builds the holder once, so callers work with final fields. The holder
 * only stores references and does not change the views.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public final class ItemSubjectBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and returned by getRoot; it is what callers
   * attach to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final SwitchCompat switchVisibility;

  @NonNull
  public final TextView txtFullMark;

  @NonNull
  public final TextView txtSubjectName;

  private ItemSubjectBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linTop,
      @NonNull SwitchCompat switchVisibility, @NonNull TextView txtFullMark,
      @NonNull TextView txtSubjectName) {
    this.rootView = rootView;
    this.linTop = linTop;
    this.switchVisibility = switchVisibility;
    this.txtFullMark = txtFullMark;
    this.txtSubjectName = txtSubjectName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and addView attaches the view afterwards. Passing true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported.
    int id;
    // id is set before every lookup, so a break leaves the id of the first child not found. For
    // example, if lin_top resolves but switchVisibility does not, id stays R.id.switchVisibility
    // and the two TextView lookups never run.
    missingId: {
      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.switchVisibility;
      SwitchCompat switchVisibility = ViewBindings.findChildViewById(rootView, id);
      if (switchVisibility == null) {
        break missingId;
      }

      id = R.id.txt_full_mark;
      TextView txtFullMark = ViewBindings.findChildViewById(rootView, id);
      if (txtFullMark == null) {
        break missingId;
      }

      id = R.id.txt_subject_name;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemSubjectBinding((RelativeLayout) rootView, linTop, switchVisibility,
          txtFullMark, txtSubjectName);
    }
    // Turns the stored numeric id into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
