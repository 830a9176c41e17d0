/*
 * Binds the views of the activity_old_home layout to typed fields. These are a toolbar, a bottom
 * navigation bar, name, father name, roll and class inputs, a preview button, and ten numbered
 * groups, each made of a card, a subject-name text, a total-marks text and an obtained-marks
 * input. inflate builds the tree and passes its root to bind. bind looks up all 47 children in a
 * fixed order and stops at the first missing one with a NullPointerException that names its id. On
 * success the private constructor stores every view, and the fields never change afterwards.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.telriro.marksheet.R;

/**
 * Holds the views of activity_old_home, the older version's home (Home.java): the one-student form
 * with its ten mark cards and the bottom navigation. Its own name, since ActivityHomeBinding
 * belongs to HomeActivity.
 */
public final class ActivityOldHomeBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up first; if the layout lacks it, the error names bottom_navigation and no other view
   * is checked.
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The ten cards are numbered 1 to 10 in their ids; fields, parameters and lookups list them in
   * text order, so 10 follows 1 and comes before 2.
   */
  @NonNull
  public final CardView cardTop1;

  @NonNull
  public final CardView cardTop10;

  @NonNull
  public final CardView cardTop2;

  @NonNull
  public final CardView cardTop3;

  @NonNull
  public final CardView cardTop4;

  @NonNull
  public final CardView cardTop5;

  @NonNull
  public final CardView cardTop6;

  @NonNull
  public final CardView cardTop7;

  @NonNull
  public final CardView cardTop8;

  @NonNull
  public final CardView cardTop9;

  /**
   * Plain EditText fields; the text they hold is neither read nor checked here.
   */
  @NonNull
  public final EditText className;

  /**
   * The ten obtained-marks inputs keep the same text order as the cards: 1, 10, then 2 to 9.
   */
  @NonNull
  public final EditText edtObtainedMarks1;

  @NonNull
  public final EditText edtObtainedMarks10;

  @NonNull
  public final EditText edtObtainedMarks2;

  @NonNull
  public final EditText edtObtainedMarks3;

  @NonNull
  public final EditText edtObtainedMarks4;

  @NonNull
  public final EditText edtObtainedMarks5;

  @NonNull
  public final EditText edtObtainedMarks6;

  @NonNull
  public final EditText edtObtainedMarks7;

  @NonNull
  public final EditText edtObtainedMarks8;

  @NonNull
  public final EditText edtObtainedMarks9;

  /**
   * Typed as EditText, so any EditText subclass in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final EditText fatherName;

  @NonNull
  public final EditText name;

  @NonNull
  public final MaterialButton preview;

  @NonNull
  public final EditText roll;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Ten subject-name texts, again ordered 1, 10, then 2 to 9.
   */
  @NonNull
  public final TextView txtSubjectName1;

  @NonNull
  public final TextView txtSubjectName10;

  @NonNull
  public final TextView txtSubjectName2;

  @NonNull
  public final TextView txtSubjectName3;

  @NonNull
  public final TextView txtSubjectName4;

  @NonNull
  public final TextView txtSubjectName5;

  @NonNull
  public final TextView txtSubjectName6;

  @NonNull
  public final TextView txtSubjectName7;

  @NonNull
  public final TextView txtSubjectName8;

  @NonNull
  public final TextView txtSubjectName9;

  /**
   * Ten total-marks texts in the same order; they are the last group bind checks.
   */
  @NonNull
  public final TextView txtTotalMarks1;

  @NonNull
  public final TextView txtTotalMarks10;

  @NonNull
  public final TextView txtTotalMarks2;

  @NonNull
  public final TextView txtTotalMarks3;

  @NonNull
  public final TextView txtTotalMarks4;

  @NonNull
  public final TextView txtTotalMarks5;

  @NonNull
  public final TextView txtTotalMarks6;

  @NonNull
  public final TextView txtTotalMarks7;

  @NonNull
  public final TextView txtTotalMarks8;

  @NonNull
  public final TextView txtTotalMarks9;

  /**
   * Takes the root plus 47 views in the order bind finds them; since many arguments share a type,
   * a swapped pair would still compile and put the wrong view in a field.
   */
  private ActivityOldHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CardView cardTop1,
      @NonNull CardView cardTop10, @NonNull CardView cardTop2, @NonNull CardView cardTop3,
      @NonNull CardView cardTop4, @NonNull CardView cardTop5, @NonNull CardView cardTop6,
      @NonNull CardView cardTop7, @NonNull CardView cardTop8, @NonNull CardView cardTop9,
      @NonNull EditText className, @NonNull EditText edtObtainedMarks1,
      @NonNull EditText edtObtainedMarks10, @NonNull EditText edtObtainedMarks2,
      @NonNull EditText edtObtainedMarks3, @NonNull EditText edtObtainedMarks4,
      @NonNull EditText edtObtainedMarks5, @NonNull EditText edtObtainedMarks6,
      @NonNull EditText edtObtainedMarks7, @NonNull EditText edtObtainedMarks8,
      @NonNull EditText edtObtainedMarks9, @NonNull EditText fatherName, @NonNull EditText name,
      @NonNull MaterialButton preview, @NonNull EditText roll, @NonNull MaterialToolbar toolbar,
      @NonNull TextView txtSubjectName1, @NonNull TextView txtSubjectName10,
      @NonNull TextView txtSubjectName2, @NonNull TextView txtSubjectName3,
      @NonNull TextView txtSubjectName4, @NonNull TextView txtSubjectName5,
      @NonNull TextView txtSubjectName6, @NonNull TextView txtSubjectName7,
      @NonNull TextView txtSubjectName8, @NonNull TextView txtSubjectName9,
      @NonNull TextView txtTotalMarks1, @NonNull TextView txtTotalMarks10,
      @NonNull TextView txtTotalMarks2, @NonNull TextView txtTotalMarks3,
      @NonNull TextView txtTotalMarks4, @NonNull TextView txtTotalMarks5,
      @NonNull TextView txtTotalMarks6, @NonNull TextView txtTotalMarks7,
      @NonNull TextView txtTotalMarks8, @NonNull TextView txtTotalMarks9) {
    // Assignments only; no view is changed or checked here.
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cardTop1 = cardTop1;
    this.cardTop10 = cardTop10;
    this.cardTop2 = cardTop2;
    this.cardTop3 = cardTop3;
    this.cardTop4 = cardTop4;
    this.cardTop5 = cardTop5;
    this.cardTop6 = cardTop6;
    this.cardTop7 = cardTop7;
    this.cardTop8 = cardTop8;
    this.cardTop9 = cardTop9;
    this.className = className;
    this.edtObtainedMarks1 = edtObtainedMarks1;
    this.edtObtainedMarks10 = edtObtainedMarks10;
    this.edtObtainedMarks2 = edtObtainedMarks2;
    this.edtObtainedMarks3 = edtObtainedMarks3;
    this.edtObtainedMarks4 = edtObtainedMarks4;
    this.edtObtainedMarks5 = edtObtainedMarks5;
    this.edtObtainedMarks6 = edtObtainedMarks6;
    this.edtObtainedMarks7 = edtObtainedMarks7;
    this.edtObtainedMarks8 = edtObtainedMarks8;
    this.edtObtainedMarks9 = edtObtainedMarks9;
    this.fatherName = fatherName;
    this.name = name;
    this.preview = preview;
    this.roll = roll;
    this.toolbar = toolbar;
    this.txtSubjectName1 = txtSubjectName1;
    this.txtSubjectName10 = txtSubjectName10;
    this.txtSubjectName2 = txtSubjectName2;
    this.txtSubjectName3 = txtSubjectName3;
    this.txtSubjectName4 = txtSubjectName4;
    this.txtSubjectName5 = txtSubjectName5;
    this.txtSubjectName6 = txtSubjectName6;
    this.txtSubjectName7 = txtSubjectName7;
    this.txtSubjectName8 = txtSubjectName8;
    this.txtSubjectName9 = txtSubjectName9;
    this.txtTotalMarks1 = txtTotalMarks1;
    this.txtTotalMarks10 = txtTotalMarks10;
    this.txtTotalMarks2 = txtTotalMarks2;
    this.txtTotalMarks3 = txtTotalMarks3;
    this.txtTotalMarks4 = txtTotalMarks4;
    this.txtTotalMarks5 = txtTotalMarks5;
    this.txtTotalMarks6 = txtTotalMarks6;
    this.txtTotalMarks7 = txtTotalMarks7;
    this.txtTotalMarks8 = txtTotalMarks8;
    this.txtTotalMarks9 = txtTotalMarks9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, which is the layout's top view.
    return rootView;
  }

  @NonNull
  public static ActivityOldHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from one; the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only supplies layout params; with attachToParent
    // true and a null parent, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_old_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root, not the parent, even when the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityOldHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path can name the id that was absent.
    int id;
    // A labelled block: each break jumps past the return to the error code below, so a successful
    // run never reaches it.
    missingId: {
      id = R.id.bottom_navigation;
      // Searches the descendants of rootView, not rootView itself, going depth-first through each
      // child in turn and returning the first view with the id, or null.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Example: if card_top1 is absent, id holds R.id.card_top1 when the break runs, and the
      // exception message ends with that id's entry name.
      id = R.id.card_top1;
      CardView cardTop1 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop1 == null) {
        break missingId;
      }

      id = R.id.card_top10;
      CardView cardTop10 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop10 == null) {
        break missingId;
      }

      // card_top2 is the third card checked, so a layout missing both card_top10 and card_top2
      // reports only card_top10.
      id = R.id.card_top2;
      CardView cardTop2 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop2 == null) {
        break missingId;
      }

      id = R.id.card_top3;
      CardView cardTop3 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop3 == null) {
        break missingId;
      }

      id = R.id.card_top4;
      CardView cardTop4 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop4 == null) {
        break missingId;
      }

      id = R.id.card_top5;
      CardView cardTop5 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop5 == null) {
        break missingId;
      }

      id = R.id.card_top6;
      CardView cardTop6 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop6 == null) {
        break missingId;
      }

      id = R.id.card_top7;
      CardView cardTop7 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop7 == null) {
        break missingId;
      }

      id = R.id.card_top8;
      CardView cardTop8 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop8 == null) {
        break missingId;
      }

      id = R.id.card_top9;
      CardView cardTop9 = ViewBindings.findChildViewById(rootView, id);
      if (cardTop9 == null) {
        break missingId;
      }

      // class_name sorts before the edt_ ids, so it is the first text input checked.
      id = R.id.class_name;
      EditText className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      // The id keeps its mixed case, edt_obtainedMarks1, and that text sets its place: after
      // class_name and before father_name.
      id = R.id.edt_obtainedMarks1;
      EditText edtObtainedMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks1 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks10;
      EditText edtObtainedMarks10 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks10 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks2;
      EditText edtObtainedMarks2 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks2 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks3;
      EditText edtObtainedMarks3 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks3 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks4;
      EditText edtObtainedMarks4 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks4 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks5;
      EditText edtObtainedMarks5 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks5 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks6;
      EditText edtObtainedMarks6 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks6 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks7;
      EditText edtObtainedMarks7 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks7 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks8;
      EditText edtObtainedMarks8 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks8 == null) {
        break missingId;
      }

      id = R.id.edt_obtainedMarks9;
      EditText edtObtainedMarks9 = ViewBindings.findChildViewById(rootView, id);
      if (edtObtainedMarks9 == null) {
        break missingId;
      }

      // father_name, name, preview, roll and toolbar are checked one by one in that alphabetical
      // order, between the numbered groups.
      id = R.id.father_name;
      EditText fatherName = ViewBindings.findChildViewById(rootView, id);
      if (fatherName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview;
      // The generic lookup casts to MaterialButton on assignment, so a plain Button with this id
      // fails with ClassCastException, not the missing-view error.
      MaterialButton preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.roll;
      EditText roll = ViewBindings.findChildViewById(rootView, id);
      if (roll == null) {
        break missingId;
      }

      // R.id.toolbar is the same id constant that the profile binding looks up; each binding
      // searches only its own root, so the two do not clash.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Subject names are checked before totals because txt_SubjectName1 sorts ahead of
      // txt_totalMarks1: uppercase S comes before lowercase t in character order.
      id = R.id.txt_SubjectName1;
      TextView txtSubjectName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName1 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName10;
      TextView txtSubjectName10 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName10 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName2;
      TextView txtSubjectName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName2 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName3;
      TextView txtSubjectName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName3 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName4;
      TextView txtSubjectName4 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName4 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName5;
      TextView txtSubjectName5 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName5 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName6;
      TextView txtSubjectName6 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName6 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName7;
      TextView txtSubjectName7 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName7 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName8;
      TextView txtSubjectName8 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName8 == null) {
        break missingId;
      }

      id = R.id.txt_SubjectName9;
      TextView txtSubjectName9 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName9 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks1;
      TextView txtTotalMarks1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks1 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks10;
      TextView txtTotalMarks10 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks10 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks2;
      TextView txtTotalMarks2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks2 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks3;
      TextView txtTotalMarks3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks3 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks4;
      TextView txtTotalMarks4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks4 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks5;
      TextView txtTotalMarks5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks5 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks6;
      TextView txtTotalMarks6 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks6 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks7;
      TextView txtTotalMarks7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks7 == null) {
        break missingId;
      }

      id = R.id.txt_totalMarks8;
      TextView txtTotalMarks8 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks8 == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 47 views were found.
      id = R.id.txt_totalMarks9;
      TextView txtTotalMarks9 = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMarks9 == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ActivityOldHomeBinding((CoordinatorLayout) rootView, bottomNavigation, cardTop1,
          cardTop10, cardTop2, cardTop3, cardTop4, cardTop5, cardTop6, cardTop7, cardTop8, cardTop9,
          className, edtObtainedMarks1, edtObtainedMarks10, edtObtainedMarks2, edtObtainedMarks3,
          edtObtainedMarks4, edtObtainedMarks5, edtObtainedMarks6, edtObtainedMarks7,
          edtObtainedMarks8, edtObtainedMarks9, fatherName, name, preview, roll, toolbar,
          txtSubjectName1, txtSubjectName10, txtSubjectName2, txtSubjectName3, txtSubjectName4,
          txtSubjectName5, txtSubjectName6, txtSubjectName7, txtSubjectName8, txtSubjectName9,
          txtTotalMarks1, txtTotalMarks10, txtTotalMarks2, txtTotalMarks3, txtTotalMarks4,
          txtTotalMarks5, txtTotalMarks6, txtTotalMarks7, txtTotalMarks8, txtTotalMarks9);
    }
    // Gives the absent id's full resource name in package:id/entry form, for example ending in
    // id/roll.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so only its message tells this failure apart
    // from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
