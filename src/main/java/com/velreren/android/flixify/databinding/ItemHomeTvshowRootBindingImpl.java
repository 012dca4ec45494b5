/*
 * Implements the tv-show tile binding: setters store the item or listener, set a dirty bit and
 * request a rebind, and executeBindings later turns a snapshot of those bits into view updates.
 * Bit 0x1 marks the item, 0x2 the listener and 0x4 a full refresh. Only 0x1 or 0x4 touch the
 * views, and only 0x4 attaches the click listener. Clicks on the container reach
 * _internalCallbackOnClick, which reads the current item and listener at click time, so a listener
 * change needs no rebind to take effect.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.utils.CommonUtilsKt;

public class ItemHomeTvshowRootBindingImpl extends ItemHomeTvshowRootBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views looked up by id, so mapBindings finds all four
     * views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Built once in the constructor with source id 1 and attached to the container during a
     * full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemHomeTvshowRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 4 views, which the private constructor casts slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeTvshowRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the progress bar sits in slot 3 and the text
        // view in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view.
        this.flItemNewTvShowContainer.setTag(null);
        this.ivSerialFilm.setTag(null);
        this.progressBar2.setTag(null);
        this.tvLastEpisodeTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the views are filled and the click listener attached
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value instead of ORing into it, leaving only 0x4,
                // which executeBindings reads as both "rebind item views" and "attach click
                // listener".
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setListener alone, even though such a pass
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 27 routes to setItem and 8 to setListener; any other id returns false, so
        // callers can tell that the variable is not part of this layout.
        boolean variableSet = true;
        // item
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.HomeModel.Update) variable);
        }
        // listener
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.HomeModel.Update Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute every value derived from the item.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property id 27 before the rebind is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks (0x5 and 0x4) tested in executeBindings, so no view
            // changes; the click handler reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (local field count 0), so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.home.HomeModel.Update item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        int itemDuration = 0;
        kotlin.Pair<java.lang.String,java.lang.Boolean> value = null;
        java.lang.String valueFirst = null;
        java.lang.Boolean valueSecond = null;
        java.lang.Boolean itemIsWatched = null;
        java.lang.Integer itemWatchedPosition = null;
        int watchedPosition = 0;
        int colorText = 0;
        java.lang.String image = null;
        boolean boolItemWatchedPosition = false;
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Mroot itemMRoot = null;
        boolean progressVisible = false;
        long itemReleasedSecAgo = 0L;
        boolean boolItemDuration = false;
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Mroot.Images mRootImages = null;

        // Mask 0x5 covers item changes (0x1) and full refreshes (0x4). With a null item every read
        // keeps its default: seconds 0, duration 0, image null, watched flag null, and the watched
        // position unboxes from null to 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.releasedSecAgo
                    itemReleasedSecAgo = item.getReleasedSecAgo();
                    // read item.mRoot
                    itemMRoot = item.getMRoot();
                    // read item.isWatched
                    itemIsWatched = item.isWatched();
                    // read item.watchedPosition
                    itemWatchedPosition = item.getWatchedPosition();
                    // read item.duration
                    itemDuration = item.getDuration();
                }


                // read TextUtils.getTimeAgoFromSeconds(item.releasedSecAgo)
                value = com.velreren.android.flixify.utils.TextUtilsKt.getTimeAgoFromSeconds(itemReleasedSecAgo);
                // read safeUnbox(item.watchedPosition)
                watchedPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPosition);


                // read (item.duration) != (0)
                boolItemDuration = (itemDuration) != (0);
                // read item.mRoot.images
                mRootImages = ((itemMRoot) != (null)) ? itemMRoot.getImages() : null;
                // getTimeAgoFromSeconds is called even for a null item, with 0 seconds; its Pair
                // supplies the label (first) and a flag (second) for the text colour, and a null
                // Pair leaves both null.
                if (value != null) {
                    // read (value).first
                    valueFirst = value.getFirst();
                    // read (value).second
                    valueSecond = value.getSecond();
                }
                // read (safeUnbox(item.watchedPosition)) != (0)
                boolItemWatchedPosition = (watchedPosition) != (0);
                // read item.mRoot.images.poster
                image = ((mRootImages) != (null)) ? mRootImages.getPoster() : null;
                // Example: duration 3600 and watched position 1200 give the inputs true and true;
                // a duration of 0 or a position of 0 makes one of them false.
                progressVisible = CommonUtilsKt.allShouldBeTrue(boolItemDuration, boolItemWatchedPosition);
                // A null flag unboxes to false before the colour is chosen.
                colorText = com.velreren.android.flixify.utils.UiUtilsKt.getColorCompatForEpisodesText(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(valueSecond));
        }
        // The callback object never changes, so only a full refresh attaches it and item updates
        // do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flItemNewTvShowContainer.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The poster URL, two placeholder drawables, a null argument and the watched flag are
            // passed to the image adapter.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivSerialFilm, image, getDrawableFromResource(ivSerialFilm, R.drawable.movie_placeholder), getDrawableFromResource(ivSerialFilm, R.drawable.ic_default_placeholder), null, itemIsWatched);
            // ProgressBar clamps progress to its max, so setting max first keeps a position such
            // as 1200 from being cut by a smaller old max; max 3600 with progress 1200 fills one
            // third.
            this.progressBar2.setMax(itemDuration);
            this.progressBar2.setProgress(watchedPosition);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar2, progressVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastEpisodeTime, valueFirst);
            this.tvLastEpisodeTime.setTextColor(colorText);
        }
    }
    /**
     * Runs on each click of the container; sourceId is ignored because only one callback exists.
     * mItem and mListener are read at click time, and onItemClicked receives the item's id, title
     * and type only when both are non-null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.velreren.android.flixify.data.model.home.HomeModel.Update item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                listener.onItemClicked(item.getId(), item.getTitle(), item.getType());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
