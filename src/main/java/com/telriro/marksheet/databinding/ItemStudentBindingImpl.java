/*
 * Concrete binding for item_student. The public constructor has mapBindings walk the view tree
 * once, putting the root in slot 0 and each id listed in sViewsWithIds in its mapped slot. The
 * private constructor then passes those slots to the parent by index. No variables or observed
 * fields exist, so the remaining methods only track whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package com.telriro.marksheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public class ItemStudentBindingImpl extends ItemStudentBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is reserved for the root,
        // so the values run from 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_top, 1);
        sViewsWithIds.put(R.id.img_student_row, 2);
        sViewsWithIds.put(R.id.txtStudentName, 3);
        sViewsWithIds.put(R.id.txt_student_father_name, 4);
        sViewsWithIds.put(R.id.txt_roll_number, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by slot, not by position. Slot 2 (img_student_row) becomes
        // imgStudentRow, slot 1 (lin_top) becomes linTop, and slots 5, 4 and 3 fill the three
        // TextViews in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag registers this binding on the root view; then invalidateAll marks it dirty
        // and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single bit; any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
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
            // Clears the flags and writes nothing to the views, because this layout declares no
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
