/*
 * Applies one Boolean to the visibility of the update layout's root and otherwise just hands its
 * seven views to the base class. setVisibilityValue sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings then calls bindIsVisible on clUpdateLayout whenever either bit is pending,
 * including on the first pass.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutUpdateBindingImpl extends LayoutUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array, so mapBindings fills slots 1
        // to 6 by id. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.layoutUpdateBtnBack, 1);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.imageView7, 2);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.imageView11, 3);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.textView23, 4);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.textView48, 5);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.btnUpdateApp, 6);
    }

    public LayoutUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root plus the six id-mapped views. A new mapped view would
        // need both a put above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must match the put calls above, for example slot 6 for btnUpdateApp and slot 1
        // for layoutUpdateBtnBack. A mismatch fails at the cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Only the root carries a binding tag to clear, since the other views were found by their
        // ids.
        this.clUpdateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 mask, so a full pass applies the current
                // visibility even if it was never set.
                mDirtyFlags = 0x2L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the one setVisibilityValue reports. Any other id returns false.
        if (11 == variableId) {
            setVisibilityValue((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibilityValue(@Nullable java.lang.Boolean VisibilityValue) {
        this.mVisibilityValue = VisibilityValue;
        synchronized(this) {
            // Bit 0x1 falls under the 0x3 mask, so the next pass re-applies visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setter called mid-pass set a new bit and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visibilityValue = mVisibilityValue;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The Boolean is passed as is, including null, so whatever bindIsVisible does with
            // null decides the root's visibility.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clUpdateLayout, visibilityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibilityValue
        flag 1 (0x2L): null
    flag mapping end*/
}
