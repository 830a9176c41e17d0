/*
 * Holds typed references to the circular progress bar and message text of the
 * dialog_custom_progress layout, whose root must be a LinearLayout. inflate always inflates
 * detached, optionally adds the result to the parent, then calls bind, so both entry points share
 * one set of lookup and failure rules. bind checks each required child in turn and throws
 * NullPointerException naming the first id it cannot find.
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
import com.telriro.marksheet.my.progessBaar.CircularProgressBar;

public final class DialogCustomProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final LinearLayout progressRoot;

  @NonNull
  public final TextView textMessage;

  private DialogCustomProgressBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull LinearLayout progressRoot,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.progressRoot = progressRoot;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_custom_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // progressRoot is the root itself, not a child, so it and getRoot() return the same
      // LinearLayout; a root of another type makes this cast throw ClassCastException.
      LinearLayout progressRoot = (LinearLayout) rootView;

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new DialogCustomProgressBinding((LinearLayout) rootView, circularProgressBar,
          progressRoot, textMessage);
    }
    // Converts the numeric id into its resource name, for example package:id/textMessage, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
