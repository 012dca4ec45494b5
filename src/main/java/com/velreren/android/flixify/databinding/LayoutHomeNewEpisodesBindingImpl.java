/*
 * Connects a HomeItemNewEpisodesViewModel to its section layout: a title text, a more text and a
 * RecyclerView under a LinearLayout root. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits, then updates the
 * title from the UpdatesContainer's name and hands the recycler the item's ItemBinding and merged
 * list. On the first full pass it also wires the click callback and decorator size. A tap on
 * moreView forwards the container's name and slug to the listener, whose type is the
 * IOnMoreClicked interface nested in HomeItemViewModel.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class LayoutHomeNewEpisodesBindingImpl extends LayoutHomeNewEpisodesBinding implements OnClickListener.Listener {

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
    private final LinearLayout rootView;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView moreView;
    @NonNull
    private final RecyclerView recyclerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Bits: 0x1 means the merged list changed, 0x2 means the mainItem field changed, 0x4 means the
     * item was replaced, and 0x8 means full invalidation. The -1 is overwritten with 8 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeNewEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, stored at indexes 0 to 3 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeNewEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 and 1, which are the cases onFieldChange dispatches on.
        super(bindingComponent, root, 2
        );
        this.rootView = ((LinearLayout) bindings[0]);
        this.rootView.setTag(null);
        this.titleView = ((AppCompatTextView) bindings[1]);
        this.titleView.setTag(null);
        this.moreView = ((AppCompatTextView) bindings[2]);
        this.moreView.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[3]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Must follow the field assignments and the creation of mCallback, because the pass it
        // schedules uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 alone suffices, since masks 0xd, 0xe and 0x8 each contain it.
            mDirtyFlags = 8L;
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
        // Dispatches on the id that setItem also reports. Unknown ids leave everything untouched
        // and return false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.home.details.items.HomeItemNewEpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemNewEpisodesViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but not in 0x8, so the list and title rebind while the click
            // listener stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from the updateRegistration calls in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemsRecyclerChild((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeItemMainItem((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.UpdatesContainer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemsRecyclerChild(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ItemItemsRecyclerChild, int fieldId) {
        // Only whole-object notifications mark the list dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMainItem(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.UpdatesContainer> ItemMainItem, int fieldId) {
        // 0x2 appears only in mask 0xe, so a mainItem change rebinds the title but not the
        // recycler adapter.
        if (fieldId == BR._all) {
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
            // Copy, then zero inside the lock. Bits set while the rest of this method runs survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemNewEpisodesViewModel Item = mItem;
        // item.mainItem
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.UpdatesContainer> ItemMainItem = null;
        // item.mainItem.get()
        com.velreren.android.flixify.data.model.home.UpdatesContainer ItemMainItemGet = null;
        // item.itemsRecyclerChild
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ItemItemsRecyclerChild = null;
        // item.item
        me.tatarka.bindingcollectionadapter2.ItemBinding ItemItem = null;
        // item.mainItem.get().name
        java.lang.String ItemMainItemGetName = null;

        // Example: a change reported only by the merged list gives 0x1. Since 0x1 & 0xd is nonzero
        // but 0x1 & 0xe is 0, only the list and adapter are refreshed and the title keeps its
        // text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (Item != null) {
                    // read item.itemsRecyclerChild
                    ItemItemsRecyclerChild = Item.getItemsRecyclerChild();
                    // read item.item
                    ItemItem = Item.getItem();
                }
                // Registers the current list in slot 0, or none when Item is null, so its changes
                // reach onChangeItemItemsRecyclerChild.
                updateRegistration(0, ItemItemsRecyclerChild);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Item != null) {
                    // read item.mainItem
                    ItemMainItem = Item.getMainItem();
                }
                // Tracks the current mainItem field in slot 1, replacing any earlier one.
                updateRegistration(1, ItemMainItem);


                if (ItemMainItem != null) {
                    // read item.mainItem.get()
                    ItemMainItemGet = ItemMainItem.get();
                }


                // A null item, field or field value leaves the name null, and that null is what
                // setText then receives.
                if (ItemMainItemGet != null) {
                    // read item.mainItem.get().name
                    ItemMainItemGetName = ItemMainItemGet.getName();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ItemMainItemGetName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and the decorator size are both fixed, so they are applied only on the
            // 0x8 pass.
            this.moreView.setOnClickListener(mCallback);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.recyclerView, 4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // No custom adapter, item ids or view holder factory are supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemItem, ItemItemsRecyclerChild,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemNewEpisodesViewModel Item = mItem;
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item.listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnMoreClicked ItemListener = null;
        // item.listener != null
        boolean ItemListenerJavaLangObjectNull = false;
        // item.mainItem
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.UpdatesContainer> ItemMainItem = null;
        // item.mainItem != null
        boolean ItemMainItemJavaLangObjectNull = false;
        // item.mainItem.get()
        com.velreren.android.flixify.data.model.home.UpdatesContainer ItemMainItemGet = null;

        // Walks item, listener, mainItem and its value at tap time and stops silently at the first
        // null. sourceId is unused because only one callback exists.
        ItemJavaLangObjectNull = (Item) != (null);
        if (ItemJavaLangObjectNull) {
            ItemListener = Item.getListener();

            ItemListenerJavaLangObjectNull = (ItemListener) != (null);
            if (ItemListenerJavaLangObjectNull) {
                ItemMainItem = Item.getMainItem();

                ItemMainItemJavaLangObjectNull = (ItemMainItem) != (null);
                if (ItemMainItemJavaLangObjectNull) {
                    ItemMainItemGet = ItemMainItem.get();

                    if (ItemMainItemGet != null) {
                        // Name and slug are both taken from the same UpdatesContainer value, so
                        // the listener receives a matching pair.
                        ItemListener.onMoreClicked(ItemMainItemGet.getName(), ItemMainItemGet.getSlug());
                    }
                }
            }
        }
    }
}
