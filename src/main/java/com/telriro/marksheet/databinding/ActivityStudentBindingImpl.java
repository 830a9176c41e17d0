/*
 * Maps the activity_student view tree onto the view arguments of the ActivityStudentBinding
 * constructor. The public constructor has mapBindings walk the tree into a 23-slot array: the root
 * goes in slot 0 and each id listed in sViewsWithIds goes in its slot. The private constructor
 * then casts those slots in the parent's argument order. The binding has no variables or observed
 * fields, so its only state is mDirtyFlags. invalidateAll sets the flag and schedules a rebind,
 * and executeBindings clears it without writing to any view.
 */
package com.telriro.marksheet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telriro.marksheet.R;

/**
 * Binding for activity_student without variables or expressions. It exposes views and keeps a
 * single dirty bit.
 */
@SuppressWarnings("unused")
public class ActivityStudentBindingImpl extends ActivityStudentBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the casts
     * in the private constructor; for example, R.id.btn_settings at 4 is read as (ImageButton)
     * bindings[4].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root CoordinatorLayout and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.ll_app_tital, 2);
        sViewsWithIds.put(R.id.txt_class_name, 3);
        sViewsWithIds.put(R.id.btn_settings, 4);
        sViewsWithIds.put(R.id.lin_top, 5);
        sViewsWithIds.put(R.id.img_student_row, 6);
        sViewsWithIds.put(R.id.txtStudentName, 7);
        sViewsWithIds.put(R.id.txt_student_father_name, 8);
        sViewsWithIds.put(R.id.txt_roll_number, 9);
        sViewsWithIds.put(R.id.txt_extra, 10);
        sViewsWithIds.put(R.id.txt_work, 11);
        sViewsWithIds.put(R.id.txt_disipline, 12);
        sViewsWithIds.put(R.id.txt_sincerity, 13);
        sViewsWithIds.put(R.id.txt_behaviour, 14);
        sViewsWithIds.put(R.id.txt_values, 15);
        sViewsWithIds.put(R.id.txt_term_one, 16);
        sViewsWithIds.put(R.id.txt_term_one_marks, 17);
        sViewsWithIds.put(R.id.txt_term_two, 18);
        sViewsWithIds.put(R.id.txt_term_two_marks, 19);
        sViewsWithIds.put(R.id.txt_subject_name, 20);
        sViewsWithIds.put(R.id.recyclerViewSubjects, 21);
        sViewsWithIds.put(R.id.btnViewPDF, 22);
    }

    public ActivityStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the root at 0 plus the 22 ids at slots 1 to 22. Adding an id means
        // raising this count so it covers the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order (field-name order), not slot order. For
        // example, the third argument is slot 22 cast to LinearLayout. A wrong slot here gives a
        // ClassCastException or silently binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[22]
            , (ShapeableImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[14]
            , (MaterialTextView) bindings[3]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            );
        // main is the root view from slot 0. Its tag is cleared first, then setRootTag stores this
        // binding on the root, so the view can later be traced back to the binding.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings pass runs; that pass
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Any non-zero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, yet every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock used by invalidateAll and hasPendingBindings. No
            // view is written, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
