/*
 * Keeps a container's visibility and a RecyclerView's contents in step with an AlsoLikeView.
 * item.isRelatedVisible shows or hides the root layout, and item.itemsAbout, laid out through
 * item.item, feeds the list. A call to setItem, a change in either observed field or a call to
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind, and executeBindings then
 * refreshes only what those bits reach. The decoration and layout manager are applied only on a
 * full refresh.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAlsoLikeBindingImpl extends ViewAlsoLikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView alsoLikeRecycler;

    public ViewAlsoLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no includes: index 0 is the root LinearLayout and index 1 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAlsoLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local observable field 0 is item.isRelatedVisible and field 1 is item.itemsAbout, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.alsoLikeRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.alsoLikeRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and is the only bit that reaches the decoration and
                // layout-manager step.
                mDirtyFlags = 0x8L;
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
        // Accepts only id 27, the one setItem announces; any other id returns false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new item updates visibility and the adapter but
            // leaves the layout manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsRelatedVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemItemsAbout((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsRelatedVisible(androidx.databinding.ObservableField<java.lang.Boolean> Item, int fieldId) {
        // fieldId 0 signals a new value; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemsAbout(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem> Item, int fieldId) {
        // For an observable list, every add, remove or change is reported as fieldId 0, so each
        // mutation sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemIsRelatedVisible = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem> itemItemsAbout = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemIsRelatedVisible1 = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView item = mItem;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem> itemItem = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isRelatedVisible 0x1, item 0x4 and full 0x8; 0xe is itemsAbout 0x2, item 0x4
            // and full 0x8. Adding an AboutItem sets 0x2, which matches only 0xe, so the adapter
            // is refreshed and visibility is left unchanged.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.isRelatedVisible
                        itemIsRelatedVisible1 = item.isRelatedVisible();
                    }
                    // Moves observer slot 0 to the current field; with a null item it receives
                    // null and bindIsVisible gets a null Boolean.
                    updateRegistration(0, itemIsRelatedVisible1);


                    if (itemIsRelatedVisible1 != null) {
                        // read item.isRelatedVisible.get()
                        itemIsRelatedVisible = itemIsRelatedVisible1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.itemsAbout
                        itemItemsAbout = item.getItemsAbout();
                    }
                    updateRegistration(1, itemItemsAbout);



                    // item.item is read but not observed, so replacing it alone triggers no
                    // rebind; it is picked up at the next item or list change.
                    if (item != null) {
                        // read item.item
                        itemItem = item.getItem();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView0, itemIsRelatedVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only bit 0x8 reaches this block, so setItem and list changes never replace the
            // decoration or layout manager.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.alsoLikeRecycler, 4);
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = com.velreren.android.flixify.utils.CommonUtilsKt.getFlexLayoutManager(getRoot().getContext());
            this.alsoLikeRecycler.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // itemItem and itemItemsAbout are both null when no item is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.alsoLikeRecycler, itemItem, itemItemsAbout, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isRelatedVisible
        flag 1 (0x2L): item.itemsAbout
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
