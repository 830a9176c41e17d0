/*
 * Abstract base for the select_one_popup binding, exposing the two buttons as public final fields
 * set once in the constructor. The static inflate and bind methods pass R.layout.select_one_popup
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return the result as this type.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telriro.marksheet.R;

/**
 * Binding for select_one_popup: two choice buttons whose text the caller sets.
 */
@SuppressWarnings("unused")
public abstract class SelectOnePopupBinding extends ViewDataBinding {
  /**
   * Slot 1 in SelectOnePopupBindingImpl, id btn_one.
   */
  @NonNull
  public final MaterialButton btnOne;

  /**
   * Slot 2, id btn_two. Both fields share a type, so a swapped slot would compile and run but hand
   * each field the other button.
   */
  @NonNull
  public final MaterialButton btnTwo;

  /**
   * Argument order must line up with the slot casts in SelectOnePopupBindingImpl.
   */
  protected SelectOnePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOne, MaterialButton btnTwo) {
    // The field count goes to ViewDataBinding; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
  }

  @NonNull
  public static SelectOnePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectOnePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectOnePopupBinding>inflateInternal(inflater, R.layout.select_one_popup, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static SelectOnePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectOnePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectOnePopupBinding>inflateInternal(inflater, R.layout.select_one_popup, null, false, component);
  }

  /**
   * The view must be the root of the select_one_popup layout.
   */
  public static SelectOnePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectOnePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows what ViewDataBinding.bind returns for this view and layout id.
    return (SelectOnePopupBinding)bind(component, view, R.layout.select_one_popup);
  }
}
