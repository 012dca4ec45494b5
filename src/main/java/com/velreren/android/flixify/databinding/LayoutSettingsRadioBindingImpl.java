/*
 * Shows a title, a selected mark and a click action on a single AppCompatTextView that forms the
 * whole layout. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * properties whose bits are set. A click goes through mCallback1 into _internalCallbackOnClick,
 * which hands the current item to the current listener. Construction ends with invalidateAll, so
 * the first pass sets the text and drawable and installs the click handler.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSettingsRadioBindingImpl extends LayoutSettingsRadioBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout includes no other layouts and needs no id lookups;
     * the only bound view is the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutSettingsRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1, mapBindings returns a one-slot array holding the root text view in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutSettingsRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        // mapBindings found this view through its tag, so the tag is cleared once the reference is
        // kept.
        this.mboundView0.setTag(null);
        // Lets the binding be looked up again later from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, which every mask tested in executeBindings (0x11, 0x10, 0x18) contains,
        // so the first pass touches all three view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because 0x10 alone refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been taken by executeBindings. There are no
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id must match the one its setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast. An unknown id returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setClickListener((com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel.OnCellularDataUsageClickListener) variable);
        }
        else if (27 == variableId) {
            setItem((com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage) variable);
        }
        else if (9 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x11 mask, so a new selected flag redraws only the end
            // drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel.OnCellularDataUsageClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings contains 0x2. A new listener therefore changes no view
            // and is simply read when the next click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setItem(@Nullable com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Like the listener, the item (bit 0x4) only matters at click time and is not tested
            // in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 falls under the 0x18 mask, so a new title updates only the text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter running during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel.OnCellularDataUsageClickListener clickListener = mClickListener;
        com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage item = mItem;
        java.lang.String title = mTitle;
        int androidxAppcompatTextViewAndroidDrawableStartIsSelectedViewRDrawableIcDoneAccentAndroidDrawableStartIsSelectedViewRDrawableIcDoneTransparent = 0;
        android.graphics.drawable.Drawable androidxAppcompatTextViewAndroidDrawableStartIsSelectedViewRDrawableIcDoneAccentAndroidxAppcompatAppCompatResourcesGetDrawableMboundView0AndroidDrawableStartIsSelectedViewRDrawableIcDoneTransparent = null;
        boolean isSelected_jboolean0 = false;

        // Runs when the selected flag changed (0x1) or after invalidateAll (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                // read isSelected
                isSelected_jboolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // Example: isSelected TRUE picks ic_done_accent. FALSE or null (unboxed to false)
            // picks ic_done_transparent.
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelected_jboolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isSelected ? @drawable/ic_done_accent : @drawable/ic_done_transparent
                androidxAppcompatTextViewAndroidDrawableStartIsSelectedViewRDrawableIcDoneAccentAndroidDrawableStartIsSelectedViewRDrawableIcDoneTransparent = ((isSelected_jboolean0) ? (com.velreren.android.flixify.R.drawable.ic_done_accent) : (com.velreren.android.flixify.R.drawable.ic_done_transparent));
                // read getDrawableFromResource(mboundView0, isSelected ? @drawable/ic_done_accent : @drawable/ic_done_transparent)
                androidxAppcompatTextViewAndroidDrawableStartIsSelectedViewRDrawableIcDoneAccentAndroidxAppcompatAppCompatResourcesGetDrawableMboundView0AndroidDrawableStartIsSelectedViewRDrawableIcDoneTransparent = getDrawableFromResource(this.mboundView0, androidxAppcompatTextViewAndroidDrawableStartIsSelectedViewRDrawableIcDoneAccentAndroidDrawableStartIsSelectedViewRDrawableIcDoneTransparent);
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The chosen drawable is placed at the end side of the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView0, androidxAppcompatTextViewAndroidDrawableStartIsSelectedViewRDrawableIcDoneAccentAndroidxAppcompatAppCompatResourcesGetDrawableMboundView0AndroidDrawableStartIsSelectedViewRDrawableIcDoneTransparent);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full invalidation. The same mCallback1 object is kept for the
            // binding's life, so changing the listener never requires reinstalling it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the title changed (0x8) or after invalidateAll (0x10).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel.OnCellularDataUsageClickListener clickListener = mClickListener;
        // item
        com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener and item are read once into locals. With no listener the click does
        // nothing. Otherwise the listener gets the current item, which may be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): item
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): @drawable/ic_done_transparent
        flag 6 (0x40L): @drawable/ic_done_accent
    flag mapping end*/
}
