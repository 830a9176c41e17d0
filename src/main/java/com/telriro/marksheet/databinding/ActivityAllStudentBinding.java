/*
 * Binds the all-students screen. Inflate builds R.layout.activity_all_student and passes it to
 * bind, which looks up five required children by id before it calls the private constructor: an
 * ExtendedFloatingActionButton, an ImageView named nodata, a RecyclerView, a MaterialButton and a
 * MaterialToolbar. A returned instance therefore has every public field non-null, and getRoot
 * yields the CoordinatorLayout root. A missing child stops bind with a NullPointerException that
 * names the first absent id.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telriro.marksheet.R;

public final class ActivityAllStudentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as MaterialButton, so a view with id save_admit_card of another class fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final MaterialButton saveAdmitCard;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores references; bind has already rejected each null lookup.
   */
  private ActivityAllStudentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingButton, @NonNull ImageView nodata,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton saveAdmitCard,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.saveAdmitCard = saveAdmitCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityAllStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams, because attachToRoot is false. With
   * attachToParent true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAllStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStudentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookup order decides the report: if both nodata and toolbar are missing, only nodata is
      // named.
      id = R.id.floating_button;
      ExtendedFloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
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

      id = R.id.save_admit_card;
      MaterialButton saveAdmitCard = ViewBindings.findChildViewById(rootView, id);
      if (saveAdmitCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityAllStudentBinding((CoordinatorLayout) rootView, floatingButton, nodata,
          recyclerView, saveAdmitCard, toolbar);
    }
    // A missing save_admit_card is reported as "com.telriro.marksheet:id/save_admit_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
