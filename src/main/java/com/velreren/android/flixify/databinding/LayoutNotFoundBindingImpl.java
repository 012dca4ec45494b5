/*
 * Binds two values, a visibility flag and a text, onto one AppCompatTextView. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and pushes only the values whose bits are set. invalidateAll
 * sets only the bit that no variable uses, and both masks include that bit, so a full refresh
 * pushes both values.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutNotFoundBindingImpl extends LayoutNotFoundBinding  {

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
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public LayoutNotFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the one-slot array is the text view that every value here is bound to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutNotFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so only the two setters ever mark values
        // dirty.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed. Bit 0x4 alone is enough because both
                // masks in executeBindings include it, so the first pass pushes both values even
                // if no setter is ever called.
                mDirtyFlags = 0x4L;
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
        // isVisible
        if (35 == variableId) {
            setIsVisible((java.lang.Boolean) variable);
        }
        // text
        else if (22 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (local field count 0), so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsVisible = this.mIsVisible;
        java.lang.String mText = this.mText;
        // 0x6 is text (0x2) plus 0x4; after only setIsVisible the flags are 0x1, so the text is
        // left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mText);
        }
        // 0x5 is isVisible (0x1) plus 0x4; a null Boolean is handed to bindIsVisible unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView0, mIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
