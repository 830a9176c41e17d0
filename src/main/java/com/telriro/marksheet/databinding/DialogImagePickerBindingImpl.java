/*
 * Holds the views of an inflated dialog_image_picker tree. mapBindings walks the root and fills a
 * five-slot array using the id table. The private constructor hands slots 1 to 4 to the superclass
 * as view fields, keeps slot 0 as the root, attaches the binding to the root and schedules a first
 * pass. That pass, executeBindings, only resets mDirtyFlags, which the methods read and write
 * under synchronized(this).
 */
package com.telriro.marksheet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telriro.marksheet.R;

/**
 * Binding for dialog_image_picker without variables or expressions. It exposes views and keeps a
 * single dirty bit.
 */
@SuppressWarnings("unused")
public class DialogImagePickerBindingImpl extends DialogImagePickerBinding {

    /**
     * Null: the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and has no entry.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which cast in the private constructor each view meets; for
        // example, btnTakePhoto lands in slot 2 and is cast to ImageView.
        sViewsWithIds.put(R.id.title_class, 1);
        sViewsWithIds.put(R.id.btnTakePhoto, 2);
        sViewsWithIds.put(R.id.btnChooseGallery, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4, 3, 2, 1, so btnCancel comes first and the title TextView last.
        // Reordering them without changing the superclass signature would put the wrong view in a
        // field or fail a cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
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

    /**
     * True from construction or invalidateAll until executeBindings has run.
     */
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
