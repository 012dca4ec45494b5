/*
 * Binds the loading layout, whose only bound view is the root LinearLayout, to the visibility
 * variable. setVisibility or invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings then passes the current Boolean to bindIsVisible on the root.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    /**
     * 0x1 means visibility was set and 0x2 means full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because visibility is a plain Boolean; for the same reason
        // onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
        );
        this.rootView = ((LinearLayout) bindings[0]);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        // 28 is the same id that setVisibility passes to notifyPropertyChanged; other ids return
        // false.
        if (28 == variableId) {
            setVisibility((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // visibility
        java.lang.Boolean Visibility = mVisibility;

        // Mask 0x3 covers both bits, so either a new visibility or a full invalidation rebinds the
        // root. A null Visibility is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.rootView, Visibility);
        }
    }
}
