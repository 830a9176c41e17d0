/*
 * Holds typed references to the views of the activity_class_subject_setting layout, so callers can
 * reach them without their own id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind can also be called on a root that is already inflated: it finds each required
 * child by id and builds the instance through the private constructor. The fields cover ten
 * EditText pairs named edtSubject and edtFmarks, ten switchButton switches, a save button and a
 * toolbar. Once built, the object only hands back what it stored and keeps no other state.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.telriro.marksheet.R;

/**
 * Instances come only from bind, because the constructor is private, and bind throws before
 * constructing if any view is missing, so every field holds a real view.
 */
public final class ActivityClassSubjectSettingBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, and bind casts the given root to this type, so a layout whose root
   * is another class fails at that cast with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The unsuffixed edtFmarks and edtFmarks2 through edtFmarks10 make ten fields, bound from ids
   * edt_fmarks and edt_fmarks2 through edt_fmarks10.
   */
  @NonNull
  public final EditText edtFmarks;

  @NonNull
  public final EditText edtFmarks10;

  @NonNull
  public final EditText edtFmarks2;

  @NonNull
  public final EditText edtFmarks3;

  @NonNull
  public final EditText edtFmarks4;

  @NonNull
  public final EditText edtFmarks5;

  @NonNull
  public final EditText edtFmarks6;

  @NonNull
  public final EditText edtFmarks7;

  @NonNull
  public final EditText edtFmarks8;

  @NonNull
  public final EditText edtFmarks9;

  /**
   * edtSubject and edtSubject2 through edtSubject10 follow the same scheme, with ids edt_subject
   * and edt_subject2 through edt_subject10.
   */
  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final EditText edtSubject10;

  @NonNull
  public final EditText edtSubject2;

  @NonNull
  public final EditText edtSubject3;

  @NonNull
  public final EditText edtSubject4;

  @NonNull
  public final EditText edtSubject5;

  @NonNull
  public final EditText edtSubject6;

  @NonNull
  public final EditText edtSubject7;

  @NonNull
  public final EditText edtSubject8;

  @NonNull
  public final EditText edtSubject9;

  /**
   * Typed MaterialButton, so the view with id save must be a MaterialButton or a subclass of it,
   * or bind fails on the cast.
   */
  @NonNull
  public final MaterialButton save;

  /**
   * These ten fields use android.widget.Switch, so each view with a switch_button id must be that
   * class or extend it.
   */
  @NonNull
  public final Switch switchButton;

  @NonNull
  public final Switch switchButton10;

  @NonNull
  public final Switch switchButton2;

  @NonNull
  public final Switch switchButton3;

  @NonNull
  public final Switch switchButton4;

  @NonNull
  public final Switch switchButton5;

  @NonNull
  public final Switch switchButton6;

  @NonNull
  public final Switch switchButton7;

  @NonNull
  public final Switch switchButton8;

  @NonNull
  public final Switch switchButton9;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are matched by position only. Twenty of them are EditText and ten are Switch, so
   * swapping two of the same type in the call from bind would still compile but store the wrong
   * views. The names are sorted as text, which puts 10 right after the unsuffixed name and before
   * 2.
   */
  private ActivityClassSubjectSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtFmarks, @NonNull EditText edtFmarks10, @NonNull EditText edtFmarks2,
      @NonNull EditText edtFmarks3, @NonNull EditText edtFmarks4, @NonNull EditText edtFmarks5,
      @NonNull EditText edtFmarks6, @NonNull EditText edtFmarks7, @NonNull EditText edtFmarks8,
      @NonNull EditText edtFmarks9, @NonNull EditText edtSubject, @NonNull EditText edtSubject10,
      @NonNull EditText edtSubject2, @NonNull EditText edtSubject3, @NonNull EditText edtSubject4,
      @NonNull EditText edtSubject5, @NonNull EditText edtSubject6, @NonNull EditText edtSubject7,
      @NonNull EditText edtSubject8, @NonNull EditText edtSubject9,
      @NonNull MaterialButton save, @NonNull Switch switchButton,
      @NonNull Switch switchButton10, @NonNull Switch switchButton2,
      @NonNull Switch switchButton3, @NonNull Switch switchButton4,
      @NonNull Switch switchButton5, @NonNull Switch switchButton6,
      @NonNull Switch switchButton7, @NonNull Switch switchButton8, @NonNull Switch switchButton9,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.edtFmarks = edtFmarks;
    this.edtFmarks10 = edtFmarks10;
    this.edtFmarks2 = edtFmarks2;
    this.edtFmarks3 = edtFmarks3;
    this.edtFmarks4 = edtFmarks4;
    this.edtFmarks5 = edtFmarks5;
    this.edtFmarks6 = edtFmarks6;
    this.edtFmarks7 = edtFmarks7;
    this.edtFmarks8 = edtFmarks8;
    this.edtFmarks9 = edtFmarks9;
    this.edtSubject = edtSubject;
    this.edtSubject10 = edtSubject10;
    this.edtSubject2 = edtSubject2;
    this.edtSubject3 = edtSubject3;
    this.edtSubject4 = edtSubject4;
    this.edtSubject5 = edtSubject5;
    this.edtSubject6 = edtSubject6;
    this.edtSubject7 = edtSubject7;
    this.edtSubject8 = edtSubject8;
    this.edtSubject9 = edtSubject9;
    this.save = save;
    this.switchButton = switchButton;
    this.switchButton10 = switchButton10;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.switchButton4 = switchButton4;
    this.switchButton5 = switchButton5;
    this.switchButton6 = switchButton6;
    this.switchButton7 = switchButton7;
    this.switchButton8 = switchButton8;
    this.switchButton9 = switchButton9;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, which is the top of the whole inflated layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent the inflater builds no layout
   * params for the root from the layout's own layout_ attributes.
   */
  @NonNull
  public static ActivityClassSubjectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView would otherwise
   * throw NullPointerException.
   */
  @NonNull
  public static ActivityClassSubjectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the layout root itself; attaching here
    // would make it return parent instead, which bind could not use. Passing parent still lets the
    // inflater make layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_class_subject_setting, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before any child lookup, so a missing view
      // throws only after parent already holds the root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 32 views in a fixed order. Each step stores its id before searching, so the first
   * lookup that fails is the one reported, and the views after it are never checked.
   */
  @NonNull
  public static ActivityClassSubjectSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.edt_fmarks;
      // findChildViewById returns null when no view has this id. Its generic result is cast to
      // EditText at this assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      EditText edtFmarks = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks == null) {
        break missingId;
      }

      id = R.id.edt_fmarks10;
      EditText edtFmarks10 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks10 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks2;
      EditText edtFmarks2 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks2 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks3;
      EditText edtFmarks3 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks3 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks4;
      EditText edtFmarks4 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks4 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks5;
      EditText edtFmarks5 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks5 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks6;
      EditText edtFmarks6 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks6 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks7;
      EditText edtFmarks7 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks7 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks8;
      EditText edtFmarks8 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks8 == null) {
        break missingId;
      }

      id = R.id.edt_fmarks9;
      EditText edtFmarks9 = ViewBindings.findChildViewById(rootView, id);
      if (edtFmarks9 == null) {
        break missingId;
      }

      id = R.id.edt_subject;
      EditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.edt_subject10;
      EditText edtSubject10 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject10 == null) {
        break missingId;
      }

      id = R.id.edt_subject2;
      EditText edtSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject2 == null) {
        break missingId;
      }

      id = R.id.edt_subject3;
      EditText edtSubject3 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject3 == null) {
        break missingId;
      }

      id = R.id.edt_subject4;
      EditText edtSubject4 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject4 == null) {
        break missingId;
      }

      id = R.id.edt_subject5;
      EditText edtSubject5 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject5 == null) {
        break missingId;
      }

      id = R.id.edt_subject6;
      EditText edtSubject6 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject6 == null) {
        break missingId;
      }

      id = R.id.edt_subject7;
      EditText edtSubject7 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject7 == null) {
        break missingId;
      }

      id = R.id.edt_subject8;
      EditText edtSubject8 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject8 == null) {
        break missingId;
      }

      id = R.id.edt_subject9;
      EditText edtSubject9 = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject9 == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_button10;
      Switch switchButton10 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton10 == null) {
        break missingId;
      }

      id = R.id.switch_button2;
      Switch switchButton2 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.switch_button3;
      Switch switchButton3 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton3 == null) {
        break missingId;
      }

      id = R.id.switch_button4;
      Switch switchButton4 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton4 == null) {
        break missingId;
      }

      id = R.id.switch_button5;
      Switch switchButton5 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton5 == null) {
        break missingId;
      }

      id = R.id.switch_button6;
      Switch switchButton6 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton6 == null) {
        break missingId;
      }

      id = R.id.switch_button7;
      Switch switchButton7 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton7 == null) {
        break missingId;
      }

      id = R.id.switch_button8;
      Switch switchButton8 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton8 == null) {
        break missingId;
      }

      id = R.id.switch_button9;
      Switch switchButton9 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton9 == null) {
        break missingId;
      }

      // toolbar is the last lookup, so a missing toolbar is reported only when every earlier view
      // was found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the CoordinatorLayout cast is where a root of
      // another type fails.
      return new ActivityClassSubjectSettingBinding((CoordinatorLayout) rootView, edtFmarks,
          edtFmarks10, edtFmarks2, edtFmarks3, edtFmarks4, edtFmarks5, edtFmarks6, edtFmarks7,
          edtFmarks8, edtFmarks9, edtSubject, edtSubject10, edtSubject2, edtSubject3, edtSubject4,
          edtSubject5, edtSubject6, edtSubject7, edtSubject8, edtSubject9, save, switchButton,
          switchButton10, switchButton2, switchButton3, switchButton4, switchButton5, switchButton6,
          switchButton7, switchButton8, switchButton9, toolbar);
    }
    // getResourceName turns the failing id into its full package:type/entry name; a missing
    // edt_fmarks, for example, gives a name ending in :id/edt_fmarks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended, so code that
    // wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
