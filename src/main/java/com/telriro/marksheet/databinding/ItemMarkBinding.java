/*
 * Holds direct references to the children of the item_mark layout: a RelativeLayout root, one
 * LinearLayout and six TextViews. Both inflate overloads pass through bind. bind finds each child
 * by id and builds the holder once, so callers read final fields instead of repeating lookups. The
 * holder only keeps references to the view tree and does not change it.
 */
package com.telriro.marksheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public final class ItemMarkBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; callers reach it through getRoot, and it is
   * the view to add to a list or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView txtFullMark;

  @NonNull
  public final TextView txtSubjectName;

  @NonNull
  public final TextView txtTermOne;

  @NonNull
  public final TextView txtTermOneMarks;

  @NonNull
  public final TextView txtTermTwo;

  @NonNull
  public final TextView txtTermTwoMarks;

  private ItemMarkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linTop,
      @NonNull TextView txtFullMark, @NonNull TextView txtSubjectName,
      @NonNull TextView txtTermOne, @NonNull TextView txtTermOneMarks,
      @NonNull TextView txtTermTwo, @NonNull TextView txtTermTwoMarks) {
    this.rootView = rootView;
    this.linTop = linTop;
    this.txtFullMark = txtFullMark;
    this.txtSubjectName = txtSubjectName;
    this.txtTermOne = txtTermOne;
    this.txtTermOneMarks = txtTermOneMarks;
    this.txtTermTwo = txtTermTwo;
    this.txtTermTwoMarks = txtTermTwoMarks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and addView attaches the view afterwards. If attachToParent is true and parent
    // is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block and is reported.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id not found.
    // For example, if lin_top is present but txt_full_mark is not, the block exits with id equal
    // to R.id.txt_full_mark and the remaining lookups are skipped.
    missingId: {
      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.txt_full_mark;
      TextView txtFullMark = ViewBindings.findChildViewById(rootView, id);
      if (txtFullMark == null) {
        break missingId;
      }

      id = R.id.txt_subject_name;
      TextView txtSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubjectName == null) {
        break missingId;
      }

      id = R.id.txt_term_one;
      TextView txtTermOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTermOne == null) {
        break missingId;
      }

      id = R.id.txt_term_one_marks;
      TextView txtTermOneMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtTermOneMarks == null) {
        break missingId;
      }

      id = R.id.txt_term_two;
      TextView txtTermTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTermTwo == null) {
        break missingId;
      }

      id = R.id.txt_term_two_marks;
      TextView txtTermTwoMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtTermTwoMarks == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemMarkBinding((RelativeLayout) rootView, linTop, txtFullMark, txtSubjectName,
          txtTermOne, txtTermOneMarks, txtTermTwo, txtTermTwoMarks);
    }
    // Converts the numeric id kept from the failed lookup into its resource name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
