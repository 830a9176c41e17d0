/*
 * Binds the admit-card settings screen. Inflate builds R.layout.activity_admit_card_setting and
 * passes it to bind, which looks up ten required children by id and only then calls the private
 * constructor, so every public field of a returned instance is non-null. The children are an
 * AppBarLayout, a MaterialToolbar, an ExtendedFloatingActionButton, two LinearLayout fields, a
 * RecyclerView, an ImageView named nodata and three TextView fields, under a RelativeLayout root.
 * A missing child stops bind with a NullPointerException that names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telriro.marksheet.R;

public final class ActivityAdmitCardSettingBinding implements ViewBinding {
  /**
   * getRoot narrows the return type to RelativeLayout. Bind's final cast throws ClassCastException
   * if the root is of another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  @NonNull
  public final LinearLayout linear;

  /**
   * Maps to id main_View, with a capital V, although the field is spelled mainView.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtPaperName;

  @NonNull
  public final TextView txtSrNo;

  /**
   * Only stores references; bind has already rejected each null lookup.
   */
  private ActivityAdmitCardSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ExtendedFloatingActionButton floatingButton,
      @NonNull LinearLayout linear, @NonNull LinearLayout mainView, @NonNull ImageView nodata,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtDateTime, @NonNull TextView txtPaperName, @NonNull TextView txtSrNo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.floatingButton = floatingButton;
    this.linear = linear;
    this.mainView = mainView;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtDateTime = txtDateTime;
    this.txtPaperName = txtPaperName;
    this.txtSrNo = txtSrNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller attaches getRoot itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityAdmitCardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams, since attachToRoot is false. With
   * attachToParent true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAdmitCardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admit_card_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree, but its root must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityAdmitCardSettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so if both appbar and txt_sr_no are missing, only appbar is
      // reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.floating_button;
      ExtendedFloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.main_View;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.nodata;
      ImageView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_paper_name;
      TextView txtPaperName = ViewBindings.findChildViewById(rootView, id);
      if (txtPaperName == null) {
        break missingId;
      }

      id = R.id.txt_sr_no;
      TextView txtSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityAdmitCardSettingBinding((RelativeLayout) rootView, appbar, floatingButton,
          linear, mainView, nodata, recyclerView, toolbar, txtDateTime, txtPaperName, txtSrNo);
    }
    // For example, a missing txt_sr_no is reported as "com.telriro.marksheet:id/txt_sr_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
