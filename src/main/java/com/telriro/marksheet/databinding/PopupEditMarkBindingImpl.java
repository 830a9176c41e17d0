/*
 * Concrete binding for popup_edit_mark. The public constructor has mapBindings walk the tree once,
 * placing the root in slot 0 and each id from sViewsWithIds in its slot. The private constructor
 * then passes those slots to the parent by index. With no variables or observed fields, the flag
 * methods only track whether a rebind is pending, and executeBindings clears the flag without
 * touching the views.
 */
package com.telriro.marksheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public class PopupEditMarkBindingImpl extends PopupEditMarkBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each child id to its slot in the bindings array; slot 0 is the root, so the values
        // run from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_subject, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.heading_subject, 3);
        sViewsWithIds.put(R.id.edt_mark_term_1, 4);
        sViewsWithIds.put(R.id.heading_max_mark, 5);
        sViewsWithIds.put(R.id.edt_mark_term_2, 6);
        sViewsWithIds.put(R.id.btn_update_mark, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupEditMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupEditMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot: slot 7 (btn_update_mark) fills btnUpdateMark, slot 4
        // (edt_mark_term_1) fills edtMarkTerm1 and slot 6 (edt_mark_term_2) fills edtMarkTerm2.
        // Slots 5 and 3 fill the two TextInputLayouts, and slots 2 and 1 fill the ImageView and
        // the TextView.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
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
                // reports a pending rebind.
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
            // Clearing the flags completes the rebind, because this layout declares no variables
            // to write into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
