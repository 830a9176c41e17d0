/*
 * Wraps the delete_popup layout, exposing two card views, two text views and the root as fields.
 * inflate creates the tree and calls bind. bind requires cancel, delete, title and txtdelete under
 * the root and throws naming the first one absent; the root itself is stored as relative.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telriro.marksheet.R;

public final class DeletePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cancel;

  @NonNull
  public final MaterialCardView delete;

  /**
   * Same object that getRoot returns; bind takes it from the root, not from an id.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtdelete;

  private DeletePopupBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cancel,
      @NonNull MaterialCardView delete, @NonNull RelativeLayout relative, @NonNull TextView title,
      @NonNull TextView txtdelete) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.relative = relative;
    this.title = title;
    this.txtdelete = txtdelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to resolve its layout_ attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than this layout's root, so
    // attaching is done separately and bind still receives the root.
    View root = inflater.inflate(R.layout.delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The labelled block gives all four checks one exit, and id still holds the failed lookup's id
    // when the error is built.
    missingId: {
      id = R.id.cancel;
      MaterialCardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      MaterialCardView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Throws ClassCastException when bind receives a root that is not a RelativeLayout.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtdelete;
      TextView txtdelete = ViewBindings.findChildViewById(rootView, id);
      if (txtdelete == null) {
        break missingId;
      }

      return new DeletePopupBinding((RelativeLayout) rootView, cancel, delete, relative, title,
          txtdelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
