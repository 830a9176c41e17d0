/*
 * Binds the profile screen's views to typed fields. These are a toolbar, image views with the ids
 * image_pick, img_profile, edit and save, school-name and address texts with matching inputs, and
 * two layout containers. inflate builds the tree from activity_profile and passes its root to
 * bind. bind looks up the eleven children in id text order and throws a NullPointerException
 * naming the first one it cannot find; otherwise the private constructor stores them with the root
 * LinearLayout.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.telriro.marksheet.R;

/**
 * Holds the views of activity_profile (Profile.java): the school's logo, name and address, and the
 * edit form that the edit and save icons toggle.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id keep the capital S of Schoolname; it is looked up first because uppercase letters
   * sort before lowercase in the id order.
   */
  @NonNull
  public final EditText Schoolname;

  @NonNull
  public final EditText address;

  @NonNull
  public final ImageView edit;

  /**
   * editLayout and editRelativeLayout are containers; bind only checks that they exist.
   */
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final RelativeLayout editRelativeLayout;

  @NonNull
  public final ImageView imagePick;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView save;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtSchoolName;

  /**
   * The root plus eleven views, in the order bind finds them.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText Schoolname,
      @NonNull EditText address, @NonNull ImageView edit, @NonNull LinearLayout editLayout,
      @NonNull RelativeLayout editRelativeLayout, @NonNull ImageView imagePick,
      @NonNull ImageView imgProfile, @NonNull ImageView save, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtAddress, @NonNull TextView txtSchoolName) {
    this.rootView = rootView;
    this.Schoolname = Schoolname;
    this.address = address;
    this.edit = edit;
    this.editLayout = editLayout;
    this.editRelativeLayout = editRelativeLayout;
    this.imagePick = imagePick;
    this.imgProfile = imgProfile;
    this.save = save;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtSchoolName = txtSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; attachToParent true
    // with a null parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the error code after the block, with id still set
    // to the absent view.
    missingId: {
      id = R.id.Schoolname;
      // findChildViewById searches only below rootView and returns null when no view has the id,
      // which the next check turns into a break.
      EditText Schoolname = ViewBindings.findChildViewById(rootView, id);
      if (Schoolname == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_relative_layout;
      RelativeLayout editRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRelativeLayout == null) {
        break missingId;
      }

      id = R.id.image_pick;
      ImageView imagePick = ViewBindings.findChildViewById(rootView, id);
      if (imagePick == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is the same constant that the old home binding looks up; the search stays
      // inside this root, so the layouts do not clash.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_school_name;
      // R.id.txt_school_name is likewise shared with the home binding's txtSchoolName; each lookup
      // stays within its own root.
      TextView txtSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (txtSchoolName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, Schoolname, address, edit,
          editLayout, editRelativeLayout, imagePick, imgProfile, save, toolbar, txtAddress,
          txtSchoolName);
    }
    // Example: a layout without save reaches here with id equal to R.id.save, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
