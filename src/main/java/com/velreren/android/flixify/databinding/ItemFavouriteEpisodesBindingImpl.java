/*
 * Fills an item_favourite_episodes row from a HomeModel.Set.Item and forwards taps on its
 * container to a listener. setItem and setListener set dirty bits and request a rebind.
 * executeBindings takes and clears the mask, reads the series name, the poster path through MRoot
 * and its images, and the watched flag, position and duration. It then writes them to textView21,
 * ivCalendarMovie and progressBar2. The tap handler reads item and listener at tap time, not from
 * the last pass.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemFavouriteEpisodesBindingImpl extends ItemFavouriteEpisodesBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor with this binding as its Listener and source id 1; taps on the
     * container end in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemFavouriteEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFavouriteEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the item is stored but never registered, so changes inside it show
        // only after setItem runs again, and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.flItemCalendarContainer.setTag(null);
        this.ivCalendarMovie.setTag(null);
        this.progressBar2.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies in both masks 0x5 and 0x4, so the first pass fills the views and
                // attaches the click listener.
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
        // Only ids 27 and 8 are accepted; any other id changes nothing and returns false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.HomeModel.Set.Item) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.HomeModel.Set.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 is in no executeBindings mask; the listener is read only at tap time, so no
            // view needs rewriting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under one lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        int watchedPositionJavaLangIntegerUnboxed = 0;
        int duration = 0;
        java.lang.String seriesName = null;
        java.lang.String itemMRootImagesPoster = null;
        java.lang.Boolean itemWatched = null;
        boolean allShouldBeTrueboolean0 = false;
        // Bit 0 or 2. With a null item the values keep their defaults: null name, poster and
        // watched flag, and 0 for duration and position.
        if ((dirtyFlags & 0x5L) != 0) {
            com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Mroot itemMRoot = null;
            com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Mroot.Images itemMRootImages = null;
            java.lang.Integer itemWatchedPosition = null;

            if (item != null) {
                // read item.seriesName
                seriesName = item.getSeriesName();
                // read item.MRoot
                itemMRoot = item.getMRoot();
                // read item.watched
                itemWatched = item.isWatched();
                // read item.watchedPosition
                itemWatchedPosition = item.getWatchedPosition();
                // read item.duration
                duration = item.getDuration();
            }


            // MRoot and its images may each be null; then the poster path stays null.
            if (itemMRoot != null) {
                // read item.MRoot.images
                itemMRootImages = itemMRoot.getImages();
            }


            // read safeUnbox(item.watchedPosition)
            watchedPositionJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPosition);

            if (itemMRootImages != null) {
                // read item.MRoot.images.poster
                itemMRootImagesPoster = itemMRootImages.getPoster();
            }

            // read duration != 0
            boolean durationInt0 = (duration) != (0);
            // read safeUnbox(watchedPosition) != 0
            boolean is1watchedPositionsafeUnboxedInt0 = (watchedPositionJavaLangIntegerUnboxed) != (0);

            // read allShouldBeTrue(duration != 0, safeUnbox(watchedPosition) != 0)
            allShouldBeTrueboolean0 = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(durationInt0, is1watchedPositionsafeUnboxedInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on full invalidation, as mCallback37 is fixed once built.
            this.flItemCalendarContainer.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Two placeholder drawables from resources and the item's Boolean watched flag,
            // possibly null, go along with the poster path.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivCalendarMovie, itemMRootImagesPoster, getDrawableFromResource(this.ivCalendarMovie, R.drawable.movie_placeholder), getDrawableFromResource(this.ivCalendarMovie, R.drawable.ic_default_placeholder), (java.lang.String)null, itemWatched);
            // Max before progress: ProgressBar clamps progress to its current max, so with a max
            // of 100 a position of 900 set first would stay 100 after the max became 2400.
            this.progressBar2.setMax(duration);
            this.progressBar2.setProgress(watchedPositionJavaLangIntegerUnboxed);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar2, allShouldBeTrueboolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, seriesName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = null;
        // item
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item item = null;

        item = mItem;
        listener = mListener;

        // A tap before both item and listener are set does nothing; sourceId is not checked, and
        // the listener gets the item's id, title and type rather than the item.
        if (listener != null && item != null) {
            listener.onItemClicked(item.getId(), item.getTitle(), item.getType());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    */
}
