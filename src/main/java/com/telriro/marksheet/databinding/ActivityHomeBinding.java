/*
 * Abstract data-binding class for the home screen layout: it exposes four views as fields and
 * leaves the binding logic to ActivityHomeBindingImpl. Each inflate and bind overload without a
 * component forwards to a deprecated overload with DataBindingUtil's default component. That
 * overload hands the layout id to ViewDataBinding, and the data binding library builds the
 * concrete binding.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telriro.marksheet.R;

/**
 * Binding for activity_home: the school name, the settings button, the class list and the add
 * button.
 */
@SuppressWarnings("unused")
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final LinearLayout floatingBtnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView txtSchoolName;

  /**
   * Argument order must line up with the slot casts in ActivityHomeBindingImpl.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSettings, LinearLayout floatingBtnAdd, RecyclerView recyclerView,
      MaterialTextView txtSchoolName) {
    // Passes the observable-field count through; ActivityHomeBindingImpl gives zero because the
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettings = btnSettings;
    this.floatingBtnAdd = floatingBtnAdd;
    this.recyclerView = recyclerView;
    this.txtSchoolName = txtSchoolName;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_home and returns the binding the library maps for
    // that layout, attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false to inflateInternal, which gives the detached result described for the
    // one-argument form.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of the activity_home layout.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.activity_home to an ActivityHomeBinding
    // subclass.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
