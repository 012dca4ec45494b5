/*
 * Shows or hides the get-premium layout's root ConstraintLayout according to isLayoutVisible. The
 * setter records bit 0x1 and requests a rebind, invalidateAll records bit 0x2, and executeBindings
 * acts when either bit is set. Nothing is observed, so the shown state changes only through the
 * setter or a full invalidation.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class LayoutGetPremiumBindingImpl extends LayoutGetPremiumBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are found by view id; slot 0, the root, is located through its binding
        // tag.
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.textView23, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGetPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGetPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root layout is the only view whose state this binding changes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 it forms the 0x3 mask tested in
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setIsLayoutVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLayoutVisible(@Nullable java.lang.Boolean IsLayoutVisible) {
        // The value is a plain Boolean and is not registered, so what is shown changes only when
        // this setter is called again.
        this.mIsLayoutVisible = IsLayoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock so a setter call made during binding causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLayoutVisible = mIsLayoutVisible;

        // Either bit triggers the update, and a null isLayoutVisible is passed on unchanged to
        // bindIsVisible.
        if ((dirtyFlags & 0x3L) != 0) {
                // read com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(mboundView0, isLayoutVisible)
                com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView0, isLayoutVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so there is never a field change to
        // report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
