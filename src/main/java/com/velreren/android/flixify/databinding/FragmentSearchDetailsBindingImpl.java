/*
 * Drives the search details screen, whose only binding work is to show the tab row of the included
 * app bar. It observes one slot, the app bar binding, whose changes set bit 0x1. Construction and
 * invalidateAll set the full-rebind bit 0x4. executeBindings sets the tabs visible only on a full
 * rebind and always flushes the included binding afterwards. setData stores the model without
 * marking anything dirty.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velreren.android.flixify.screens.main.search.details.SearchDetailsViewModel;

public class FragmentSearchDetailsBindingImpl extends FragmentSearchDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root in slot 0 includes layout_app_bar_search as slot 1, and
        // vpSearch is found by id in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_search"},
            new int[] {1},
            new int[] {com.velreren.android.flixify.R.layout.layout_app_bar_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.vpSearch, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /* flag mapping
        0x1L: include3
        0x4L: full rebind
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public FragmentSearchDetailsBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailsBindingImpl(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // The 1 is the single observed local field, matching the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.velreren.android.flixify.databinding.LayoutAppBarSearchBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so include3 and the root view are set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, which is also the only bit executeBindings
                // checks before setting the tabs.
                mDirtyFlags = 0x4L;
        }
        include3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here, or in the included app bar, counts as pending for this binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and it goes to setData. Any other id returns false.
        if (5 == variableId) {
            setData((SearchDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SearchDetailsViewModel Data) {
        // Only the reference is stored; no dirty bit, notification or rebind follows, and
        // executeBindings does not read mData.
        this.mData = Data;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included app bar. Any other slot is reported as unhandled.
                return onChangeInclude3((com.velreren.android.flixify.databinding.LayoutAppBarSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude3(com.velreren.android.flixify.databinding.LayoutAppBarSearchBinding Include3, int fieldId) {
        // For fieldId 0, bit 0x1 is set and true is returned so a rebind follows. Any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes arriving during the pass
            // set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is the constant true, so it is pushed once per full rebind. A change to
        // include3 alone (0x1) skips this and only flushes the include below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.include3.setIsTabVisible(true);
        }
        executeBindingsOn(include3);
    }
}
