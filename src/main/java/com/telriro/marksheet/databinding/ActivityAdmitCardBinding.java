/*
 * Holds typed references to the views of the activity_admit_card layout. These are an app bar with
 * a title row and download button, two text labels, a RecyclerView and an add control. The static
 * inflate methods build the tree from that layout, and bind wraps a tree that is already inflated.
 * Both return a subclass that fills the final fields once through the protected constructor.
 * Nothing here reads or writes view contents, so callers work on the fields directly.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public abstract class ActivityAdmitCardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The field is typed as MaterialTextView, so the view with id app_tital must be that class or a
   * subclass, or the subclass's cast fails.
   */
  @NonNull
  public final MaterialTextView appTital;

  @NonNull
  public final ImageButton btnDownloadAdmitCard;

  @NonNull
  public final LinearLayout floatingBtnAdd;

  @NonNull
  public final LinearLayout llAppTital;

  /**
   * This is the layout's root: it comes from slot 0 of the mapped array, not from an id entry.
   */
  @NonNull
  public final CoordinatorLayout main;

  /**
   * This class sets no adapter or layout manager on the list; that is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewSubjects;

  @NonNull
  public final TextView txtExamType;

  @NonNull
  public final TextView txtTimeDuration;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the view arguments
   * are stored unchecked and cannot be reassigned later.
   */
  protected ActivityAdmitCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialTextView appTital, ImageButton btnDownloadAdmitCard,
      LinearLayout floatingBtnAdd, LinearLayout llAppTital, CoordinatorLayout main,
      RecyclerView recyclerViewSubjects, TextView txtExamType, TextView txtTimeDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appTital = appTital;
    this.btnDownloadAdmitCard = btnDownloadAdmitCard;
    this.floatingBtnAdd = floatingBtnAdd;
    this.llAppTital = llAppTital;
    this.main = main;
    this.recyclerViewSubjects = recyclerViewSubjects;
    this.txtExamType = txtExamType;
    this.txtTimeDuration = txtTimeDuration;
  }

  @NonNull
  public static ActivityAdmitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdmitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated tree becomes a child of root.
    return ViewDataBinding.<ActivityAdmitCardBinding>inflateInternal(inflater, R.layout.activity_admit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdmitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdmitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view, for example with
    // setContentView.
    return ViewDataBinding.<ActivityAdmitCardBinding>inflateInternal(inflater, R.layout.activity_admit_card, null, false, component);
  }

  public static ActivityAdmitCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdmitCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a tree inflated from activity_admit_card; the cast relies on that
    // fixed layout id.
    return (ActivityAdmitCardBinding)bind(component, view, R.layout.activity_admit_card);
  }
}
