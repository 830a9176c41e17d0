/*
 * Wraps the temp_subject layout, whose LinearLayout root holds two EditText views and an
 * android.widget.Switch. inflate builds the tree and calls bind. bind requires edt_fmarks,
 * edt_subject and switch_button and throws naming the first one absent; otherwise it creates the
 * object. Unlike the RelativeLayout-rooted bindings, no second field refers to the root.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class TempSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFmarks;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final Switch switchButton;

  private TempSubjectBinding(@NonNull LinearLayout rootView, @NonNull EditText edtFmarks,
      @NonNull EditText edtSubject, @NonNull Switch switchButton) {
    this.rootView = rootView;
    this.edtFmarks = edtFmarks;
    this.edtSubject = edtSubject;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not parent, because attachToRoot is false. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.temp_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempSubjectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is set before each of the three lookups, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.edt_fmarks;
      EditText edtFmarks = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks == null) {
        break missingId;
      }

      id = R.id.edt_subject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TempSubjectBinding((LinearLayout) rootView, edtFmarks, edtSubject, switchButton);
    }
    // For example, a name ending id/switch_button when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
