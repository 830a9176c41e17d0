/*
 * Gives typed access to the views of the activity_font_setting layout and builds the whole set at
 * once or fails. Both inflate overloads produce the view tree and pass its root to bind. bind
 * looks up 21 children by id, takes the root LinearLayout by a cast, and only then calls the
 * private constructor. The root is kept twice, as rootView for getRoot and as the public field
 * main. Nothing here connects views to each other; pairing a SeekBar with its value TextView, or a
 * colour button with its section, is left to the code that uses the binding.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class ActivityFontSettingBinding implements ViewBinding {
  /**
   * Same object as main; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 16 btnAdd, btnSchool and btnPickColor views are declared as ImageView while btnUpdate is a
   * Button; each declared type must match the class used in the layout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnAddBlack;

  @NonNull
  public final ImageView btnAddGreen;

  @NonNull
  public final ImageView btnAddNavyBlue;

  @NonNull
  public final ImageView btnAddOrange;

  @NonNull
  public final ImageView btnAddRed;

  @NonNull
  public final ImageView btnAddSkyBlue;

  @NonNull
  public final ImageView btnAddYellow;

  @NonNull
  public final ImageView btnPickColorAdd;

  @NonNull
  public final ImageView btnPickColorSchool;

  @NonNull
  public final ImageView btnSchoolBlack;

  @NonNull
  public final ImageView btnSchoolGreen;

  @NonNull
  public final ImageView btnSchoolNavyBlue;

  @NonNull
  public final ImageView btnSchoolOrange;

  @NonNull
  public final ImageView btnSchoolRed;

  @NonNull
  public final ImageView btnSchoolSkyBlue;

  @NonNull
  public final ImageView btnSchoolYellow;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SeekBar seekAddressFontSize;

  @NonNull
  public final SeekBar seekSchoolFontSize;

  @NonNull
  public final TextView txtAddressFontSizeValue;

  @NonNull
  public final TextView txtSchoolFontSizeValue;

  /**
   * Private, so only bind can create an instance; every argument is a view bind found, and main
   * must be the same root passed as rootView.
   */
  private ActivityFontSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddBlack, @NonNull ImageView btnAddGreen,
      @NonNull ImageView btnAddNavyBlue, @NonNull ImageView btnAddOrange,
      @NonNull ImageView btnAddRed, @NonNull ImageView btnAddSkyBlue,
      @NonNull ImageView btnAddYellow, @NonNull ImageView btnPickColorAdd,
      @NonNull ImageView btnPickColorSchool, @NonNull ImageView btnSchoolBlack,
      @NonNull ImageView btnSchoolGreen, @NonNull ImageView btnSchoolNavyBlue,
      @NonNull ImageView btnSchoolOrange, @NonNull ImageView btnSchoolRed,
      @NonNull ImageView btnSchoolSkyBlue, @NonNull ImageView btnSchoolYellow,
      @NonNull Button btnUpdate, @NonNull LinearLayout main, @NonNull SeekBar seekAddressFontSize,
      @NonNull SeekBar seekSchoolFontSize, @NonNull TextView txtAddressFontSizeValue,
      @NonNull TextView txtSchoolFontSizeValue) {
    this.rootView = rootView;
    this.btnAddBlack = btnAddBlack;
    this.btnAddGreen = btnAddGreen;
    this.btnAddNavyBlue = btnAddNavyBlue;
    this.btnAddOrange = btnAddOrange;
    this.btnAddRed = btnAddRed;
    this.btnAddSkyBlue = btnAddSkyBlue;
    this.btnAddYellow = btnAddYellow;
    this.btnPickColorAdd = btnPickColorAdd;
    this.btnPickColorSchool = btnPickColorSchool;
    this.btnSchoolBlack = btnSchoolBlack;
    this.btnSchoolGreen = btnSchoolGreen;
    this.btnSchoolNavyBlue = btnSchoolNavyBlue;
    this.btnSchoolOrange = btnSchoolOrange;
    this.btnSchoolRed = btnSchoolRed;
    this.btnSchoolSkyBlue = btnSchoolSkyBlue;
    this.btnSchoolYellow = btnSchoolYellow;
    this.btnUpdate = btnUpdate;
    this.main = main;
    this.seekAddressFontSize = seekAddressFontSize;
    this.seekSchoolFontSize = seekSchoolFontSize;
    this.txtAddressFontSizeValue = txtAddressFontSizeValue;
    this.txtSchoolFontSizeValue = txtSchoolFontSizeValue;
  }

  /**
   * Narrows the ViewBinding return type so callers get the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets it supply LayoutParams for the root without
    // adding it; the add, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_font_setting, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so a failed lookup leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFontSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was absent;
    // lookups run top to bottom, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.btnAddBlack;
      // The lookup result takes the type of its target variable, so a view with this id but of
      // another class throws ClassCastException rather than breaking out.
      ImageView btnAddBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBlack == null) {
        break missingId;
      }

      id = R.id.btnAddGreen;
      ImageView btnAddGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnAddGreen == null) {
        break missingId;
      }

      id = R.id.btnAddNavyBlue;
      ImageView btnAddNavyBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNavyBlue == null) {
        break missingId;
      }

      id = R.id.btnAddOrange;
      ImageView btnAddOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrange == null) {
        break missingId;
      }

      id = R.id.btnAddRed;
      ImageView btnAddRed = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRed == null) {
        break missingId;
      }

      id = R.id.btnAddSkyBlue;
      ImageView btnAddSkyBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSkyBlue == null) {
        break missingId;
      }

      id = R.id.btnAddYellow;
      ImageView btnAddYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYellow == null) {
        break missingId;
      }

      // The two pick buttons are looked up between the two colour rows, so their absence is
      // reported before any btnSchool view is checked.
      id = R.id.btnPickColorAdd;
      ImageView btnPickColorAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPickColorAdd == null) {
        break missingId;
      }

      id = R.id.btnPickColorSchool;
      ImageView btnPickColorSchool = ViewBindings.findChildViewById(rootView, id);
      if (btnPickColorSchool == null) {
        break missingId;
      }

      id = R.id.btnSchoolBlack;
      ImageView btnSchoolBlack = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolBlack == null) {
        break missingId;
      }

      id = R.id.btnSchoolGreen;
      ImageView btnSchoolGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolGreen == null) {
        break missingId;
      }

      id = R.id.btnSchoolNavyBlue;
      ImageView btnSchoolNavyBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolNavyBlue == null) {
        break missingId;
      }

      id = R.id.btnSchoolOrange;
      ImageView btnSchoolOrange = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolOrange == null) {
        break missingId;
      }

      id = R.id.btnSchoolRed;
      ImageView btnSchoolRed = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolRed == null) {
        break missingId;
      }

      id = R.id.btnSchoolSkyBlue;
      ImageView btnSchoolSkyBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolSkyBlue == null) {
        break missingId;
      }

      id = R.id.btnSchoolYellow;
      ImageView btnSchoolYellow = ViewBindings.findChildViewById(rootView, id);
      if (btnSchoolYellow == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The root is taken by a cast partway through, after 17 successful lookups and before the
      // SeekBar ones; a root that is not a LinearLayout throws ClassCastException here, so a
      // missing SeekBar or TextView goes unreported in that case.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.seekAddressFontSize;
      SeekBar seekAddressFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekAddressFontSize == null) {
        break missingId;
      }

      id = R.id.seekSchoolFontSize;
      SeekBar seekSchoolFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekSchoolFontSize == null) {
        break missingId;
      }

      id = R.id.txtAddressFontSizeValue;
      TextView txtAddressFontSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressFontSizeValue == null) {
        break missingId;
      }

      id = R.id.txtSchoolFontSizeValue;
      TextView txtSchoolFontSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSchoolFontSizeValue == null) {
        break missingId;
      }

      // main and the cast rootView are the same LinearLayout, passed in the two positions the
      // constructor stores.
      return new ActivityFontSettingBinding((LinearLayout) rootView, btnAddBlack, btnAddGreen,
          btnAddNavyBlue, btnAddOrange, btnAddRed, btnAddSkyBlue, btnAddYellow, btnPickColorAdd,
          btnPickColorSchool, btnSchoolBlack, btnSchoolGreen, btnSchoolNavyBlue, btnSchoolOrange,
          btnSchoolRed, btnSchoolSkyBlue, btnSchoolYellow, btnUpdate, main, seekAddressFontSize,
          seekSchoolFontSize, txtAddressFontSizeValue, txtSchoolFontSizeValue);
    }
    // Resource name in "package:type/entry" form. For example, if btnUpdate is absent this yields
    // "com.telriro.marksheet:id/btnUpdate".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from above, so the first absent view in lookup
    // order is identified even when later ones are also gone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
