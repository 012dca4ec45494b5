/*
 * Binds one home update entry to a clickable frame with a poster image, a progress bar, and a
 * release-time text whose color depends on the entry's age. Setters store the item or listener,
 * set a dirty bit and request a rebind. executeBindings swaps out the flags under the lock and
 * derives several values: the poster URL from the nested mRoot images, the progress values, the
 * bar's visibility, and a text-and-flag pair from getTimeAgoFromSeconds. A tap on the frame goes
 * through a single OnClickListener wrapper to _internalCallbackOnClick, which forwards the current
 * item's id, title and type.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeTvshowBindingImpl extends ItemHomeTvshowBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 4 views: 0 is the frame, 1 the image, 2 the release text and 3 the
     * progress bar. The text and bar are passed to the superclass in the reverse order of their
     * indices.
     */
    public ItemHomeTvshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeTvshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each bound view's tag is cleared after the view has been located.
        this.flItemNewTvShowContainer.setTag(null);
        this.ivSerialFilm.setTag(null);
        this.progressBar2.setTag(null);
        this.tvLastEpisodeTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches the click wrapper and reads the
        // item.
        invalidateAll();
    }

    /**
     * The bits are 0x1 for the item, 0x2 for the listener and 0x4 for a full rebind. Assigning 0x4
     * is enough because the item branches test mask 0x5.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than 27 or 8 and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the item variable, 8 the listener variable
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.HomeModel.Update) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 after storing the item. executeBindings reads mItem when it runs, so two quick
     * setItem calls bind whichever item was stored last.
     */
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.HomeModel.Update Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * executeBindings never tests bit 0x2, so a listener change alone updates no view; the click
     * handler reads mListener on each tap.
     */
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        // Reading and clearing the flags together under the lock keeps bits set by a concurrent
        // setter for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemWatchedPosition = null;
        kotlin.Pair<java.lang.String, java.lang.Boolean> timeAgoFromSecondsItemReleasedSecAgo = null;
        boolean itemDurationNotZero = false;
        boolean itemWatchedPositionNotZero = false;
        boolean progressBar2Visible = false;
        java.lang.String timeAgoFromSecondsItemReleasedSecAgoFirst = null;
        java.lang.Boolean timeAgoFromSecondsItemReleasedSecAgoSecond = null;
        boolean timeAgoFromSecondsItemReleasedSecAgoSecondUnboxed = false;
        int tvLastEpisodeTimeTextColor = 0;
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Mroot itemMRoot = null;
        int javaLangIntegerProgressBar2Progress = 0;
        int progressBar2Max = 0;
        long itemReleasedSecAgo = 0;
        java.lang.Boolean itemWatched = null;
        java.lang.String itemMRootImagesPoster = null;
        com.velreren.android.flixify.data.model.home.HomeModel.Update item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Mroot.Images itemMRootImages = null;

        // Runs on an item change or a full rebind; a listener-only change skips every view update
        // below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, releasedSecAgo stays 0 and is still passed to
                // getTimeAgoFromSeconds. The poster, watched flag and position stay null, and the
                // max stays 0.
                if (item != null) {
                    // read item.releasedSecAgo
                    itemReleasedSecAgo = item.getReleasedSecAgo();
                    // read item.mRoot
                    itemMRoot = item.getMRoot();
                    // read item.watched
                    itemWatched = item.isWatched();
                    // read item.watchedPosition
                    itemWatchedPosition = item.getWatchedPosition();
                    // read item.duration
                    progressBar2Max = item.getDuration();
                }


                // read TextUtils.getTimeAgoFromSeconds(item.releasedSecAgo)
                timeAgoFromSecondsItemReleasedSecAgo = com.velreren.android.flixify.utils.TextUtilsKt.getTimeAgoFromSeconds(itemReleasedSecAgo);
                // safeUnbox turns a null watched position into 0, and that value is reused for the
                // not-zero test below.
                javaLangIntegerProgressBar2Progress = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPosition);
                // Example: a duration of 2700 with a watched position of 900 makes both tests
                // true, while a position of null or 0 makes the second test false.
                itemDurationNotZero = progressBar2Max != 0;
                if (itemMRoot != null) {
                    // read item.mRoot.images
                    itemMRootImages = itemMRoot.getImages();
                }
                // If the pair is null, the text stays null and the color flag stays null until it
                // is unboxed below.
                if (timeAgoFromSecondsItemReleasedSecAgo != null) {
                    // read TextUtils.getTimeAgoFromSeconds(item.releasedSecAgo).getFirst()
                    timeAgoFromSecondsItemReleasedSecAgoFirst = timeAgoFromSecondsItemReleasedSecAgo.getFirst();
                    // read TextUtils.getTimeAgoFromSeconds(item.releasedSecAgo).getSecond()
                    timeAgoFromSecondsItemReleasedSecAgoSecond = timeAgoFromSecondsItemReleasedSecAgo.getSecond();
                }
                itemWatchedPositionNotZero = javaLangIntegerProgressBar2Progress != 0;
                if (itemMRootImages != null) {
                    // read item.mRoot.images.poster
                    itemMRootImagesPoster = itemMRootImages.getPoster();
                }
                // safeUnbox maps a null second value to false before that value selects the color.
                timeAgoFromSecondsItemReleasedSecAgoSecondUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(timeAgoFromSecondsItemReleasedSecAgoSecond);
                // the progress bar is shown only when both duration and watched position are set
                progressBar2Visible = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(itemDurationNotZero, itemWatchedPositionNotZero);
                // The color is resolved against the root view's context from the pair's boolean,
                // and it is applied together with the pair's text.
                tvLastEpisodeTimeTextColor = com.velreren.android.flixify.utils.UiUtilsKt.getColorCompatForEpisodesText(getRoot().getContext(), timeAgoFromSecondsItemReleasedSecAgoSecondUnboxed);
        }
        // The click wrapper is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flItemNewTvShowContainer.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the poster URL and the watched flag are passed; the drawable and string
            // arguments are null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivSerialFilm, itemMRootImagesPoster, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (java.lang.String)null, itemWatched);
            // Max is set before progress so that the position is clamped against the new duration
            // rather than the old one.
            this.progressBar2.setMax(progressBar2Max);
            this.progressBar2.setProgress(javaLangIntegerProgressBar2Progress);
            // Visibility is applied after the values, so a hidden bar still holds the current max
            // and progress.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar2, progressBar2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastEpisodeTime, timeAgoFromSecondsItemReleasedSecAgoFirst);
            // The color is reapplied on every item pass, not only when the text changes.
            this.tvLastEpisodeTime.setTextColor(tvLastEpisodeTimeTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.velreren.android.flixify.data.model.home.HomeModel.Update item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        // listener != null && item != null
        boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;



        // The listener is tested first and then the item, and a click with either one null is
        // dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listenerJavaLangObjectNullItemJavaLangObjectNull = (item) != (null);
            if (listenerJavaLangObjectNullItemJavaLangObjectNull) {


                // Reports the id, title and type of the item held at click time.
                listener.onItemClicked(item.getId(), item.getTitle(), item.getType());
            }
        }
    }
}
