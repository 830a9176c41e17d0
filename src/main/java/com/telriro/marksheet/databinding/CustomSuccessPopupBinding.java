/*
 * Exposes the OK button and the two text views of the custom_success_popup layout as typed final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each convenience overload supplies DataBindingUtil's default component and
 * forwards to a deprecated overload taking the component as Object. That overload hands the layout
 * id to ViewDataBinding, which does the actual inflation or lookup and returns the concrete
 * binding. Callers read the view fields directly once inflate or bind returns, since the
 * constructor sets each of them exactly once.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

public abstract class CustomSuccessPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtAllrady;

  @NonNull
  public final TextView txtMessage;

  protected CustomSuccessPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView txtAllrady, TextView txtMessage) {
    // The base class keeps the root view and the count of observable local fields; the views
    // passed after it must already be looked up from that same root.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.txtAllrady = txtAllrady;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static CustomSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater still uses root to build layout
    // parameters but leaves the popup detached.
    return ViewDataBinding.<CustomSuccessPopupBinding>inflateInternal(inflater, R.layout.custom_success_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSuccessPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CustomSuccessPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the popup root gets no parent-derived layout parameters and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<CustomSuccessPopupBinding>inflateInternal(inflater, R.layout.custom_success_popup, null, false, component);
  }

  public static CustomSuccessPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomSuccessPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from custom_success_popup and narrows the
    // base-class result to this type.
    return (CustomSuccessPopupBinding)bind(component, view, R.layout.custom_success_popup);
  }
}
