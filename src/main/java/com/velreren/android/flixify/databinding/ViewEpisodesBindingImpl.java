/*
 * Binds an EpisodesView item to the episodes layout: a season spinner, an episode RecyclerView and
 * two included layouts for the error and loading states. Setting the item, or a change in one of
 * its four observed values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits, re-reads only the matching values, re-registers its observables and
 * updates the views. Selection runs both ways: the season's selected position is pushed into the
 * spinner, and the spinner's own selection changes flow back into the item through an inverse
 * listener attached on full invalidation.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

public class ViewEpisodesBindingImpl extends ViewEpisodesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 holds the included try-again and loading layouts, whose
        // bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_try_again", "layout_loading"},
            new int[] {3, 4},
            new int[] {com.velreren.android.flixify.R.layout.layout_try_again,
                com.velreren.android.flixify.R.layout.layout_loading});
        // The scroll view and inner LinearLayout are mapped by id into slots 5 and 6, and the
        // constructor clears no tags on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nvEpisodesView, 5);
        sViewsWithIds.put(R.id.llEpisodesView, 6);
    }
    // views
    private final com.velreren.android.flixify.databinding.LayoutTryAgainBinding mboundView0;
    /**
     * Child binding for the loading state; mboundView0 is the try-again one, which also receives
     * the error visibility.
     */
    private final com.velreren.android.flixify.databinding.LayoutLoadingBinding mboundView01;
    /**
     * Bits: 0x1 season object, 0x2 isError, 0x4 isLoading, 0x8 itemsEpisode, 0x10 new item, 0x20
     * property 7 of the season, 0x40 full invalidation; all seven together are 0x7f.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spSeasonSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner's selection changes and copies the spinner position into the
        // item's selected season. If the item or its season is null, the position is dropped, so
        // the spinner and the model can differ until the next rebind.
        @Override
        public void onChange() {
            // Inverse of Item.selectedSeason.selectedItemPosition
            //         is Item.selectedSeason.setSelectedItemPosition((int) callbackArg_0)
            int selectedItemPositionSpSeasonSpinnerGetSelectedItemPosition = spSeasonSpinner.getSelectedItemPosition();
            // itemSelectedSeason
            com.velreren.android.flixify.helpers.binding.SelectableItem itemSelectedSeason = null;
            // Item.selectedSeason != null
            boolean ItemSelectedSeasonJavaLangObjectNull = false;
            // Item != null
            boolean ItemJavaLangObjectNull = false;
            // Item
            com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView item = mItem;



            // Item != null
            ItemJavaLangObjectNull = (item) != (null);
            // Item != null
            if (ItemJavaLangObjectNull) {


                // The season is fetched again here, so the write reaches whichever season the item
                // holds at this moment.
                itemSelectedSeason = item.getSelectedSeason();
                // Item.selectedSeason != null
                ItemSelectedSeasonJavaLangObjectNull = (itemSelectedSeason) != (null);
                // Item.selectedSeason != null
                if (ItemSelectedSeasonJavaLangObjectNull) {


                    itemSelectedSeason.setSelectedItemPosition(selectedItemPositionSpSeasonSpinnerGetSelectedItemPosition);
                }
            }
        }
    };

    public ViewEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the observable slots 0 to 3 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.velreren.android.flixify.helpers.widget.ClosableSpinner) bindings[1]
            );
        this.llEpisodesViewContainer.setTag(null);
        this.mboundView0 = (com.velreren.android.flixify.databinding.LayoutTryAgainBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.velreren.android.flixify.databinding.LayoutLoadingBinding) bindings[4];
        // Both includes are registered as contained bindings, so invalidation, the lifecycle owner
        // and execution reach them through this binding.
        setContainedBinding(this.mboundView01);
        this.rvEpisodesView.setTag(null);
        this.spSeasonSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x40, so this re-reads all values and also attaches
                // the spinner's selection listener.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own flags and is invalidated separately.
        mboundView0.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id that setItem announces; any other id returns false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x10 is in every mask except the listener-only 0x40 one, so a new item refreshes all
            // views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedSeason((com.velreren.android.flixify.helpers.binding.SelectableItem) object, fieldId);
            case 1 :
                return onChangeItemIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemItemsEpisode((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelectedSeason(com.velreren.android.flixify.helpers.binding.SelectableItem Item, int fieldId) {
        // BR._all means the season object as a whole changed. Property id 7 sets the separate bit
        // 0x20, which only the 0x71 masks test, so just the spinner position is re-read and
        // reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsError(androidx.databinding.ObservableField<java.lang.Boolean> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemsEpisode(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem> Item, int fieldId) {
        // Any list change refreshes the RecyclerView adapter binding, mask 0x58.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive mid-pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> ItemIsError = null;
        java.lang.Boolean ItemIsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ItemIsLoading = null;
        java.lang.Boolean ItemIsLoadingGet = null;
        com.velreren.android.flixify.helpers.binding.SelectableItem ItemSelectedSeason = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem> ItemItemsEpisodeGet = null;
        int ItemSelectedSeasonGetSelectedItemPosition = 0;
        com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView item = mItem;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem> ItemItemCross = null;
        ArrayAdapter<java.lang.CharSequence> ItemSpinnerAdapter = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: an episode list change gives dirtyFlags 0x8, so only this read block and
            // the setAdapter block under 0x58 run.
            if ((dirtyFlags & 0x58L) != 0) {
                        // read Item.item
                        ItemItemCross = (item != null) ? item.getItem() : null;
                        // read Item.itemsEpisode
                        ItemItemsEpisodeGet = (item != null) ? item.getItemsEpisode() : null;
                        updateRegistration(3, ItemItemsEpisodeGet);
            }
            if ((dirtyFlags & 0x71L) != 0) {

                        if (item != null) {
                            // read Item.selectedSeason
                            ItemSelectedSeason = item.getSelectedSeason();
                        }
                        // Also called with null, which drops the listener from the previous season
                        // object.
                        updateRegistration(0, ItemSelectedSeason);


                        if (ItemSelectedSeason != null) {
                            // read Item.selectedSeason.selectedItemPosition
                            ItemSelectedSeasonGetSelectedItemPosition = ItemSelectedSeason.getSelectedItemPosition();
                        }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                        if (item != null) {
                            // read Item.isError
                            ItemIsError = item.isError();
                        }
                        updateRegistration(1, ItemIsError);


                        if (ItemIsError != null) {
                            // read Item.isError.get()
                            ItemIsErrorGet = ItemIsError.get();
                        }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                        if (item != null) {
                            // read Item.isLoading
                            ItemIsLoading = item.isLoading();
                        }
                        updateRegistration(2, ItemIsLoading);


                        if (ItemIsLoading != null) {
                            // read Item.isLoading.get()
                            ItemIsLoadingGet = ItemIsLoading.get();
                        }
            }
            // The spinner adapter is built from the root's context only on a new item or a full
            // invalidation, never on changes to the item's observables.
            if ((dirtyFlags & 0x50L) != 0) {


                        if (item != null) {
                            // read Item.getSpinnerAdapter(getRoot().getContext())
                            ItemSpinnerAdapter = item.getSpinnerAdapter(getRoot().getContext());
                        }
            }
        }
        // This block runs before the position block further down, so when the item changes, the
        // new adapter is in place before the selected position is applied.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView0.setData(item);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpinnerAdapter(this.spSeasonSpinner, ItemSpinnerAdapter);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Passed as a Boolean, which is null when the item or its isError field is null.
            this.mboundView0.setVisibilityError(ItemIsErrorGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.mboundView01.setVisibility(ItemIsLoadingGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // No adapter is passed, so the library supplies one for rvEpisodesView with the item
            // binding and the episode list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvEpisodesView, ItemItemCross, ItemItemsEpisodeGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // The position stays 0 when the item or its season is null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spSeasonSpinner, ItemSelectedSeasonGetSelectedItemPosition);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached once. The OnItemSelected and OnNothingSelected handlers are null, so only
            // the inverse listener reacts, writing spinner changes back into the season.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spSeasonSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spSeasonSpinnerandroidSelectedItemPositionAttrChanged);
        }
        // Flushes pending work in both included layouts after the setData, setVisibilityError and
        // setVisibility calls above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView01);
    }
}
