/*
 * Binds the add-subject screen's views to typed fields. Both inflate overloads build the tree from
 * R.layout.activity_add_subject and pass it to bind, which looks up thirty-two required children
 * by id before it calls the private constructor. An instance therefore exists only when every view
 * was found, so its public final fields can be read without null checks. The views are two sets of
 * ten EditText fields, ten Switch fields, a save MaterialButton and a MaterialToolbar, all under a
 * CoordinatorLayout root. A missing view stops bind with a NullPointerException that names the
 * first absent id.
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

public final class ActivityAddSubjectBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot, which narrows ViewBinding's View return type to
   * CoordinatorLayout so callers get coordinator methods without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The unsuffixed field maps to id edt_fmarks and the numbered ones to edt_fmarks2 through
   * edt_fmarks10. They are listed in string order, so 10 sits between the unsuffixed field and 2,
   * and bind checks them in that same order.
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
   * Named like the marks fields: edtSubject maps to edt_subject and edtSubject2 to edtSubject10
   * map to edt_subject2 to edt_subject10. Bind checks them after all ten marks fields.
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
   * Typed as MaterialButton. Because findChildViewById is generic, a view with id save of another
   * class fails with ClassCastException at its assignment in bind, not later at use.
   */
  @NonNull
  public final MaterialButton save;

  /**
   * The ten Switch fields follow the same suffix scheme: switchButton maps to switch_button and
   * switchButton2 to switchButton10 map to switch_button2 to switch_button10.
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

  /**
   * This is the last lookup in bind, so a layout missing only the toolbar fails after all
   * thirty-one other children were found.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only stores references, with no checks here, because bind has already rejected every null
   * lookup before calling it.
   */
  private ActivityAddSubjectBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText edtFmarks,
      @NonNull EditText edtFmarks10, @NonNull EditText edtFmarks2, @NonNull EditText edtFmarks3,
      @NonNull EditText edtFmarks4, @NonNull EditText edtFmarks5, @NonNull EditText edtFmarks6,
      @NonNull EditText edtFmarks7, @NonNull EditText edtFmarks8, @NonNull EditText edtFmarks9,
      @NonNull EditText edtSubject, @NonNull EditText edtSubject10, @NonNull EditText edtSubject2,
      @NonNull EditText edtSubject3, @NonNull EditText edtSubject4, @NonNull EditText edtSubject5,
      @NonNull EditText edtSubject6, @NonNull EditText edtSubject7, @NonNull EditText edtSubject8,
      @NonNull EditText edtSubject9, @NonNull MaterialButton save, @NonNull Switch switchButton,
      @NonNull Switch switchButton10, @NonNull Switch switchButton2, @NonNull Switch switchButton3,
      @NonNull Switch switchButton4, @NonNull Switch switchButton5, @NonNull Switch switchButton6,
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
   * Returns the same CoordinatorLayout that bind received, which is the view to pass to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent. Attaching is
   * left to the caller, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so the root's LayoutParams are built for
   * that parent. attachToRoot stays false and the explicit addView does the attaching. With
   * attachToParent true and a null parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. The root itself must be a
   * CoordinatorLayout because of the cast at the end.
   */
  @NonNull
  public static ActivityAddSubjectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    missingId: {
      // Order decides which error is reported. If both edt_subject3 and toolbar are missing,
      // edt_subject3 is checked first, its break skips every later lookup, and only edt_subject3
      // is named.
      id = R.id.edt_fmarks;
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

      // The save button is checked after all twenty EditText fields and before the switches, so
      // failing on save means every EditText was present.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null. The CoordinatorLayout cast
      // can still throw ClassCastException if the root is of another class.
      return new ActivityAddSubjectBinding((CoordinatorLayout) rootView, edtFmarks, edtFmarks10,
          edtFmarks2, edtFmarks3, edtFmarks4, edtFmarks5, edtFmarks6, edtFmarks7, edtFmarks8,
          edtFmarks9, edtSubject, edtSubject10, edtSubject2, edtSubject3, edtSubject4, edtSubject5,
          edtSubject6, edtSubject7, edtSubject8, edtSubject9, save, switchButton, switchButton10,
          switchButton2, switchButton3, switchButton4, switchButton5, switchButton6, switchButton7,
          switchButton8, switchButton9, toolbar);
    }
    // getResourceName returns package:type/entry, so a missing edt_fmarks is reported as
    // "com.telriro.marksheet:id/edt_fmarks".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value assigned just before the failing lookup, because each assignment
    // comes before its lookup and break skips the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
