/*
 * Declares the holder for the popup_edit_mark layout: a button, two TextInputEditText fields, two
 * TextInputLayouts, an ImageView and a TextView, on top of ViewDataBinding. Each factory without a
 * component argument reads DataBindingUtil.getDefaultComponent() and delegates to its @Deprecated
 * counterpart. That counterpart passes R.layout.popup_edit_mark to ViewDataBinding's
 * inflateInternal or bind and returns the result typed as this class.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public abstract class PopupEditMarkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUpdateMark;

  @NonNull
  public final TextInputEditText edtMarkTerm1;

  @NonNull
  public final TextInputEditText edtMarkTerm2;

  @NonNull
  public final TextInputLayout headingMaxMark;

  @NonNull
  public final TextInputLayout headingSubject;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtSubject;

  /**
   * The subclass in this package maps array slots to these parameters by position, so reordering
   * them changes which view each field holds; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PopupEditMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdateMark, TextInputEditText edtMarkTerm1, TextInputEditText edtMarkTerm2,
      TextInputLayout headingMaxMark, TextInputLayout headingSubject, ImageView imgClose,
      TextView txtSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateMark = btnUpdateMark;
    this.edtMarkTerm1 = edtMarkTerm1;
    this.edtMarkTerm2 = edtMarkTerm2;
    this.headingMaxMark = headingMaxMark;
    this.headingSubject = headingSubject;
    this.imgClose = imgClose;
    this.txtSubject = txtSubject;
  }

  @NonNull
  public static PopupEditMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers avoid the @Deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so inflateInternal decides whether the view
    // joins root.
    return ViewDataBinding.<PopupEditMarkBinding>inflateInternal(inflater, R.layout.popup_edit_mark, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEditMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEditMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a window or
    // container.
    return ViewDataBinding.<PopupEditMarkBinding>inflateInternal(inflater, R.layout.popup_edit_mark, null, false, component);
  }

  public static PopupEditMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEditMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // PopupEditMarkBinding.
    return (PopupEditMarkBinding)bind(component, view, R.layout.popup_edit_mark);
  }
}
