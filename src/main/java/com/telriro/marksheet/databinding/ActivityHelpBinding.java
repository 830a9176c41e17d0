/*
 * Holds the views of the activity_help layout under a LinearLayout root. These are an app bar, a
 * toolbar and a button, three ImageView fields named email, website and whatsapp, and two TextView
 * fields named txt and txtMsg. inflate creates the tree, and bind resolves each view by id in a
 * fixed order. bind returns a filled instance or throws for the first id it cannot find. The
 * instance only stores and returns these views.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.telriro.marksheet.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView email;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final ImageView website;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Position decides which view lands in which field. Swapping the three ImageView arguments, or
   * the two TextView ones, would compile but bind the wrong views.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button button, @NonNull ImageView email, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txt, @NonNull TextView txtMsg, @NonNull ImageView website,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.button = button;
    this.email = email;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txtMsg = txtMsg;
    this.website = website;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root that bind needs, not parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order; each id is stored first, so a miss at website, for example,
    // reports website even though whatsapp is never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.email;
      // Typed ImageView, so the view under id email must be an ImageView or a subclass of it; any
      // other class throws ClassCastException at this assignment.
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.website;
      ImageView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the LinearLayout cast fails if the root is
      // another class.
      return new ActivityHelpBinding((LinearLayout) rootView, appBar, button, email, toolbar, txt,
          txtMsg, website, whatsapp);
    }
    // Resolves the failing id to its full package:type/entry name, for example one ending in
    // :id/txt_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
