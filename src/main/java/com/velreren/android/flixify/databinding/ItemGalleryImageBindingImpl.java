/*
 * Binds one String image URL to the root image view of a gallery item layout. setItem stores the
 * value, sets dirty bit 0x1 and requests a rebind. Later, executeBindings snapshots and clears
 * mDirtyFlags under the object lock. If the item bit or the full-rebind bit 0x2 is set, it passes
 * the URL to bindImageFromUrl with every other argument null. The dirty-flag word is the only
 * state that setters and the rebind pass share.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGalleryImageBindingImpl extends ItemGalleryImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemGalleryImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view into a one-element array, because this
        // layout has no includes and no extra view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a first bind. executeBindings tests it through the 0x3 mask, so the
            // image view is bound even if setItem is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the id for the item variable. Any other id returns false, which tells the caller
        // this layout does not own that variable.
        if (27 == variableId) {
            setItem((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a setItem that runs during the
            // bind sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // bindImageFromUrl runs with a null URL if no item was set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.mboundView0, item, null, null, null, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
