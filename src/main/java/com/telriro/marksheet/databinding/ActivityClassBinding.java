/*
 * Exposes typed references to the views of the activity_class layout. These are an app bar with a
 * title row, a class-name label and a settings button, a search box, a RecyclerView and an add
 * control. Instances come from the static inflate methods, which build the tree from the layout,
 * or from bind on an existing tree. Both paths end in a subclass that sets each final field once
 * through the protected constructor. This class holds no data of its own.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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
public abstract class ActivityClassBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final LinearLayout floatingBtnAdd;

  @NonNull
  public final LinearLayout llAppTital;

  /**
   * This is the layout root, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final CoordinatorLayout main;

  /**
   * The list gets no adapter or layout manager here; the caller must attach them before it shows
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a plain EditText, not a Material input, so the view with id searchEditText only needs
   * to be an EditText or a subclass for the cast to work.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final MaterialTextView txtClassName;

  /**
   * _localFieldCount is how many observable fields the base class will track; the views are stored
   * as passed and stay fixed.
   */
  protected ActivityClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnSettings, LinearLayout floatingBtnAdd,
      LinearLayout llAppTital, CoordinatorLayout main, RecyclerView recyclerView,
      EditText searchEditText, MaterialTextView txtClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSettings = btnSettings;
    this.floatingBtnAdd = floatingBtnAdd;
    this.llAppTital = llAppTital;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.txtClassName = txtClassName;
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters; if true, the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityClassBinding>inflateInternal(inflater, R.layout.activity_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view is free for setContentView
    // or similar.
    return ViewDataBinding.<ActivityClassBinding>inflateInternal(inflater, R.layout.activity_class, null, false, component);
  }

  public static ActivityClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id being activity_class, so the view must come from that
    // layout.
    return (ActivityClassBinding)bind(component, view, R.layout.activity_class);
  }
}
