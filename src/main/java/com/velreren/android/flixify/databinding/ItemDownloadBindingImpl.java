/*
 * Binds one download row from an observed MovieEntity and a play listener. Setters and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the mask under the lock, then runs only the blocks whose masks meet it, computing values
 * first and writing views after. invalidateAll sets bit 5, which every block mask contains, so the
 * first pass fills every view and attaches flMovieImage's click listener.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDownloadBindingImpl extends ItemDownloadBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    /**
     * Built once in the constructor with this binding as its Listener and source id 1, and
     * attached to flMovieImage on the first pass; its taps end in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 views of root into an array that the private constructor
        // casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the item is watched, as slot 0 in setItem
        // and onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.clickBlocked.setTag(null);
        this.flMovieImage.setTag(null);
        this.ivMoviePoster.setTag(null);
        this.ivStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.pbProgress.setTag(null);
        this.tvMovieName.setTag(null);
        this.tvRating.setTag(null);
        this.tvSize.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Called last so the pass it schedules finds mCallback50 already built, and so the initial
        // all-ones mask is replaced by the single bit 5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 5 alone is enough because every block mask in
                // executeBindings (0x21, 0x2d, 0x31, 0x25, 0x20) contains 0x20.
                mDirtyFlags = 0x20L;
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
        // Only ids 27 and 47 are accepted; any other id changes nothing and returns false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.db.MovieEntity) variable);
        }
        else if (47 == variableId) {
            setPlayListener((com.velreren.android.flixify.screens.main.downloads.DownloadsAdapter.IOnMoviePlayClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.db.MovieEntity Item) {
        // Registers the item as observed slot 0, so its later change notices arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 lies in the masks 0x21, 0x2d, 0x31 and 0x25, so a new item redoes every
            // item-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPlayListener(@Nullable com.velreren.android.flixify.screens.main.downloads.DownloadsAdapter.IOnMoviePlayClickListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            // Bit 1 is in no executeBindings mask: the listener is read from mPlayListener only at
            // tap time, so no view has to be rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.velreren.android.flixify.data.model.db.MovieEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.velreren.android.flixify.data.model.db.MovieEntity Item, int fieldId) {
        // Id 0 means the whole item changed and marks bit 0 like setItem; ids 32, 12 and 40 mark
        // narrower bits so only part of the row is redone. Other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask in one locked step means a change that arrives mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.db.MovieEntity item = mItem;
        com.velreren.android.flixify.screens.main.downloads.DownloadsAdapter.IOnMoviePlayClickListener playListener = mPlayListener;
        android.text.Spanned itemImdbRatingGetRootContext = null;
        android.text.Spannable itemItemColorizedTitleShort = null;
        android.graphics.drawable.Drawable statusDrawableDrawable = null;
        java.lang.String itemItemImage = null;
        java.lang.String itemFileSize = null;
        int itemDurationInSeconds = 0;
        int itemWatchedPositionInSeconds = 0;
        boolean itemReadyToPlay = false;
        boolean statusDrawableDrawableJavaLangObjectNull = false;
        boolean statusDrawableDrawableJavaLangObjectNull1 = false;
        boolean itemReadyToPlayNot = false;
        boolean itemFileSizeIntNotNullJavaLang = false;
        int downloadedBytes4 = 0;
        int totalBytes4 = 0;
        // Bit 0 or 5: every item-wide value is read once. With a null item they keep their
        // defaults, so text and poster URL are null, readyToPlay is false and the status drawable
        // is null.
        if ((dirtyFlags & 0x21L) != 0) {
            com.velreren.android.flixify.data.model.download.DownloadingItem itemItem = null;
            if (item != null) {
                // read item.imdbRating
                itemImdbRatingGetRootContext = item.getImdbRating(getRoot().getContext());
                // read item.item
                itemItem = item.getItem();
                // read item.getStatusDrawable(getRoot().getContext())
                statusDrawableDrawable = item.getStatusDrawable(getRoot().getContext());
                // read item.durationInSeconds
                itemDurationInSeconds = item.getDurationInSeconds();
                // read item.readyToPlay
                itemReadyToPlay = item.getReadyToPlay();
                // read item.watchedPositionInSeconds
                itemWatchedPositionInSeconds = item.getWatchedPositionInSeconds();
            }
            // The inner item can be null even when item is not, leaving poster URL and title null.
            if (itemItem != null) {
                // read item.item.image
                itemItemImage = itemItem.getImage();
                // read item.item.colorizedTitleShort
                itemItemColorizedTitleShort = itemItem.getColorizedTitleShort();
            }

            // read statusDrawable != null
            statusDrawableDrawableJavaLangObjectNull = (statusDrawableDrawable) != (null);
            // read statusDrawable == null
            statusDrawableDrawableJavaLangObjectNull1 = (statusDrawableDrawable) == (null);
            // read !item.readyToPlay
            itemReadyToPlayNot = !itemReadyToPlay;
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            long downloadedBytes = 0L;
            long totalBytes = 0L;
            if (item != null) {
                // read item.downloadedBytes
                downloadedBytes = item.getDownloadedBytesValue();
                // A total of zero or less makes the share 0 instead of dividing by zero.
                totalBytes = item.getTotalBytesValue();
            }
            // Byte counts are longs but ProgressBar takes ints, so the bar counts parts in 10000
            // of the total: 1,500,000,000 of 4,000,000,000 bytes and 15 of 40 bytes are both
            // 3,750 of 10,000, which is 37.5%.
            downloadedBytes4 = totalBytes > 0L ? (int) (downloadedBytes * 10000L / totalBytes) : 0;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (item != null) {
                // read item.fileSize
                itemFileSize = item.getFileSize();
            }
            // the size is shown only when it is not empty
            itemFileSizeIntNotNullJavaLang = (itemFileSize != null ? itemFileSize.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            long totalBytes = 0L;
            if (item != null) {
                // read item.totalBytes
                totalBytes = item.getTotalBytesValue();
            }
            // Matches the 10000 scale of downloadedBytes4; with no known total, both max and
            // progress are 0.
            totalBytes4 = totalBytes > 0L ? 10000 : 0;
        }
        // ivStatus and pbProgress get opposite flags from whether the status drawable exists, and
        // clickBlocked and mboundView3 get opposite flags from readyToPlay.
        if ((dirtyFlags & 0x21L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clickBlocked, itemReadyToPlayNot);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivMoviePoster, itemItemImage, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (java.lang.String)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStatus, statusDrawableDrawable);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.ivStatus, statusDrawableDrawableJavaLangObjectNull);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView3, itemReadyToPlay);
            // Max before progress: ProgressBar clamps progress to its current max, so with a max
            // of 100 a watched position of 1200 set first would stay 100 after the max becomes
            // 3600.
            this.mboundView4.setMax(itemDurationInSeconds);
            this.mboundView4.setProgress(itemWatchedPositionInSeconds);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.pbProgress, statusDrawableDrawableJavaLangObjectNull1);
            this.tvMovieName.setText(itemItemColorizedTitleShort);
            this.tvRating.setText(itemImdbRatingGetRootContext);
        }
        // Only on full invalidation, as the listener object never changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.flMovieImage.setOnClickListener(mCallback50);
        }
        // Placed before the 0x2d block so pbProgress gets its max of 10000 first; a progress of
        // 3750 set against an older max of 0 would be clamped to 0.
        if ((dirtyFlags & 0x25L) != 0) {
            this.pbProgress.setMax(totalBytes4);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.pbProgress.setProgress(downloadedBytes4);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvSize, itemFileSizeIntNotNullJavaLang);
            this.tvSize.setText(itemFileSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playListener != null
        boolean playListenerJavaLangObjectNull = false;
        // playListener
        com.velreren.android.flixify.screens.main.downloads.DownloadsAdapter.IOnMoviePlayClickListener playListener = null;
        // item
        com.velreren.android.flixify.data.model.db.MovieEntity item = null;

        // Read at tap time, so the latest setPlayListener applies without a rebind; sourceId is
        // not checked, and a null item is passed on as is.
        item = mItem;
        playListener = mPlayListener;

        playListenerJavaLangObjectNull = (playListener) != (null);
        if (playListenerJavaLangObjectNull) {
            playListener.onPlayClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): playListener
        flag 2 (0x4L): item.totalBytes
        flag 3 (0x8L): item.downloadedBytes
        flag 4 (0x10L): item.fileSize
        flag 5 (0x20L): invalidateAll
    */
}
