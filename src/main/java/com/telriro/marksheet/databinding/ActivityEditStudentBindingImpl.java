/*
 * Binds activity_edit_student's views for a layout that has no variables or expressions. The
 * static table maps each view id to a slot in the array that mapBindings fills from the inflated
 * tree, and the private constructor casts those slots into the superclass's typed fields. The only
 * state is mDirtyFlags. invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.telriro.marksheet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telriro.marksheet.R;

/**
 * Binding for activity_edit_student without variables or expressions. It exposes views and keeps a
 * single dirty bit.
 */
@SuppressWarnings("unused")
public class ActivityEditStudentBindingImpl extends ActivityEditStudentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root CoordinatorLayout and has no entry.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor reads: slot 10 is cast to
        // LinearLayout as the save button and slot 2 to TextView as the class name. A change to a
        // view's type in the layout needs this table and that cast changed together.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.txt_class_name, 2);
        sViewsWithIds.put(R.id.student_image, 3);
        sViewsWithIds.put(R.id.heading_student_name, 4);
        sViewsWithIds.put(R.id.edt_Student_Name, 5);
        sViewsWithIds.put(R.id.heading_father, 6);
        sViewsWithIds.put(R.id.edt_father, 7);
        sViewsWithIds.put(R.id.heading_roll_no, 8);
        sViewsWithIds.put(R.id.edt_roll_no, 9);
        sViewsWithIds.put(R.id.btnSaveStudent, 10);
    }

    public ActivityEditStudentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditStudentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; there are none, which is why
        // onFieldChange below just returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (ScrollView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root's own tag is cleared first; setRootTag then tags the root with this binding so
        // it can be looked up from the view.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here; any nonzero value makes hasPendingBindings return
                // true until executeBindings resets it to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
