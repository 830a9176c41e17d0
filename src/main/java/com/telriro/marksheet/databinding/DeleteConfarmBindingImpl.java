/*
 * Wraps an inflated delete_confarm view tree. The public constructor has mapBindings fill a
 * five-slot array from the id table, and the private constructor casts the slots into the
 * superclass view fields, registers the binding on the root and marks it dirty. mDirtyFlags is the
 * only mutable state and is read and written under synchronized(this). invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.telriro.marksheet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

/**
 * Binding for delete_confarm without variables or expressions. It exposes views and keeps a single
 * dirty bit.
 */
@SuppressWarnings("unused")
public class DeleteConfarmBindingImpl extends DeleteConfarmBinding {

    /**
     * Null because no included layouts are bound here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and has no entry.
        sViewsWithIds = new SparseIntArray();
        // Values are array slots, so the largest value plus one must match the count given to
        // mapBindings, here 4 + 1 = 5.
        sViewsWithIds.put(R.id.txt_are_you_sure, 1);
        sViewsWithIds.put(R.id.txt_message, 2);
        sViewsWithIds.put(R.id.btn_yes, 3);
        sViewsWithIds.put(R.id.btn_no, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DeleteConfarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeleteConfarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 4, which the table
        // gives to btn_no, goes first. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * There is nothing to write to the views. Clearing the flag is what makes hasPendingBindings
     * return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
