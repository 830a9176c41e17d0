/*
 * Declares the holder for the item_student layout: an image view, a LinearLayout and three
 * TextViews, on top of ViewDataBinding. Each factory that takes no component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its @Deprecated twin. The twin hands
 * R.layout.item_student to ViewDataBinding's inflateInternal or bind and returns the result typed
 * as this class.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public abstract class ItemStudentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgStudentRow;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView txtRollNumber;

  @NonNull
  public final TextView txtStudentFatherName;

  @NonNull
  public final TextView txtStudentName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0.
   */
  protected ItemStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgStudentRow, LinearLayout linTop, TextView txtRollNumber,
      TextView txtStudentFatherName, TextView txtStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStudentRow = imgStudentRow;
    this.linTop = linTop;
    this.txtRollNumber = txtRollNumber;
    this.txtStudentFatherName = txtStudentFatherName;
    this.txtStudentName = txtStudentName;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so whether the view joins root is decided
    // inside inflateInternal.
    return ViewDataBinding.<ItemStudentBinding>inflateInternal(inflater, R.layout.item_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemStudentBinding>inflateInternal(inflater, R.layout.item_student, null, false, component);
  }

  public static ItemStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, which this cast narrows to
    // ItemStudentBinding.
    return (ItemStudentBinding)bind(component, view, R.layout.item_student);
  }
}
