/*
 * Implements the admit-card binding. The constructor walks the inflated tree once, picks out the
 * eight views whose ids appear in a static table plus the root, and passes them to the abstract
 * parent by slot. A long dirty-flag field records whether a rebind is pending. invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the object's lock.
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
import com.google.android.material.textview.MaterialTextView;
import com.telriro.marksheet.R;

@SuppressWarnings("unused")
public class ActivityAdmitCardBindingImpl extends ActivityAdmitCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its array slot; slot 0 is reserved for the root, so these fill 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.ll_app_tital, 2);
        sViewsWithIds.put(R.id.app_tital, 3);
        sViewsWithIds.put(R.id.btnDownloadAdmitCard, 4);
        sViewsWithIds.put(R.id.txtExamType, 5);
        sViewsWithIds.put(R.id.txtTimeDuration, 6);
        sViewsWithIds.put(R.id.recyclerViewSubjects, 7);
        sViewsWithIds.put(R.id.floating_btn_add, 8);
    }

    public ActivityAdmitCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots: the root plus eight ids. For example, R.id.recyclerViewSubjects sits
        // in slot 7 and is cast to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAdmitCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (MaterialTextView) bindings[3]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the layout tag that mapping used to recognise the root.
        this.main.setTag(null);
        // Records this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the flags to 1, replacing the all-ones start value, and schedules the first rebind.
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
        // Neither argument is read; the method returns true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (0 was passed to the parent), so this reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, resetting the flags is all a rebind does; hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
