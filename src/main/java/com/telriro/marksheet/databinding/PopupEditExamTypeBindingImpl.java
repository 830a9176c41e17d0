/*
 * Concrete binding for popup_edit_exam_type. The public constructor has mapBindings walk the tree
 * once, putting the root in slot 0 and each id from sViewsWithIds in its slot. The private
 * constructor passes the slots to the parent by index. With no variables or observed fields, the
 * flag methods only record whether a rebind is pending, and executeBindings clears it without
 * writing to the views.
 */
package com.telriro.marksheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public class PopupEditExamTypeBindingImpl extends PopupEditExamTypeBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array; slot 0 is kept for the root, so
        // the values run from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_class, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.heading_ExamName, 3);
        sViewsWithIds.put(R.id.edtExamName, 4);
        sViewsWithIds.put(R.id.heading_Exam_Duration, 5);
        sViewsWithIds.put(R.id.edtExamDuration, 6);
        sViewsWithIds.put(R.id.btnUpdateExam, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupEditExamTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupEditExamTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot: slot 7 (btnUpdateExam) fills btnUpdateExam, slot 6
        // (edtExamDuration) fills edtExamDuration and slot 4 fills edtExamName. Slots 5 and 3 fill
        // the two TextInputLayouts, and slots 2 and 1 fill the ImageView and the TextView.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag registers this binding on the root; then invalidateAll marks it dirty and
        // requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with one bit; while the value is nonzero, hasPendingBindings
                // returns true.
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
            // Clearing the flags is the whole rebind, because this layout declares no variables to
            // copy into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
