/*
 * Wraps the create_classs_popup layout so callers reach its views through typed fields instead of
 * id lookups. inflate builds the tree from the layout and passes its root to bind. bind can also
 * be called on its own for a tree that already exists. bind searches for seven children by id and
 * throws at the first one that is absent. If all are found, it hands them with the root to the
 * private constructor, so every instance comes from a fully checked tree.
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
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.marksheet.R;

public final class CreateClasssPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextInputEditText edtClassName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout linDelete;

  /**
   * Not found by id: it is the root view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView titleClass;

  @NonNull
  public final TextInputLayout txtVelue;

  private CreateClasssPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextInputEditText edtClassName, @NonNull ImageView imgClose,
      @NonNull ImageView imgDelete, @NonNull LinearLayout linDelete,
      @NonNull RelativeLayout relative, @NonNull TextView titleClass,
      @NonNull TextInputLayout txtVelue) {
    this.rootView = rootView;
    this.button = button;
    this.edtClassName = edtClassName;
    this.imgClose = imgClose;
    this.imgDelete = imgDelete;
    this.linDelete = linDelete;
    this.relative = relative;
    this.titleClass = titleClass;
    this.txtVelue = txtVelue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateClasssPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot be resolved against a container,
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateClasssPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because otherwise the inflater would return
    // parent instead of this layout's root, and bind needs the root; parent still supplies the
    // layout parameters. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.create_classs_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateClasssPopupBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing; if two
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edt_class_name;
      TextInputEditText edtClassName = ViewBindings.findChildViewById(rootView, id);
      if (edtClassName == null) {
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

      // A cast, not a search: a root that is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      RelativeLayout relative = (RelativeLayout) rootView;

      id = R.id.title_class;
      TextView titleClass = ViewBindings.findChildViewById(rootView, id);
      if (titleClass == null) {
        break missingId;
      }

      id = R.id.txt_velue;
      TextInputLayout txtVelue = ViewBindings.findChildViewById(rootView, id);
      if (txtVelue == null) {
        break missingId;
      }

      return new CreateClasssPopupBinding((RelativeLayout) rootView, button, edtClassName, imgClose,
          imgDelete, linDelete, relative, titleClass, txtVelue);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/txt_velue when
    // that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
