/*
 * Binds one related-movie row: it holds a RelatedItem and a click listener, and on each rebind it
 * copies the item's index, year and name into three text views and passes whether the year is
 * non-null to a visibility adapter on the year view. Setters record which input changed as a bit
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * instance lock and touches only the views whose inputs changed. Clicks on the inner row layout go
 * through mCallback17 back into _internalCallbackOnClick, which reads the item and listener
 * current at click time.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

/**
 * Implements the callback Listener so the shared OnClickListener wrapper can hand clicks back here
 * by source id.
 */
public class ItemRelatedMovieBindingImpl extends ItemRelatedMovieBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. view2 has an id but no binding tag, so the map below tells
        // mapBindings to place it in slot 5 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public ItemRelatedMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 6-slot array: slots 0 to 4 come from binding tags
        // and slot 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRelatedMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so no child observables are ever registered and
        // onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            );
        // Sets every bit for the duration of construction. invalidateAll at the end replaces this
        // with the full-rebind bit alone.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags mapBindings relied on, so these views no longer carry layout
        // markers once they are captured in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending item or listener bits are dropped. That is
                // harmless: 0x4 alone matches both the 0x5 mask and the 0x4 mask, so every view is
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so pending work means only that some dirty bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes variable id 27 to setItem and id 8 to setListener. Any other id returns false so
        // the caller knows this layout did not accept it.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem) variable);
        } else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView.IOnItemClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit 0x1. With it set, the next executeBindings refreshes the texts but does not
            // re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView.IOnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The listener is only read when a click
            // happens, so changing it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside the lock. A setter that runs
            // during binding therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xItemName = null;
        java.lang.String xItemIndex = null;
        boolean xItemYearIsNotNull = false;
        java.lang.String xItemYear = null;
        com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem item = mItem;
        com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView.IOnItemClickListener listener = mListener;

        // Mask 0x5 means the item changed or a full rebind is pending. With a null item all three
        // strings stay null and the year-visible flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    xItemName = item.getName();
                    // read item.index
                    xItemIndex = item.getIndex();
                    // read item.year
                    xItemYear = item.getYear();
                }


                // read (item.year) != null
                xItemYearIsNotNull = (xItemYear) != null;
        }
        // Runs only on a full rebind, that is, on the first pass after construction or after
        // invalidateAll. The callback object never changes, so it is attached once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xItemIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xItemYear);
            // Year text and year visibility come from the same value, so a row with a null year
            // gets an empty year view and false is passed for visibility.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.mboundView3, xItemYearIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xItemName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView.IOnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A click with no listener is ignored. With a listener set, the item is passed even when
        // it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
