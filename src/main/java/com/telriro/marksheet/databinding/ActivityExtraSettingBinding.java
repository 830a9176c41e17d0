/*
 * Holds typed references to the views of the activity_extra_setting layout and builds them in one
 * pass, so a caller never holds a partly filled binding. Either inflate overload creates the view
 * tree and hands its root to bind. bind looks up 26 children by id in a fixed order and calls the
 * private constructor only when all of them are found. The root is not looked up but cast to
 * ScrollView and stored twice, as rootView and as scrollView. A missing child stops bind at the
 * first gap and throws with that view's resource name.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.marksheet.R;

public final class ActivityExtraSettingBinding implements ViewBinding {
  /**
   * Same object as the public scrollView field; getRoot hands it out typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final TextInputEditText editPresentOne;

  @NonNull
  public final TextInputEditText editPresentTwo;

  @NonNull
  public final TextInputLayout headingTermOne;

  @NonNull
  public final TextInputLayout headingTermTwo;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * radioA1 through radioC5 are 15 buttons stored apart from the five RadioGroup fields; which
   * group holds which button is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton radioA1;

  @NonNull
  public final RadioButton radioA2;

  @NonNull
  public final RadioButton radioA3;

  @NonNull
  public final RadioButton radioA4;

  @NonNull
  public final RadioButton radioA5;

  @NonNull
  public final RadioButton radioB1;

  @NonNull
  public final RadioButton radioB2;

  @NonNull
  public final RadioButton radioB3;

  @NonNull
  public final RadioButton radioB4;

  @NonNull
  public final RadioButton radioB5;

  @NonNull
  public final RadioGroup radioBehaviour;

  @NonNull
  public final RadioButton radioC1;

  @NonNull
  public final RadioButton radioC2;

  @NonNull
  public final RadioButton radioC3;

  @NonNull
  public final RadioButton radioC4;

  @NonNull
  public final RadioButton radioC5;

  @NonNull
  public final RadioGroup radioDiscipline;

  @NonNull
  public final RadioGroup radioSincerity;

  @NonNull
  public final RadioGroup radioValues;

  @NonNull
  public final RadioGroup radioWorkEdu;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so bind is the only way in and every field is set to a view that bind actually found;
   * the argument order must match the call at the end of bind.
   */
  private ActivityExtraSettingBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnSave,
      @NonNull TextInputEditText editPresentOne, @NonNull TextInputEditText editPresentTwo,
      @NonNull TextInputLayout headingTermOne, @NonNull TextInputLayout headingTermTwo,
      @NonNull LinearLayout mainLayout, @NonNull RadioButton radioA1, @NonNull RadioButton radioA2,
      @NonNull RadioButton radioA3, @NonNull RadioButton radioA4, @NonNull RadioButton radioA5,
      @NonNull RadioButton radioB1, @NonNull RadioButton radioB2, @NonNull RadioButton radioB3,
      @NonNull RadioButton radioB4, @NonNull RadioButton radioB5,
      @NonNull RadioGroup radioBehaviour, @NonNull RadioButton radioC1,
      @NonNull RadioButton radioC2, @NonNull RadioButton radioC3, @NonNull RadioButton radioC4,
      @NonNull RadioButton radioC5, @NonNull RadioGroup radioDiscipline,
      @NonNull RadioGroup radioSincerity, @NonNull RadioGroup radioValues,
      @NonNull RadioGroup radioWorkEdu, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editPresentOne = editPresentOne;
    this.editPresentTwo = editPresentTwo;
    this.headingTermOne = headingTermOne;
    this.headingTermTwo = headingTermTwo;
    this.mainLayout = mainLayout;
    this.radioA1 = radioA1;
    this.radioA2 = radioA2;
    this.radioA3 = radioA3;
    this.radioA4 = radioA4;
    this.radioA5 = radioA5;
    this.radioB1 = radioB1;
    this.radioB2 = radioB2;
    this.radioB3 = radioB3;
    this.radioB4 = radioB4;
    this.radioB5 = radioB5;
    this.radioBehaviour = radioBehaviour;
    this.radioC1 = radioC1;
    this.radioC2 = radioC2;
    this.radioC3 = radioC3;
    this.radioC4 = radioC4;
    this.radioC5 = radioC5;
    this.radioDiscipline = radioDiscipline;
    this.radioSincerity = radioSincerity;
    this.radioValues = radioValues;
    this.radioWorkEdu = radioWorkEdu;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container; use the
   * three-argument form when the root goes into an existing ViewGroup.
   */
  @NonNull
  public static ActivityExtraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent build the root's LayoutParams without
    // adding the root, which keeps inflation and attachment as separate steps.
    View root = inflater.inflate(R.layout.activity_extra_setting, parent, false);
    // Attaching needs a non-null parent: with parent null and attachToParent true, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExtraSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was not
    // found; because lookups run in this order, only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches below rootView, and the result is typed by the variable it is
      // assigned to, so a view found under this id but of another class fails with
      // ClassCastException instead of a break.
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editPresentOne;
      TextInputEditText editPresentOne = ViewBindings.findChildViewById(rootView, id);
      if (editPresentOne == null) {
        break missingId;
      }

      id = R.id.editPresentTwo;
      TextInputEditText editPresentTwo = ViewBindings.findChildViewById(rootView, id);
      if (editPresentTwo == null) {
        break missingId;
      }

      // The field name and the XML id differ in form (headingTermOne versus heading_term_one);
      // only the R.id constant ties them together, so an id rename in the layout must be mirrored
      // here.
      id = R.id.heading_term_one;
      TextInputLayout headingTermOne = ViewBindings.findChildViewById(rootView, id);
      if (headingTermOne == null) {
        break missingId;
      }

      id = R.id.heading_term_two;
      TextInputLayout headingTermTwo = ViewBindings.findChildViewById(rootView, id);
      if (headingTermTwo == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.radioA1;
      RadioButton radioA1 = ViewBindings.findChildViewById(rootView, id);
      if (radioA1 == null) {
        break missingId;
      }

      id = R.id.radioA2;
      RadioButton radioA2 = ViewBindings.findChildViewById(rootView, id);
      if (radioA2 == null) {
        break missingId;
      }

      id = R.id.radioA3;
      RadioButton radioA3 = ViewBindings.findChildViewById(rootView, id);
      if (radioA3 == null) {
        break missingId;
      }

      id = R.id.radioA4;
      RadioButton radioA4 = ViewBindings.findChildViewById(rootView, id);
      if (radioA4 == null) {
        break missingId;
      }

      id = R.id.radioA5;
      RadioButton radioA5 = ViewBindings.findChildViewById(rootView, id);
      if (radioA5 == null) {
        break missingId;
      }

      id = R.id.radioB1;
      RadioButton radioB1 = ViewBindings.findChildViewById(rootView, id);
      if (radioB1 == null) {
        break missingId;
      }

      id = R.id.radioB2;
      RadioButton radioB2 = ViewBindings.findChildViewById(rootView, id);
      if (radioB2 == null) {
        break missingId;
      }

      id = R.id.radioB3;
      RadioButton radioB3 = ViewBindings.findChildViewById(rootView, id);
      if (radioB3 == null) {
        break missingId;
      }

      id = R.id.radioB4;
      RadioButton radioB4 = ViewBindings.findChildViewById(rootView, id);
      if (radioB4 == null) {
        break missingId;
      }

      id = R.id.radioB5;
      RadioButton radioB5 = ViewBindings.findChildViewById(rootView, id);
      if (radioB5 == null) {
        break missingId;
      }

      // radioBehaviour is looked up between the B and C buttons, so its absence is reported only
      // if every view before it exists.
      id = R.id.radioBehaviour;
      RadioGroup radioBehaviour = ViewBindings.findChildViewById(rootView, id);
      if (radioBehaviour == null) {
        break missingId;
      }

      id = R.id.radioC1;
      RadioButton radioC1 = ViewBindings.findChildViewById(rootView, id);
      if (radioC1 == null) {
        break missingId;
      }

      id = R.id.radioC2;
      RadioButton radioC2 = ViewBindings.findChildViewById(rootView, id);
      if (radioC2 == null) {
        break missingId;
      }

      id = R.id.radioC3;
      RadioButton radioC3 = ViewBindings.findChildViewById(rootView, id);
      if (radioC3 == null) {
        break missingId;
      }

      id = R.id.radioC4;
      RadioButton radioC4 = ViewBindings.findChildViewById(rootView, id);
      if (radioC4 == null) {
        break missingId;
      }

      id = R.id.radioC5;
      RadioButton radioC5 = ViewBindings.findChildViewById(rootView, id);
      if (radioC5 == null) {
        break missingId;
      }

      id = R.id.radioDiscipline;
      RadioGroup radioDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscipline == null) {
        break missingId;
      }

      id = R.id.radioSincerity;
      RadioGroup radioSincerity = ViewBindings.findChildViewById(rootView, id);
      if (radioSincerity == null) {
        break missingId;
      }

      id = R.id.radioValues;
      RadioGroup radioValues = ViewBindings.findChildViewById(rootView, id);
      if (radioValues == null) {
        break missingId;
      }

      id = R.id.radioWorkEdu;
      RadioGroup radioWorkEdu = ViewBindings.findChildViewById(rootView, id);
      if (radioWorkEdu == null) {
        break missingId;
      }

      // The root is not among the children findChildViewById searches, so it is taken by a cast; a
      // root that is not a ScrollView throws ClassCastException here, after all 26 lookups have
      // passed.
      ScrollView scrollView = (ScrollView) rootView;

      // rootView is cast again and passed along with scrollView, so both fields end up referring
      // to the same ScrollView.
      return new ActivityExtraSettingBinding((ScrollView) rootView, btnSave, editPresentOne,
          editPresentTwo, headingTermOne, headingTermTwo, mainLayout, radioA1, radioA2, radioA3,
          radioA4, radioA5, radioB1, radioB2, radioB3, radioB4, radioB5, radioBehaviour, radioC1,
          radioC2, radioC3, radioC4, radioC5, radioDiscipline, radioSincerity, radioValues,
          radioWorkEdu, scrollView);
    }
    // getResourceName gives "package:type/entry". For example, if btnSave is absent this yields
    // "com.telriro.marksheet:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the guarantee that every field of a returned
    // binding is filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
