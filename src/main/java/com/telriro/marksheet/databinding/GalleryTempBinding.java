/*
 * Wraps the gallery_temp layout, whose root is a LinearLayout, with fields for two text views,
 * three images and an inner LinearLayout. inflate builds the tree and calls bind. bind requires
 * all six ids below the root and reports the first absent one by name. Otherwise it builds the
 * object through the private constructor.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class GalleryTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView folderDate;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCheck;

  /**
   * Found by id among the root's descendants, so unlike the popups' relative it is a separate view
   * from getRoot().
   */
  @NonNull
  public final LinearLayout linear;

  private GalleryTempBinding(@NonNull LinearLayout rootView, @NonNull TextView folderDate,
      @NonNull TextView folderName, @NonNull ImageView image, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCheck, @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.folderDate = folderDate;
    this.folderName = folderName;
    this.image = image;
    this.imgArrow = imgArrow;
    this.imgCheck = imgCheck;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. If attachToParent is set,
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.gallery_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTempBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The first null lookup breaks out with id still set to the failing resource, skipping every
    // check after it.
    missingId: {
      id = R.id.folder_date;
      TextView folderDate = ViewBindings.findChildViewById(rootView, id);
      if (folderDate == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // children were found.
      return new GalleryTempBinding((LinearLayout) rootView, folderDate, folderName, image, imgArrow,
          imgCheck, linear);
    }
    // Turns the numeric id into a readable name, such as one ending id/img_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
