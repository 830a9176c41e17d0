/*
 * Binds the class page screen. Inflate builds R.layout.activity_class_page and passes it to bind,
 * which looks up four required children by id before it calls the private constructor: an
 * ExtendedFloatingActionButton, an ImageView named nodata, a RecyclerView and a MaterialToolbar.
 * Every public field of a returned instance is therefore non-null, and getRoot yields the
 * CoordinatorLayout root. The first absent id stops bind with a NullPointerException.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telriro.marksheet.R;

public final class ActivityClassPageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton floatingButton;

  @NonNull
  public final ImageView nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores references; bind has already rejected each null lookup.
   */
  private ActivityClassPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingButton, @NonNull ImageView nodata,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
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
  public static ActivityClassPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams, since attachToRoot is false. With
   * attachToParent true and a null parent, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityClassPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassPageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      // This lookup runs first, so a layout missing both floating_button and toolbar reports only
      // floating_button.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityClassPageBinding((CoordinatorLayout) rootView, floatingButton, nodata,
          recyclerView, toolbar);
    }
    // A missing toolbar is reported as "com.telriro.marksheet:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
