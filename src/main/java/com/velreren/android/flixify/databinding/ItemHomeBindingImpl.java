/*
 * Concrete binding for item_home with a three-bit dirty mask: 0x1 for item, 0x2 for listener and
 * 0x4 for a full rebind. Each setter stores its value, sets its bit, notifies and requests a
 * rebind. executeBindings snapshots and clears the mask. When the item bit or the full bit is set,
 * it reads the poster URL, watched flag, duration and watched position from the item and pushes
 * them to the image view and the progress bar. The container's click listener is attached only on
 * a full rebind. Clicks come back through _internalCallbackOnClick, which reads the current item
 * and listener fields at click time.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class ItemHomeBindingImpl extends ItemHomeBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    private long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three tagged views. Index 0 is the container, 1 the image and 2 the progress
        // bar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );

        this.flItemHomeContainer.setTag(null);
        this.ivFilm.setTag(null);
        this.progressBar2.setTag(null);

        setRootTag(root);
        // Passing this routes clicks to _internalCallbackOnClick. The adapter is created before
        // invalidateAll so that the first bind can attach it.
        mCallback23 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. It falls inside both masks executeBindings tests,
            // 0x5 and 0x4, so every view is bound on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.HomeModel.Set.Item) variable);
        } else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.HomeModel.Set.Item Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x2. A new listener changes no view, and the
            // click handler reads mListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        java.lang.String itemImagesPoster = null;
        java.lang.Boolean itemWatched = null;
        java.lang.Integer itemWatchedPosition = null;
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item.Images itemImages = null;
        int itemDuration = 0;
        int itemWatchedPositionJavaLangObjectNullItemWatchedPositionUnbox = 0;
        boolean itemDuration0 = false;
        boolean builderItemWatchedPositionItemWatchedPosition0 = false;
        boolean itemWatchedPositionJavaLangObjectNullItemWatchedPositionUnbox0 = false;

        // Mask 0x5 covers an item change or a full rebind. A change to the listener alone skips
        // all item reads.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item, every value stays at its default: null poster, null watched flag,
            // duration 0 and position 0.
            if (item != null) {
                // read item.watchedPosition
                itemWatchedPosition = item.getWatchedPosition();
                // read item.images
                itemImages = item.getImages();
                // read item.watched
                itemWatched = item.isWatched();
                // read item.duration
                itemDuration = item.getDuration();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.watchedPosition)
            itemWatchedPositionJavaLangObjectNullItemWatchedPositionUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPosition);
            // read item.duration != 0
            itemDuration0 = itemDuration != 0;
            // A null images object leaves the poster URL null, so the image adapter receives null.
            if (itemImages != null) {
                // read item.images.poster
                itemImagesPoster = itemImages.getPoster();
            }
            // safeUnbox has already turned a null watched position into 0, so this test is false
            // when no position is set.
            itemWatchedPositionJavaLangObjectNullItemWatchedPositionUnbox0 = itemWatchedPositionJavaLangObjectNullItemWatchedPositionUnbox != 0;
            // The visibility flag comes from allShouldBeTrue applied to the two non-zero tests.
            // Example: with duration 5400 and position 1200, both inputs are true; with position
            // null, the second input is false.
            builderItemWatchedPositionItemWatchedPosition0 = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(itemDuration0, itemWatchedPositionJavaLangObjectNullItemWatchedPositionUnbox0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same adapter object stays attached, so later item changes do not need to attach
            // it again.
            this.flItemHomeContainer.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the poster URL, two placeholder drawables and the watched flag to
            // bindImageFromUrl, which decides how each is used.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivFilm, itemImagesPoster, ViewDataBinding.getDrawableFromResource(ivFilm,R.drawable.movie_placeholder), ViewDataBinding.getDrawableFromResource(ivFilm,R.drawable.ic_default_placeholder), null, itemWatched);
            // The max is set before the progress because ProgressBar clamps progress to max.
            // Setting progress 1200 while an older max was 1000 would store 1000.
            this.progressBar2.setMax(itemDuration);
            this.progressBar2.setProgress(itemWatchedPositionJavaLangObjectNullItemWatchedPositionUnbox);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar2, builderItemWatchedPositionItemWatchedPosition0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velreren.android.flixify.data.model.home.HomeModel.Set.Item item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        // listener != null && item != null
        boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;

        // Both values are checked at click time, so a click before the item and listener are set
        // does nothing.
        listenerJavaLangObjectNullItemJavaLangObjectNull = (listener) != (null) && (item) != (null);
        if (listenerJavaLangObjectNullItemJavaLangObjectNull) {

            // Passes the id, title and type of the item as it is at click time, even if the views
            // have not been rebound yet.
            listener.onItemClicked(item.getId(), item.getTitle(), item.getType());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
