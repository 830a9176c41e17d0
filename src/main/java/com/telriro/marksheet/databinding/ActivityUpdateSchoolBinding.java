/*
 * Declares the typed view fields for activity_update_school and the static entry points that
 * produce a binding for it. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, which inflates or binds and returns the concrete subclass. The subclass's
 * constructor supplies the seven views, which stay fixed for the binding's life.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.R;

/**
 * Binding for activity_update_school: the logo and signature images, four text fields and the
 * update button.
 */
@SuppressWarnings("unused")
public abstract class ActivityUpdateSchoolBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtSchoolAdd;

  @NonNull
  public final TextInputEditText edtSchoolName;

  @NonNull
  public final TextInputEditText edtSignAuthority;

  @NonNull
  public final ImageView imgSchoolLogo;

  @NonNull
  public final ImageView imgSignView;

  /**
   * Argument order must line up with the slot casts in ActivityUpdateSchoolBindingImpl.
   */
  protected ActivityUpdateSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, TextInputEditText edtMobile, TextInputEditText edtSchoolAdd,
      TextInputEditText edtSchoolName, TextInputEditText edtSignAuthority, ImageView imgSchoolLogo,
      ImageView imgSignView) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    // ActivityUpdateSchoolBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.edtMobile = edtMobile;
    this.edtSchoolAdd = edtSchoolAdd;
    this.edtSchoolName = edtSchoolName;
    this.edtSignAuthority = edtSignAuthority;
    this.imgSchoolLogo = imgSchoolLogo;
    this.imgSignView = imgSignView;
  }

  @NonNull
  public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root still supplies the layout params for the
    // inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects the concrete binding class that gets built.
    return ViewDataBinding.<ActivityUpdateSchoolBinding>inflateInternal(inflater, R.layout.activity_update_school, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must attach the root.
   */
  @NonNull
  public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached, and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityUpdateSchoolBinding>inflateInternal(inflater, R.layout.activity_update_school, null, false, component);
  }

  /**
   * The view must be the root of the activity_update_school layout.
   */
  public static ActivityUpdateSchoolBinding bind(@NonNull View view) {
    // Fills in the default component, like the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting ActivityUpdateSchoolBindingImpl for this view.
    return (ActivityUpdateSchoolBinding)bind(component, view, R.layout.activity_update_school);
  }
}
