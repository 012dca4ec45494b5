package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/*
 * layout_progress_full_screen (tag of the root: layout/layout_progress_full_screen_0)
 *   index 0: root, android.widget.FrameLayout, id flProgressFullScreen (found by the root tag)
 *   The root holds an unbound, indeterminate ProgressBar (no tag, no id needed).
 *   No includes, no sViewsWithIds.
 */

/**
 * Binds the full-screen progress. The root frame receives both visibility and background colour.
 */
public class LayoutProgressFullScreenBindingImpl extends LayoutProgressFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutProgressFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutProgressFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flProgressFullScreen.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. It falls inside both masks used later, 0x5 for
                // visibility and 0x6 for colour.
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
        // 11: visibilityValue, 39: scrimColor
        if (11 == variableId) {
            setVisibilityValue((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setScrimColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibilityValue(@Nullable java.lang.Boolean VisibilityValue) {
        this.mVisibilityValue = VisibilityValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setScrimColor(@Nullable java.lang.Integer ScrimColor) {
        this.mScrimColor = ScrimColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
        java.lang.Boolean visibilityValue = mVisibilityValue;
        java.lang.Integer scrimColor = mScrimColor;
        boolean scrimColorBoolean = false;
        int colorValueRoot = 0;
        int scrimColorInt = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                scrimColorBoolean = scrimColor!=null? true : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(scrimColorBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (scrimColorBoolean) {
                    scrimColorInt = scrimColor;
                }
                else {
                    // Only a null scrimColor falls back to scrimDark, resolved through the root's
                    // context.
                    colorValueRoot = getColorFromResource(flProgressFullScreen, R.color.scrimDark);
                    scrimColorInt = colorValueRoot;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.flProgressFullScreen, visibilityValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flProgressFullScreen, androidx.databinding.adapters.Converters.convertColorToDrawable(scrimColorInt));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibilityValue
        flag 1 (0x2L): scrimColor
        flag 2 (0x4L): null
        flag 3 (0x8L): scrimColor != null ? true : false
        flag 4 (0x10L): scrimColor != null ? true : false
    flag mapping end*/
}
