/*
 * Turns two nullable flags into the visibility of the app bar and of its tab strip. Each setter
 * stores its flag, sets one bit and requests a rebind. executeBindings then takes and clears the
 * bits and updates only the view whose flag changed, with bit 0x4 meaning update both. A null
 * layout flag counts as visible, while the tab flag is passed on unchanged.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class LayoutAppBarSearchBindingImpl extends LayoutAppBarSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and mbSearch are found by id into slots 2 and 3 of a 4-slot array; slots 0 and
        // 1, the AppBarLayout root and the TabLayout, are filled from binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mbSearch, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAppBarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutAppBarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.tbMain.setTag(null);
        setRootTag(root);
        // A full refresh on bit 0x4 makes the first pass set both visibilities from their initial
        // null values: the app bar is shown and the tab strip is handed null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x6 masks, so it refreshes both views.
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
        // 2 and 43 are the variable ids of isLayoutVisible and isTabVisible; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setIsLayoutVisible((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsTabVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLayoutVisible(@Nullable java.lang.Boolean IsLayoutVisible) {
        this.mIsLayoutVisible = IsLayoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsTabVisible(@Nullable java.lang.Boolean IsTabVisible) {
        this.mIsTabVisible = IsTabVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that races with this pass leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLayoutVisible = mIsLayoutVisible;
        boolean isLayoutVisibleNull = false;
        java.lang.Boolean isTabVisible = mIsTabVisible;

        boolean isLayoutVisibleOrDefault = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // read isLayoutVisible == null
            isLayoutVisibleNull = (isLayoutVisible) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(isLayoutVisibleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Null defaults to true, so setIsLayoutVisible(null) keeps the app bar visible and only an
        // explicit false hides it.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isLayoutVisible == null ? true : isLayoutVisible
            isLayoutVisibleOrDefault = ((isLayoutVisibleNull) ? (true) : (isLayoutVisible.booleanValue()));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.appBarLayout, isLayoutVisibleOrDefault);
        }
        // Tab visibility is forwarded as the raw Boolean, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tbMain, isTabVisible);
        }
    }

}
