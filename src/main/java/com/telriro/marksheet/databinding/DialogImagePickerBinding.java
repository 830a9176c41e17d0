/*
 * Wraps the dialog_image_picker layout: three ImageView buttons for cancel, gallery and camera,
 * plus a title text view, all exposed as final fields. Static inflate overloads create the views,
 * and bind overloads attach to views already inflated from this layout. The short overloads only
 * add DataBindingUtil's default component and defer to deprecated overloads that take it as
 * Object, which in turn call ViewDataBinding with R.layout.dialog_image_picker. Click handlers are
 * set by callers on the exposed ImageView fields; this type itself wires no listeners and holds no
 * other state.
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

import com.telriro.marksheet.R;

public abstract class DialogImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnChooseGallery;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final TextView titleClass;

  protected DialogImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, ImageView btnChooseGallery, ImageView btnTakePhoto,
      TextView titleClass) {
    // Base constructor records the root and observable field count before the four picker views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChooseGallery = btnChooseGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.titleClass = titleClass;
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding performs the inflation and returns the binding for the new view tree; root
    // is used for layout parameters and attached to only when attachToRoot is true.
    return ViewDataBinding.<DialogImagePickerBinding>inflateInternal(inflater, R.layout.dialog_image_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the picker content is inflated detached and without parent
    // layout parameters, as is usual for dialog content views.
    return ViewDataBinding.<DialogImagePickerBinding>inflateInternal(inflater, R.layout.dialog_image_picker, null, false, component);
  }

  public static DialogImagePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated dialog_image_picker view and casts it to this
    // type.
    return (DialogImagePickerBinding)bind(component, view, R.layout.dialog_image_picker);
  }
}
