/*
 * Gives typed access to the second settings layout: five text rows named as buttons, a logo image
 * and a title text under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each required child by id in declaration order. It returns a binding with every field set, or
 * throws a NullPointerException naming the first id absent.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

public final class ActivitySettings2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdmitCard;

  @NonNull
  public final TextView btnExcel;

  @NonNull
  public final TextView btnSubject;

  @NonNull
  public final TextView btnTermOnePdf;

  @NonNull
  public final TextView btnTermTwoPdf;

  /**
   * Found under R.id.img_school_logo, the same id the other settings layout uses; the open-days
   * layout uses imgSchoolLogo instead.
   */
  @NonNull
  public final ImageView imgSchoolLogo;

  /**
   * Same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView5;

  private ActivitySettings2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAdmitCard, @NonNull TextView btnExcel, @NonNull TextView btnSubject,
      @NonNull TextView btnTermOnePdf, @NonNull TextView btnTermTwoPdf,
      @NonNull ImageView imgSchoolLogo, @NonNull ConstraintLayout main,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnAdmitCard = btnAdmitCard;
    this.btnExcel = btnExcel;
    this.btnSubject = btnSubject;
    this.btnTermOnePdf = btnTermOnePdf;
    this.btnTermTwoPdf = btnTermTwoPdf;
    this.imgSchoolLogo = imgSchoolLogo;
    this.main = main;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root instead of the parent; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettings2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this block carries the missing view's id to
    // the error path below.
    missingId: {
      id = R.id.btn_admit_card;
      TextView btnAdmitCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAdmitCard == null) {
        break missingId;
      }

      id = R.id.btn_excel;
      TextView btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      id = R.id.btn_subject;
      TextView btnSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnSubject == null) {
        break missingId;
      }

      id = R.id.btn_term_one_pdf;
      TextView btnTermOnePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnTermOnePdf == null) {
        break missingId;
      }

      id = R.id.btn_term_two_pdf;
      TextView btnTermTwoPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnTermTwoPdf == null) {
        break missingId;
      }

      id = R.id.img_school_logo;
      ImageView imgSchoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSchoolLogo == null) {
        break missingId;
      }

      // The root doubles as main; if it is not a ConstraintLayout this cast throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ActivitySettings2Binding((ConstraintLayout) rootView, btnAdmitCard, btnExcel,
          btnSubject, btnTermOnePdf, btnTermTwoPdf, imgSchoolLogo, main, textView5);
    }
    // Turns the id into its full resource name for the message, e.g. a missing btn_excel is
    // reported as its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
