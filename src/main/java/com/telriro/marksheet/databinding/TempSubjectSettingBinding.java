/*
 * Binds the views of the temp_subject_setting layout to typed fields. The inflate methods build
 * the view tree from the layout and can add it to a parent. They then pass the root to bind, which
 * finds the four child views by ID and wraps them with the root in one immutable binding. The root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class TempSubjectSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtPaperName;

  @NonNull
  public final TextView txtSrNo;

  private TempSubjectSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextView txtDateTime, @NonNull TextView txtPaperName, @NonNull TextView txtSrNo) {
    this.rootView = rootView;
    this.linear = linear;
    this.txtDateTime = txtDateTime;
    this.txtPaperName = txtPaperName;
    this.txtSrNo = txtSrNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempSubjectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempSubjectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, yet the parent is still passed for layout
    // params; attachment happens below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.temp_subject_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempSubjectSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves the block with id still holding the ID that was not found, which skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_paper_name;
      TextView txtPaperName = ViewBindings.findChildViewById(rootView, id);
      if (txtPaperName == null) {
        break missingId;
      }

      id = R.id.txt_sr_no;
      TextView txtSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrNo == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new TempSubjectSettingBinding((LinearLayout) rootView, linear, txtDateTime,
          txtPaperName, txtSrNo);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, such as the one
    // for txt_sr_no, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
