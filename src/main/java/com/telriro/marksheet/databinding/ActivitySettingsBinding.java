/*
 * Gives typed access to the main settings layout: eight text rows named as buttons, a logo image
 * and a title text under a ConstraintLayout root. Both inflate overloads end in bind, which finds
 * each child by id in declaration order. If every lookup succeeds it builds the binding; otherwise
 * it throws a NullPointerException naming the first missing id. The layout's ids mix styles
 * (btn_Exam_duration, btnHowToUse), and each field name is the camel-case form of its id.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExamDuration;

  @NonNull
  public final TextView btnExamTitle;

  @NonNull
  public final TextView btnFontSize;

  @NonNull
  public final TextView btnGradeSetting;

  @NonNull
  public final TextView btnHelpSupport;

  @NonNull
  public final TextView btnHowToUse;

  @NonNull
  public final TextView btnOpenDays;

  @NonNull
  public final TextView btnProfile;

  @NonNull
  public final ImageView imgSchoolLogo;

  /**
   * Same instance as rootView, because bind passes the one root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView5;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnExamDuration, @NonNull TextView btnExamTitle,
      @NonNull TextView btnFontSize, @NonNull TextView btnGradeSetting,
      @NonNull TextView btnHelpSupport, @NonNull TextView btnHowToUse,
      @NonNull TextView btnOpenDays, @NonNull TextView btnProfile,
      @NonNull ImageView imgSchoolLogo, @NonNull ConstraintLayout main,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnExamDuration = btnExamDuration;
    this.btnExamTitle = btnExamTitle;
    this.btnFontSize = btnFontSize;
    this.btnGradeSetting = btnGradeSetting;
    this.btnHelpSupport = btnHelpSupport;
    this.btnHowToUse = btnHowToUse;
    this.btnOpenDays = btnOpenDays;
    this.btnProfile = btnProfile;
    this.imgSchoolLogo = imgSchoolLogo;
    this.main = main;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves id holding the first view that was not
    // found, and later views are not searched.
    missingId: {
      // The capital E is part of the id; the field drops it in camel case as btnExamDuration.
      id = R.id.btn_Exam_duration;
      TextView btnExamDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnExamDuration == null) {
        break missingId;
      }

      id = R.id.btn_Exam_title;
      TextView btnExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnExamTitle == null) {
        break missingId;
      }

      id = R.id.btn_font_size;
      TextView btnFontSize = ViewBindings.findChildViewById(rootView, id);
      if (btnFontSize == null) {
        break missingId;
      }

      id = R.id.btn_grade_setting;
      TextView btnGradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnGradeSetting == null) {
        break missingId;
      }

      id = R.id.btn_help_support;
      TextView btnHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpSupport == null) {
        break missingId;
      }

      // This id is already camel case, so it matches the field name exactly.
      id = R.id.btnHowToUse;
      TextView btnHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (btnHowToUse == null) {
        break missingId;
      }

      id = R.id.btnOpenDays;
      TextView btnOpenDays = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDays == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      TextView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      // Shares the id img_school_logo with the second settings layout; the open-days layout uses
      // imgSchoolLogo.
      id = R.id.img_school_logo;
      ImageView imgSchoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      // Not looked up: the root is main, and a non-ConstraintLayout root fails this cast with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnExamDuration, btnExamTitle,
          btnFontSize, btnGradeSetting, btnHelpSupport, btnHowToUse, btnOpenDays, btnProfile,
          imgSchoolLogo, main, textView5);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing btn_profile is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
