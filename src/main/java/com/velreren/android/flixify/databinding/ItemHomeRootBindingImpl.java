/*
 * Binds one home set item to a clickable frame that holds a poster image and a progress bar.
 * Setters store the item or listener, set a dirty bit and request a rebind. executeBindings swaps
 * out the dirty bits under the lock, reads the poster URL, watched flag, duration and watched
 * position, and pushes them into the image and progress bar. A tap on the frame reaches
 * _internalCallbackOnClick through a single OnClickListener wrapper, which forwards the current
 * item's id, title and type.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemHomeRootBindingImpl extends ItemHomeRootBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback11;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 3 views by binding index: 0 is the frame, 1 the image and 2 the progress
     * bar.
     */
    public ItemHomeRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, so onFieldChange receives nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been located.
        this.flItemHomeContainer.setTag(null);
        this.ivCalendarMovie.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches the click wrapper and reads the
        // item.
        invalidateAll();
    }

    /**
     * The bits are 0x1 for the item, 0x2 for the listener and 0x4 for a full rebind. Plain
     * assignment is enough because the item branches test mask 0x5.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings zeroes the flags.
     */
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
     * An unknown id leaves everything unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the item variable, 8 the listener variable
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

    /**
     * Sets bit 0x1 after storing the item, so the next pass rereads every item field.
     */
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.HomeModel.Set.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set, and no branch in executeBindings tests it; the new listener takes
     * effect the next time the frame is clicked.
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
        // Reading and clearing the flags together under the lock keeps any bits that a concurrent
        // setter sets for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemWatchedPosition = null;
        int javaLangIntegerProgressBar2Progress = 0;
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item.Images itemImages = null;
        int progressBar2Max = 0;
        java.lang.Boolean itemWatched = null;
        java.lang.String itemImagesPoster = null;
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;

        // Runs when the item changed or on a full rebind; a listener-only change skips all view
        // updates.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the position, watched flag and images stay null and the bar's
                // max stays 0.
                if (item != null) {
                    // read item.watchedPosition
                    itemWatchedPosition = item.getWatchedPosition();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.watched
                    itemWatched = item.isWatched();
                    // read item.duration
                    progressBar2Max = item.getDuration();
                }


                // safeUnbox turns a null watched position into 0. Example: a duration of 5400 with
                // a position of 1800 fills a third of the bar, while a null position shows it
                // empty.
                javaLangIntegerProgressBar2Progress = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPosition);
                // The poster stays null when the item or its images are missing, and that null is
                // what the image adapter receives.
                if (itemImages != null) {
                    // read item.images.poster
                    itemImagesPoster = itemImages.getPoster();
                }
        }
        // The click wrapper is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flItemHomeContainer.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the poster URL, the movie_placeholder and ic_default_placeholder drawables
            // resolved from resources, a null string and the watched flag.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivCalendarMovie, itemImagesPoster, getDrawableFromResource(this.ivCalendarMovie, R.drawable.movie_placeholder), getDrawableFromResource(this.ivCalendarMovie, R.drawable.ic_default_placeholder), (java.lang.String)null, itemWatched);
            // Max is set before progress so that the new position is measured against the new
            // duration, since ProgressBar clamps progress to its max.
            this.progressBar2.setMax(progressBar2Max);
            this.progressBar2.setProgress(javaLangIntegerProgressBar2Progress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && item != null
        boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;



        // The listener is tested before the item, and if either is null the click is ignored.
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
