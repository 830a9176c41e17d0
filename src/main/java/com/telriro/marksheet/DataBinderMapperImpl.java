/*
 * Turns an inflated view into the matching binding object for each of 21 layouts, and answers
 * lookups in the other direction. A call to getDataBinder passes the incoming layoutId through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 21. It then requires the view's tag to
 * equal that layout's "layout/<name>_0" string before it constructs the binding class. getLayoutId
 * goes from such a tag back to the R.layout value through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. The lookup table, the switch and the tag map must list
 * the same layouts, or a lookup yields null, 0 or an exception instead of a binding.
 */
package com.telriro.marksheet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.databinding.ActivityAddStudentBindingImpl;
import com.telriro.marksheet.databinding.ActivityAdmitCardBindingImpl;
import com.telriro.marksheet.databinding.ActivityClassBindingImpl;
import com.telriro.marksheet.databinding.ActivityEditStudentBindingImpl;
import com.telriro.marksheet.databinding.ActivityHomeBindingImpl;
import com.telriro.marksheet.databinding.ActivityStudentBindingImpl;
import com.telriro.marksheet.databinding.ActivityUpdateSchoolBindingImpl;
import com.telriro.marksheet.databinding.AddAdmitCardSubjectPopupBindingImpl;
import com.telriro.marksheet.databinding.AddClassPopupBindingImpl;
import com.telriro.marksheet.databinding.CustomSuccessPopupBindingImpl;
import com.telriro.marksheet.databinding.DeleteConfarmBindingImpl;
import com.telriro.marksheet.databinding.DialogImagePickerBindingImpl;
import com.telriro.marksheet.databinding.EditClassPopupBindingImpl;
import com.telriro.marksheet.databinding.EditDeletePopupBindingImpl;
import com.telriro.marksheet.databinding.ItemStudentBindingImpl;
import com.telriro.marksheet.databinding.PopupEditExamTypeBindingImpl;
import com.telriro.marksheet.databinding.PopupEditMarkBindingImpl;
import com.telriro.marksheet.databinding.PopupEditSubjectBindingImpl;
import com.telriro.marksheet.databinding.PopupGradeSettingsBindingImpl;
import com.telriro.marksheet.databinding.PopupSelectOneBindingImpl;
import com.telriro.marksheet.databinding.SelectOnePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDSTUDENT = 1;

  private static final int LAYOUT_ACTIVITYADMITCARD = 2;

  private static final int LAYOUT_ACTIVITYCLASS = 3;

  private static final int LAYOUT_ACTIVITYEDITSTUDENT = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYSTUDENT = 6;

  private static final int LAYOUT_ACTIVITYUPDATESCHOOL = 7;

  private static final int LAYOUT_ADDADMITCARDSUBJECTPOPUP = 8;

  private static final int LAYOUT_ADDCLASSPOPUP = 9;

  private static final int LAYOUT_CUSTOMSUCCESSPOPUP = 10;

  private static final int LAYOUT_DELETECONFARM = 11;

  private static final int LAYOUT_DIALOGIMAGEPICKER = 12;

  private static final int LAYOUT_EDITCLASSPOPUP = 13;

  private static final int LAYOUT_EDITDELETEPOPUP = 14;

  private static final int LAYOUT_ITEMSTUDENT = 15;

  private static final int LAYOUT_POPUPEDITEXAMTYPE = 16;

  private static final int LAYOUT_POPUPEDITMARK = 17;

  private static final int LAYOUT_POPUPEDITSUBJECT = 18;

  private static final int LAYOUT_POPUPGRADESETTINGS = 19;

  private static final int LAYOUT_POPUPSELECTONE = 20;

  private static final int LAYOUT_SELECTONEPOPUP = 21;

  /**
   * Keyed by the layoutId values callers pass in, with the local constants above as values. The
   * initial size of 21 matches the 21 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Every pair added here needs a case with the same constant in getDataBinder, and a tag entry
    // in InnerLayoutIdLookup. Without the case, a lookup hit falls through the switch and returns
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_student, LAYOUT_ACTIVITYADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admit_card, LAYOUT_ACTIVITYADMITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class, LAYOUT_ACTIVITYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_student, LAYOUT_ACTIVITYEDITSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student, LAYOUT_ACTIVITYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_school, LAYOUT_ACTIVITYUPDATESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_admit_card_subject_popup, LAYOUT_ADDADMITCARDSUBJECTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_class_popup, LAYOUT_ADDCLASSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_success_popup, LAYOUT_CUSTOMSUCCESSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_confarm, LAYOUT_DELETECONFARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker, LAYOUT_DIALOGIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_class_popup, LAYOUT_EDITCLASSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_delete_popup, LAYOUT_EDITDELETEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student, LAYOUT_ITEMSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_exam_type, LAYOUT_POPUPEDITEXAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_mark, LAYOUT_POPUPEDITMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_subject, LAYOUT_POPUPEDITSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_grade_settings, LAYOUT_POPUPGRADESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_one, LAYOUT_POPUPSELECTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_one_popup, LAYOUT_SELECTONEPOPUP);
  }

  /**
   * Builds the binding for a single root view. For example, a layoutId equal to
   * R.layout.item_student maps to 15, and the view's tag must then equal "layout/item_student_0"
   * for an ItemStudentBindingImpl to be returned. A tag such as "layout/item_student_1" throws
   * IllegalArgumentException instead. A layoutId missing from the table returns null without
   * reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the lookup missed, so only known layouts reach the tag checks.
    if(localizedLayoutId > 0) {
      // The tag is the only thing that tells the switch which variant of the layout was inflated.
      // A missing tag is treated as a hard error here, whereas an unknown layout gives null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its _0 tag. The string literal's equals is called with the tag as
      // argument, so a tag of any other type simply compares false and reaches the throw, with no
      // cast failure.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSTUDENT: {
          if("layout/activity_add_student_0".equals(tag)) {
            return new ActivityAddStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMITCARD: {
          if("layout/activity_admit_card_0".equals(tag)) {
            return new ActivityAdmitCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_admit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASS: {
          if("layout/activity_class_0".equals(tag)) {
            return new ActivityClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSTUDENT: {
          if("layout/activity_edit_student_0".equals(tag)) {
            return new ActivityEditStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENT: {
          if("layout/activity_student_0".equals(tag)) {
            return new ActivityStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATESCHOOL: {
          if("layout/activity_update_school_0".equals(tag)) {
            return new ActivityUpdateSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDADMITCARDSUBJECTPOPUP: {
          if("layout/add_admit_card_subject_popup_0".equals(tag)) {
            return new AddAdmitCardSubjectPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_admit_card_subject_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCLASSPOPUP: {
          if("layout/add_class_popup_0".equals(tag)) {
            return new AddClassPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_class_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSUCCESSPOPUP: {
          if("layout/custom_success_popup_0".equals(tag)) {
            return new CustomSuccessPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_success_popup is invalid. Received: " + tag);
        }
        // The tag string, the constant and the binding class all use the same spelling as the
        // layout name, and a match needs all three to agree exactly.
        case  LAYOUT_DELETECONFARM: {
          if("layout/delete_confarm_0".equals(tag)) {
            return new DeleteConfarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_confarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPICKER: {
          if("layout/dialog_image_picker_0".equals(tag)) {
            return new DialogImagePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITCLASSPOPUP: {
          if("layout/edit_class_popup_0".equals(tag)) {
            return new EditClassPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_class_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITDELETEPOPUP: {
          if("layout/edit_delete_popup_0".equals(tag)) {
            return new EditDeletePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_delete_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENT: {
          if("layout/item_student_0".equals(tag)) {
            return new ItemStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITEXAMTYPE: {
          if("layout/popup_edit_exam_type_0".equals(tag)) {
            return new PopupEditExamTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_exam_type is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITMARK: {
          if("layout/popup_edit_mark_0".equals(tag)) {
            return new PopupEditMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITSUBJECT: {
          if("layout/popup_edit_subject_0".equals(tag)) {
            return new PopupEditSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGRADESETTINGS: {
          if("layout/popup_grade_settings_0".equals(tag)) {
            return new PopupGradeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_grade_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTONE: {
          if("layout/popup_select_one_0".equals(tag)) {
            return new PopupSelectOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_one is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTONEPOPUP: {
          if("layout/select_one_popup_0".equals(tag)) {
            return new SelectOnePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_one_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup missed. Every one of the 21 values in the table has its own
    // case, and each case returns or throws, so a known id never gets here.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. A null or empty array returns null
   * at once. For a known layout, only the first view's tag is checked, and a missing tag throws.
   * No case builds a binding, so every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, where 0 again means the layout is not
    // handled.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. For example, "layout/activity_home_0" gives
   * R.layout.activity_home. A null tag or an unknown tag both give 0, the same marker that means
   * unknown in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a miss in the map would unbox null and
    // throw NullPointerException rather than return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is present, which gives "_all", the same value as BR._all. Any other id returns null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the androidx data binding
   * library. Each call builds a new list and a new instance of that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is filled when sKeys is first read, not when the outer
   * class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each tag string to its R.layout value. The keys must match the strings in the switch of
   * getDataBinder exactly, trailing _0 included, or a tag that getDataBinder accepts would give 0
   * here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 21 up to 32 buckets, with a resize threshold of 24 at the
     * default load factor. So the 21 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_add_student_0", com.telriro.marksheet.R.layout.activity_add_student);
      sKeys.put("layout/activity_admit_card_0", com.telriro.marksheet.R.layout.activity_admit_card);
      sKeys.put("layout/activity_class_0", com.telriro.marksheet.R.layout.activity_class);
      sKeys.put("layout/activity_edit_student_0", com.telriro.marksheet.R.layout.activity_edit_student);
      sKeys.put("layout/activity_home_0", com.telriro.marksheet.R.layout.activity_home);
      sKeys.put("layout/activity_student_0", com.telriro.marksheet.R.layout.activity_student);
      sKeys.put("layout/activity_update_school_0", com.telriro.marksheet.R.layout.activity_update_school);
      sKeys.put("layout/add_admit_card_subject_popup_0", com.telriro.marksheet.R.layout.add_admit_card_subject_popup);
      sKeys.put("layout/add_class_popup_0", com.telriro.marksheet.R.layout.add_class_popup);
      sKeys.put("layout/custom_success_popup_0", com.telriro.marksheet.R.layout.custom_success_popup);
      sKeys.put("layout/delete_confarm_0", com.telriro.marksheet.R.layout.delete_confarm);
      sKeys.put("layout/dialog_image_picker_0", com.telriro.marksheet.R.layout.dialog_image_picker);
      sKeys.put("layout/edit_class_popup_0", com.telriro.marksheet.R.layout.edit_class_popup);
      sKeys.put("layout/edit_delete_popup_0", com.telriro.marksheet.R.layout.edit_delete_popup);
      sKeys.put("layout/item_student_0", com.telriro.marksheet.R.layout.item_student);
      sKeys.put("layout/popup_edit_exam_type_0", com.telriro.marksheet.R.layout.popup_edit_exam_type);
      sKeys.put("layout/popup_edit_mark_0", com.telriro.marksheet.R.layout.popup_edit_mark);
      sKeys.put("layout/popup_edit_subject_0", com.telriro.marksheet.R.layout.popup_edit_subject);
      sKeys.put("layout/popup_grade_settings_0", com.telriro.marksheet.R.layout.popup_grade_settings);
      sKeys.put("layout/popup_select_one_0", com.telriro.marksheet.R.layout.popup_select_one);
      sKeys.put("layout/select_one_popup_0", com.telriro.marksheet.R.layout.select_one_popup);
    }
  }
}
