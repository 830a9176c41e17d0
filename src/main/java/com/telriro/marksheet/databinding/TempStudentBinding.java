/*
 * Wraps the temp_student layout: two LinearLayouts, two images, four text views and the root
 * become public fields. inflate builds the tree and calls bind. bind searches eight ids below the
 * root in a fixed order and throws naming the first one absent. Otherwise it uses the root as
 * relativeShape and passes everything to the private constructor. Because that constructor is
 * private, every instance has passed these checks.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class TempStudentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout bound to the id count, so it holds a view rather than a numeric value.
   */
  @NonNull
  public final LinearLayout count;

  @NonNull
  public final ImageView imgAlldone;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout linTop;

  /**
   * The root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout relativeShape;

  @NonNull
  public final TextView schoolAddress;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtSubcount;

  private TempStudentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout count,
      @NonNull ImageView imgAlldone, @NonNull ImageView imgArrow, @NonNull LinearLayout linTop,
      @NonNull RelativeLayout relativeShape, @NonNull TextView schoolAddress,
      @NonNull TextView schoolName, @NonNull TextView txtNumber, @NonNull TextView txtSubcount) {
    this.rootView = rootView;
    this.count = count;
    this.imgAlldone = imgAlldone;
    this.imgArrow = imgArrow;
    this.linTop = linTop;
    this.relativeShape = relativeShape;
    this.schoolAddress = schoolAddress;
    this.schoolName = schoolName;
    this.txtNumber = txtNumber;
    this.txtSubcount = txtSubcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout_ attributes unresolved because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent. false returns this layout's root
    // for bind, and addView attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.temp_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempStudentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id records the lookup in progress, so if both school_name and txt_number are absent, the
    // error names school_name, the earlier of the two.
    missingId: {
      id = R.id.count;
      LinearLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img_alldone;
      ImageView imgAlldone = ViewBindings.findChildViewById(rootView, id);
      if (imgAlldone == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after the first four
      // children were found.
      RelativeLayout relativeShape = (RelativeLayout) rootView;

      id = R.id.school_address;
      TextView schoolAddress = ViewBindings.findChildViewById(rootView, id);
      if (schoolAddress == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txt_subcount;
      TextView txtSubcount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcount == null) {
        break missingId;
      }

      return new TempStudentBinding((RelativeLayout) rootView, count, imgAlldone, imgArrow, linTop,
          relativeShape, schoolAddress, schoolName, txtNumber, txtSubcount);
    }
    // The thrown message ends with the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
