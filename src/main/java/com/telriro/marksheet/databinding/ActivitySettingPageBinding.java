/*
 * Wraps the inflated activity_setting_page layout and looks up its toolbar and ten TextViews by id
 * once, so callers can use them as final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves the eleven children in a
 * fixed order and builds the binding only if all of them are found. Otherwise it throws, naming
 * the first id it could not find. getRoot hands back the same root view that bind received.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.telriro.marksheet.R;

/**
 * Holds the views of activity_setting_page (Setting_page.java): its clickable rows and the version
 * lines.
 */
public final class ActivitySettingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Exportcsv;

  @NonNull
  public final TextView Help;

  @NonNull
  public final TextView addSignature;

  @NonNull
  public final TextView addSubject;

  @NonNull
  public final TextView appversion;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView feeManagement;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView profile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtMessage;

  private ActivitySettingPageBinding(@NonNull LinearLayout rootView, @NonNull TextView Exportcsv,
      @NonNull TextView Help, @NonNull TextView addSignature, @NonNull TextView addSubject,
      @NonNull TextView appversion, @NonNull TextView examTitle, @NonNull TextView feeManagement,
      @NonNull TextView idCard, @NonNull TextView profile, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.Exportcsv = Exportcsv;
    this.Help = Help;
    this.addSignature = addSignature;
    this.addSubject = addSubject;
    this.appversion = appversion;
    this.examTitle = examTitle;
    this.feeManagement = feeManagement;
    this.idCard = idCard;
    this.profile = profile;
    this.toolbar = toolbar;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards. This keeps root as the
    // layout's own root, which bind needs. LayoutInflater with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_setting_page, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a break it still names the view
    // that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. The block never falls
    // through, because its last statement returns.
    missingId: {
      id = R.id.Exportcsv;
      TextView Exportcsv = ViewBindings.findChildViewById(rootView, id);
      if (Exportcsv == null) {
        break missingId;
      }

      id = R.id.Help;
      TextView Help = ViewBindings.findChildViewById(rootView, id);
      if (Help == null) {
        break missingId;
      }

      id = R.id.add_signature;
      TextView addSignature = ViewBindings.findChildViewById(rootView, id);
      if (addSignature == null) {
        break missingId;
      }

      id = R.id.add_subject;
      TextView addSubject = ViewBindings.findChildViewById(rootView, id);
      if (addSubject == null) {
        break missingId;
      }

      id = R.id.appversion;
      TextView appversion = ViewBindings.findChildViewById(rootView, id);
      if (appversion == null) {
        break missingId;
      }

      id = R.id.exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.fee_management;
      TextView feeManagement = ViewBindings.findChildViewById(rootView, id);
      if (feeManagement == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivitySettingPageBinding((LinearLayout) rootView, Exportcsv, Help, addSignature,
          addSubject, appversion, examTitle, feeManagement, idCard, profile, toolbar, txtMessage);
    }
    // Example: if the profile row is missing, id still holds R.id.profile. The message then ends
    // with that id's full resource name in package:id/profile form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
