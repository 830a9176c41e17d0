/*
 * Fills the ActivityUpdateSchoolBinding view fields from the activity_update_school tree and
 * tracks whether a rebind is pending. mapBindings walks the tree into an 8-slot array, with the
 * root ScrollView at slot 0 and the seven ids at slots 1 to 7. The private constructor then casts
 * each slot into the parent's argument order. There are no variables, so setVariable,
 * onFieldChange and executeBindings change nothing except the dirty flag.
 */
package com.telriro.marksheet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telriro.marksheet.R;

/**
 * Binding for activity_update_school without variables or expressions. It exposes views and keeps a
 * single dirty bit.
 */
@SuppressWarnings("unused")
public class ActivityUpdateSchoolBindingImpl extends ActivityUpdateSchoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot numbers here decide which cast in the private constructor receives each view. For
     * example, R.id.btn_update at 7 becomes btnUpdate.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ScrollView and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSchoolLogo, 1);
        sViewsWithIds.put(R.id.edt_school_name, 2);
        sViewsWithIds.put(R.id.edt_school_add, 3);
        sViewsWithIds.put(R.id.edt_mobile, 4);
        sViewsWithIds.put(R.id.edt_sign_authority, 5);
        sViewsWithIds.put(R.id.imgSignView, 6);
        sViewsWithIds.put(R.id.btn_update, 7);
    }
    /**
     * Holds the root ScrollView. Here it is used only to clear the root's tag in the constructor.
     */
    @NonNull
    private final ScrollView mboundView0;

    public ActivityUpdateSchoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids. The count must cover the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in field-name order, so the slots are out of sequence: btnUpdate takes 7,
        // edtMobile 4, edtSchoolAdd 3, edtSchoolName 2. Keep this order in step with the parent
        // constructor.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the first executeBindings pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value but stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
