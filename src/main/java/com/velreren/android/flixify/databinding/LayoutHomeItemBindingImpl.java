/*
 * Binds one home-screen section layout, a LinearLayout holding a title text, a "more" text and a
 * RecyclerView, to a HomeItemViewModel. Setting the item, or a change in its observable mainItem
 * field or its merged child list, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later consumes those bits and refreshes only the views they touch. The title shows mainItem's
 * name, the RecyclerView gets the item's ItemBinding and list, and a tap on moreView calls the
 * item's listener with the current name and slug.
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

public class LayoutHomeItemBindingImpl extends LayoutHomeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views looked up by id,
        // so mapBindings works only from the four bound views.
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
     * Bit set of pending work: 0x1 means the child list reported a change, 0x2 means mainItem
     * reported a change, 0x4 means a new item was set, and 0x8 means full invalidation. It starts
     * at -1, but the constructor's invalidateAll replaces that with 8 before any bind.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 (child list) and 1
        // (mainItem) in onFieldChange.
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
        // Runs last so the first bind sees every view assigned and mCallback built. The 8L it sets
        // is what makes that bind attach mCallback to moreView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set, yet each mask in executeBindings (0xd, 0xe, 0x8) contains it,
            // so one full pass reads and binds everything.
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
        // 27 is the id that setItem reports through notifyPropertyChanged. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe but not in 0x8, so the next bind rereads the list, the
            // item binding and the title, and leaves the click listener and decorator alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true result
        // marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemItemsRecyclerChild((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeItemMainItem((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.HomeModel.Set>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemItemsRecyclerChild(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ItemItemsRecyclerChild, int fieldId) {
        // Only the catch-all id sets the bit; a notification carrying any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMainItem(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.HomeModel.Set> ItemMainItem, int fieldId) {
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
            // Copy and reset under the lock, so a setter that runs while this pass proceeds sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel Item = mItem;
        // item.mainItem
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.HomeModel.Set> ItemMainItem = null;
        // item.mainItem.get()
        com.velreren.android.flixify.data.model.home.HomeModel.Set ItemMainItemGet = null;
        // item.itemsRecyclerChild
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ItemItemsRecyclerChild = null;
        // item.item
        me.tatarka.bindingcollectionadapter2.ItemBinding ItemItem = null;
        // item.mainItem.get().name
        java.lang.String ItemMainItemGetName = null;

        // Example: after setItem alone, dirtyFlags is 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
        // nonzero, so both branches run, while 0x4 & 0x8 is 0 and the listener block below is
        // skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (Item != null) {
                    // read item.itemsRecyclerChild
                    ItemItemsRecyclerChild = Item.getItemsRecyclerChild();
                    // read item.item
                    ItemItem = Item.getItem();
                }
                // Called even when Item is null, so a cleared item drops the observer on the
                // previous list. Otherwise the list's changes arrive at onFieldChange as slot 0.
                updateRegistration(0, ItemItemsRecyclerChild);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (Item != null) {
                    // read item.mainItem
                    ItemMainItem = Item.getMainItem();
                }
                updateRegistration(1, ItemMainItem);


                if (ItemMainItem != null) {
                    // read item.mainItem.get()
                    ItemMainItemGet = ItemMainItem.get();
                }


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
            this.moreView.setOnClickListener(mCallback);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.recyclerView, 4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The recycler gets the ItemBinding and the merged list together; both are null when
            // Item is null.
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
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel Item = mItem;
        // item != null
        boolean ItemJavaLangObjectNull = false;
        // item.listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnMoreClicked ItemListener = null;
        // item.listener != null
        boolean ItemListenerJavaLangObjectNull = false;
        // item.mainItem
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.HomeModel.Set> ItemMainItem = null;
        // item.mainItem != null
        boolean ItemMainItemJavaLangObjectNull = false;
        // item.mainItem.get()
        com.velreren.android.flixify.data.model.home.HomeModel.Set ItemMainItemGet = null;

        // The listener and mainItem are read at tap time, not taken from the last bind. The call
        // happens only when item, listener, mainItem and its value are all non-null, and sourceId
        // goes unchecked because mCallback is the only callback.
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
                        // Name and slug come from the same HomeModel.Set value, in that order.
                        ItemListener.onMoreClicked(ItemMainItemGet.getName(), ItemMainItemGet.getSlug());
                    }
                }
            }
        }
    }
}
