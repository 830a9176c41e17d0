/*
 * Abstract base for the popup_select_one binding. It declares no view fields, so the constructor
 * only forwards to ViewDataBinding. The static inflate methods give R.layout.popup_select_one to
 * ViewDataBinding.inflateInternal and the bind methods give it to ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() used when no component is passed.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

/**
 * Binding for popup_select_one. The layout has no views with ids, so only the root is bound.
 */
@SuppressWarnings("unused")
public abstract class PopupSelectOneBinding extends ViewDataBinding {
  protected PopupSelectOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // PopupSelectOneBindingImpl passes 0 as the field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupSelectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree; with true,
    // the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each public overload without a component delegates to a deprecated one like this, which does
    // the real work.
    return ViewDataBinding.<PopupSelectOneBinding>inflateInternal(inflater, R.layout.popup_select_one, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static PopupSelectOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectOneBinding>inflateInternal(inflater, R.layout.popup_select_one, null, false, component);
  }

  /**
   * The view must be the root of the popup_select_one layout.
   */
  public static PopupSelectOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result to this type.
    return (PopupSelectOneBinding)bind(component, view, R.layout.popup_select_one);
  }
}
