/*
 * Wires the cast screen's RecyclerView to a CastViewModel: the view model's castResponse list and
 * item binding feed a recycler adapter, and the list is observed so that changes rebind it. State
 * lives in a three-bit dirty mask, with bit 0 for list changes, bit 1 for a new item and bit 2 for
 * a full invalidate. setItem and the list callback set bits and request a rebind. executeBindings
 * snapshots and clears those bits, does one-time layout setup on bit 2, and re-applies the adapter
 * when any bit is set.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentCastBindingImpl extends FragmentCastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the image container is found by id, in slot 3, while
        // slots 0 to 2 come from tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.ivBlurryFilmContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    @NonNull
    private final android.widget.LinearLayout linearContainer;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvCast;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCastBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for castResponse.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.rvCast = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.rvCast.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within mask 0x7 and is the only bit that runs the decorator and layout
                // manager setup.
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
        // Only id 27 is accepted and routed to setItem; any other id returns false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.cast.CastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.cast.CastViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 makes the next pass re-read castResponse and the item binding from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCastResponse((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCastResponse(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> ItemCastResponse, int fieldId) {
        // Only a whole-object change marks bit 0. Other field ids return false and cause no
        // rebind.
        if (fieldId == com.velreren.android.flixify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes made during this pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> ItemCastResponse = null;
        com.velreren.android.flixify.screens.main.movie.cast.CastViewModel Item = mItem;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> ItemItem = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves both the list and the item binding null, and slot 0 is then
                // registered with null.
                if (Item != null) {
                    // read item.castResponse
                    ItemCastResponse = Item.getCastResponse();
                    // read item.item
                    ItemItem = Item.getItem();
                }
                updateRegistration(0, ItemCastResponse);
        }
        // This setup runs only on a full invalidation: it applies decorator size 4 and a layout
        // manager from getFlexLayoutManager, before the adapter is set below in the same pass.
        if ((dirtyFlags & 0x4L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.rvCast, 4);
            this.rvCast.setLayoutManager(com.velreren.android.flixify.utils.CommonUtilsKt.getFlexLayoutManager(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits re-applies the adapter with the current item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvCast, (me.tatarka.bindingcollectionadapter2.ItemBinding) ItemItem, (java.util.List) ItemCastResponse, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.Object>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.castResponse
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
