/*
 * Inflates or wraps the add_signature_popup layout and exposes its button, close and delete
 * images, delete row, signature image, switch and title as typed fields, with the RelativeLayout
 * root also kept as relative. inflate hands the new view to bind, which looks ids up in order and
 * throws a NullPointerException naming the first one missing, so a returned binding has every
 * field set.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class AddSignaturePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linDelete;

  /**
   * Holds the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ImageView signature;

  @NonNull
  public final Switch sweetch;

  @NonNull
  public final TextView titleClass;

  private AddSignaturePopupBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView imgClose, @NonNull ImageView imgDelete, @NonNull LinearLayout linDelete,
      @NonNull RelativeLayout relative, @NonNull ImageView signature, @NonNull Switch sweetch,
      @NonNull TextView titleClass) {
    this.rootView = rootView;
    this.button = button;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.linDelete = linDelete;
    this.relative = relative;
    this.signature = signature;
    this.sweetch = sweetch;
    this.titleClass = titleClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSignaturePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSignaturePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_signature_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSignaturePopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // Taken from the root itself with no id lookup, so it cannot reach missingId; a root that is
      // not a RelativeLayout throws ClassCastException instead.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.signature;
      ImageView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.sweetch;
      Switch sweetch = ViewBindings.findChildViewById(rootView, id);
      if (sweetch == null) {
        break missingId;
      }

      id = R.id.title_class;
      TextView titleClass = ViewBindings.findChildViewById(rootView, id);
      if (titleClass == null) {
        break missingId;
      }

      return new AddSignaturePopupBinding((RelativeLayout) rootView, button, imgClose, imgDelete,
          linDelete, relative, signature, sweetch, titleClass);
    }
    // For example, if the sweetch lookup returned null, the message ends in
    // com.telriro.marksheet:id/sweetch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
