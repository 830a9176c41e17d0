/*
 * Gives typed access to the views of the activity_export_csv_file layout: an export button, an app
 * bar, a class spinner and a toolbar under a LinearLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id and returns an instance, or throws
 * an exception naming the first id it cannot find.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.telriro.marksheet.R;

public final class ActivityExportCsvFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capital E of its id Export_button, so it looks like a type name but is an
   * ordinary Button field.
   */
  @NonNull
  public final Button ExportButton;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Spinner spinnerClass;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityExportCsvFileBinding(@NonNull LinearLayout rootView, @NonNull Button ExportButton,
      @NonNull AppBarLayout appBar, @NonNull Spinner spinnerClass,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.ExportButton = ExportButton;
    this.appBar = appBar;
    this.spinnerClass = spinnerClass;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportCsvFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityExportCsvFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not parent, comes back for bind to search.
    View root = inflater.inflate(R.layout.activity_export_csv_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportCsvFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order button, app bar, spinner, toolbar, and only the first miss is
      // reported.
      id = R.id.Export_button;
      Button ExportButton = ViewBindings.findChildViewById(rootView, id);
      if (ExportButton == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.spinner_class;
      Spinner spinnerClass = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClass == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is any other class.
      return new ActivityExportCsvFileBinding((LinearLayout) rootView, ExportButton, appBar,
          spinnerClass, toolbar);
    }
    // Builds the full resource name of the missing id, such as one ending in :id/spinner_class,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
