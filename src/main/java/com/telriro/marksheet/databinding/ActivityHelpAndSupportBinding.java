/*
 * Gives typed access to the views of the help-and-support layout: three text rows named as
 * buttons, an image, two labels and an expiry-days text under a ConstraintLayout root. Both
 * inflate overloads read the layout and pass its root to bind. bind looks up each required child
 * by id in a fixed order and throws at the first one absent, naming it, so a returned binding has
 * every field filled.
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

public final class ActivityHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMail;

  @NonNull
  public final TextView btnWeb;

  @NonNull
  public final TextView btnWhatsapp;

  @NonNull
  public final ImageView imageView2;

  /**
   * Same object as rootView: bind casts the one root view and passes it for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView remainExpiryDays;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityHelpAndSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMail, @NonNull TextView btnWeb, @NonNull TextView btnWhatsapp,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout main,
      @NonNull TextView remainExpiryDays, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnMail = btnMail;
    this.btnWeb = btnWeb;
    this.btnWhatsapp = btnWhatsapp;
    this.imageView2 = imageView2;
    this.main = main;
    this.remainExpiryDays = remainExpiryDays;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; the parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_help_and_support, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.btn_mail;
      TextView btnMail = ViewBindings.findChildViewById(rootView, id);
      if (btnMail == null) {
        break missingId;
      }

      id = R.id.btn_web;
      TextView btnWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnWeb == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      TextView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Not looked up: the root itself is main, and this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.remain_expiry_days;
      TextView remainExpiryDays = ViewBindings.findChildViewById(rootView, id);
      if (remainExpiryDays == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ActivityHelpAndSupportBinding((ConstraintLayout) rootView, btnMail, btnWeb,
          btnWhatsapp, imageView2, main, remainExpiryDays, textView3, textView4);
    }
    // getResourceName turns the int into its full "package:type/entry" name, so a missing btn_web
    // is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
