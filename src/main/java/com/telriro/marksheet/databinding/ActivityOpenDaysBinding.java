/*
 * Gives typed access to the open-days form: two text-input layouts with their edit fields for term
 * one and term two, an update button, a logo image and a scroll view under a ConstraintLayout
 * root. inflate reads the layout without attaching, optionally adds it to the parent, then calls
 * bind. bind resolves every required child by id in declaration order and throws a
 * NullPointerException naming the first one absent. The private constructor is reached only from
 * bind, so a returned binding has no null field.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.marksheet.R;

public final class ActivityOpenDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText edtOpenClassTermOne;

  @NonNull
  public final TextInputEditText edtOpenClassTermTwo;

  @NonNull
  public final TextInputLayout headingClassOne;

  @NonNull
  public final TextInputLayout headingClassTwo;

  @NonNull
  public final ImageView imgSchoolLogo;

  /**
   * Refers to the same ConstraintLayout as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollView;

  private ActivityOpenDaysBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull TextInputEditText edtOpenClassTermOne,
      @NonNull TextInputEditText edtOpenClassTermTwo,
      @NonNull TextInputLayout headingClassOne, @NonNull TextInputLayout headingClassTwo,
      @NonNull ImageView imgSchoolLogo, @NonNull ConstraintLayout main,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.edtOpenClassTermOne = edtOpenClassTermOne;
    this.edtOpenClassTermTwo = edtOpenClassTermTwo;
    this.headingClassOne = headingClassOne;
    this.headingClassTwo = headingClassTwo;
    this.imgSchoolLogo = imgSchoolLogo;
    this.main = main;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; attaching,
    // if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id before searching, so a break here leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.edt_open_class_term_one;
      // findChildViewById searches each child's subtree but not the root itself, so fields placed
      // deep inside the scroll view are still found.
      TextInputEditText edtOpenClassTermOne = ViewBindings.findChildViewById(rootView, id);
      if (edtOpenClassTermOne == null) {
        break missingId;
      }

      id = R.id.edt_open_class_term_two;
      TextInputEditText edtOpenClassTermTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtOpenClassTermTwo == null) {
        break missingId;
      }

      id = R.id.heading_class_one;
      TextInputLayout headingClassOne = ViewBindings.findChildViewById(rootView, id);
      if (headingClassOne == null) {
        break missingId;
      }

      id = R.id.heading_class_two;
      TextInputLayout headingClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (headingClassTwo == null) {
        break missingId;
      }

      // This layout uses the id imgSchoolLogo, while both settings layouts use img_school_logo for
      // a field of the same name.
      id = R.id.imgSchoolLogo;
      ImageView imgSchoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      // Not looked up: the root is reused, and a root of another type fails this cast with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityOpenDaysBinding((ConstraintLayout) rootView, btnUpdate,
          edtOpenClassTermOne, edtOpenClassTermTwo, headingClassOne, headingClassTwo, imgSchoolLogo,
          main, scrollView);
    }
    // The message uses the resource's full name, so a missing scrollView is reported by its
    // package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
