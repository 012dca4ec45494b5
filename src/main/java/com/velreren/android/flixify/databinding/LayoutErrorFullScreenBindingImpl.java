/*
 * Applies the two error-screen inputs to the clError container. visibilityValue goes to
 * bindIsVisible, and scrimColor becomes clError's background, with R.color.scrimDark used when no
 * colour is set. Each setter stores its value, sets its own dirty bit (0x1 for visibility, 0x2 for
 * the scrim) and asks for a rebind, while invalidateAll sets 0x4. executeBindings copies and
 * clears the flags under the lock, then runs only the bindings whose masks overlap the copy, so
 * changing one input leaves the other binding alone.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class LayoutErrorFullScreenBindingImpl extends LayoutErrorFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four inner views carry no expressions and are reached by id only. clError, as the
        // root, is slot 0.
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.tvSorry, 2);
        sViewsWithIds.put(R.id.tvErrorMessage, 3);
        sViewsWithIds.put(R.id.btnTryAgain, 4);
    }

    public LayoutErrorFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutErrorFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // clError is both the root and the bound view, so its marker tag is cleared after mapping.
        this.clError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidate reapplies both
                // the visibility and the background.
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
        // No observable fields exist, so the empty switch falls through to false.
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



                // Records whether a colour was supplied. This choice decides between the supplied
                // int and the resource colour below.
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
                    // Unboxing here cannot meet null, because this branch runs only when
                    // scrimColor is non-null.
                    scrimColorInt = scrimColor;
                }
                else {
                    // Example: calling setScrimColor(null) sets flag 0x2, the mask 0x6 matches,
                    // scrimColorBoolean is false, and the colour is resolved from
                    // R.color.scrimDark through clError's context.
                    colorValueRoot = getColorFromResource(clError, R.color.scrimDark);
                    scrimColorInt = colorValueRoot;
                }
        }
        // Mask 0x5 covers a visibility change or a full invalidate. Example: calling only
        // setScrimColor leaves flags at 0x2, and 0x2 & 0x5 is 0, so the visibility binding is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clError, visibilityValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable, so the scrim replaces any
            // earlier background on clError.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clError, androidx.databinding.adapters.Converters.convertColorToDrawable(scrimColorInt));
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
