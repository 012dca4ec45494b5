/*
 * Binds one episode row to an EpisodeItem and two listeners. Each setter stores its value, marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings reads and clears those bits, then
 * refreshes the thumbnail, progress bar, episode number, date and title. Three click callbacks
 * share this object as their target and come back through _internalCallbackOnClick with ids 1 to
 * 3, which reads the item and listeners at click time.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bits of mDirtyFlags: 0x1 item, 0x2 listener, 0x4 listener2, 0x8 full rebind. Only 0x1 and 0x8
 * are tested in executeBindings.
 */
public class ItemSeriesEpisodeBindingImpl extends ItemSeriesEpisodeBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views have no public field and are written only by executeBindings: the image gets
     * imageUrl, and the progress bar shows watched position against duration.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings returns 9 tagged views. Index 0 is the ConstraintLayout root, 3 is the image and
     * 4 is the progress bar.
     */
    public ItemSeriesEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSeriesEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.btnOpen.setTag(null);
        this.flPlay.setTag(null);
        this.ivOptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.textView19.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 3);
        // Callback ids 1, 2 and 3 end up on flPlay, ivOptions and btnOpen in executeBindings.
        invalidateAll();
    }

    /**
     * Sets only 0x8. That bit passes both the 0x8 and the 0x9 checks, so a full pass attaches
     * listeners and rewrites all item views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ids 27, 8 and 30 route to setItem, setListener and setListener2. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemClickListener) variable);
        }
        else if (30 == variableId) {
            setListener2((com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemPlayClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Neither listener bit is tested in executeBindings; a new listener takes effect at the next
     * click.
     */
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setListener2(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemPlayClickListener Listener2) {
        this.mListener2 = Listener2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works from the local copy, so a setter
     * called meanwhile queues the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem item = mItem;
        com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemClickListener listener = mListener;
        java.lang.Integer itemWatchedPosition = null;
        int itemWatchedPositionGetWatchedPosition = 0;
        int itemDurationGetDuration = 0;
        com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemPlayClickListener listener2 = mListener2;
        int seriesNum = 0;
        java.lang.String imageUrl = null;
        int itemDurationGetDurationSafeUnbox = 0;
        java.lang.String itemSeriesName = null;
        java.util.Date itemDate = null;
        java.lang.String itemSeriesNum = null;
        java.lang.Integer itemDuration = null;
        java.lang.String dateRelyOnLocaleUtilDateGetContextValue = null;

        // With a null item, safeUnbox turns the null Integers into 0, so the bar gets max 0 and
        // progress 0. formatDateRelyOnLocale receives a null date with the root view's context.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    imageUrl = item.getImageUrl();
                    // read item.seriesName
                    itemSeriesName = item.getSeriesName();
                    // read item.seriesNum
                    itemSeriesNum = item.getSeriesNum();
                    // read item.watchedPosition
                    itemWatchedPosition = item.getWatchedPosition();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
                // read safeUnbox(item.watchedPosition)
                itemWatchedPositionGetWatchedPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPosition);
                // read safeUnbox(item.duration)
                itemDurationGetDuration = androidx.databinding.ViewDataBinding.safeUnbox(itemDuration);
                // read com.velreren.android.flixify.utils.DateTimeUtilsKt.formatDateRelyOnLocale(item.date, context)
                dateRelyOnLocaleUtilDateGetContextValue = com.velreren.android.flixify.utils.DateTimeUtilsKt.formatDateRelyOnLocale(itemDate, getRoot().getContext());


                // read safeUnbox(item.watchedPosition)
                seriesNum = itemWatchedPositionGetWatchedPosition;
                // read safeUnbox(item.duration)
                itemDurationGetDurationSafeUnbox = itemDurationGetDuration;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnOpen.setOnClickListener(mCallback66);
            this.flPlay.setOnClickListener(mCallback64);
            this.ivOptions.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // bindImageFromUrl gets null for both drawables and for the last two arguments here.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.mboundView3, imageUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, (java.lang.String) null, (java.lang.Boolean) null);
            // Max is set before progress so the new progress is measured against the new duration.
            // For example, duration 1200 with watched position 300 fills a quarter of the bar.
            this.mboundView4.setMax(itemDurationGetDurationSafeUnbox);
            this.mboundView4.setProgress(seriesNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, itemSeriesNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateRelyOnLocaleUtilDateGetContextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSeriesName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the play frame, 2 the options button and 3 the open button; other ids do
        // nothing.
        switch(sourceId) {
            case 1: {
                // listener2
                com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemPlayClickListener listener2 = mListener2;
                // item
                com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem item = mItem;
                // listener2 != null
                boolean listener2JavaLangObjectNull = (listener2) != (null);



                // Only listener2 is checked; the item goes through as stored, even when it is
                // null.
                if (listener2JavaLangObjectNull) {


                    listener2.onItemPlayClicked(item);
                }
                break;
            }
            case 2: {
                // listener
                com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemClickListener listener = mListener;
                // item
                com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {


                    // Options and open both go to mListener with the same item and differ only in
                    // the method called.
                    listener.onOptionsClicked(item);
                }
                break;
            }
            case 3: {
                // listener
                com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnItemClickListener listener = mListener;
                // item
                com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem item = mItem;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);



                if (listenerJavaLangObjectNull) {


                    listener.onItemClicked(item);
                }
                break;
            }
        }
    }
}
