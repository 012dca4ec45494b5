/*
 * Binds one continue-watching row to an Item and reports clicks on the row's container to an
 * IOnContinueWatchingClick. Setters store a value, set a bit in mDirtyFlags and request a rebind;
 * executeBindings copies and clears the bits and refreshes the poster, progress, badge views and
 * series name when the item bit or the full-invalidation bit is set. The click path is separate:
 * mCallback40 is attached to flItemCalendarContainer once, and each click reads the current mItem
 * and mListener in _internalCallbackOnClick. No observable fields are tracked, so changes made
 * inside an Item only show after setItem or invalidateAll.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemContinueWatchingRootBindingImpl extends ItemContinueWatchingRootBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, meaning there are no included layouts and no extra views looked up by id,
        // so mapBindings fills only the tagged slots.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ItemContinueWatchingRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills six slots, indices 0 to 5, and the private constructor casts each one to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemContinueWatchingRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.flItemCalendarContainer.setTag(null);
        this.imageView12.setTag(null);
        this.ivCalendarMovie.setTag(null);
        this.progressBar2.setTag(null);
        this.textView10.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x5 and 0x4), so it refreshes the
                // item views and reattaches the click listener.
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
        // Id 27 goes to setItem and id 8 to setListener; a wrong object type throws
        // ClassCastException, and any other id returns false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel.IOnContinueWatchingClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x5, which redraws all item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel.IOnContinueWatchingClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so no view is updated for it; it still marks pending
            // work, and the new listener takes effect because clicks read mListener when they
            // happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the setters' lock, so a setter called during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item item = mItem;
        int itemWatchedPosition = 0;
        int itemDuration = 0;
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item.Images itemImages = null;
        java.lang.Boolean itemIsNew = null;
        java.lang.String itemSeriesName = null;
        boolean javaLangStringAppCompatTextViewAndroidItemSeriesNameNull = false;
        java.lang.Integer itemWatchedPositionJavaLangInteger = null;
        java.lang.String itemImagesPoster = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value stays null or 0, so progress shows 0 of 0 and the
                // badge and series-name views get null or false; a null watchedPosition also
                // unboxes to 0.
                if (item != null) {
                    // read item.watchedPosition
                    itemWatchedPositionJavaLangInteger = item.getWatchedPosition();
                    // read item.isNew
                    itemIsNew = item.isNew();
                    // read item.seriesName
                    itemSeriesName = item.getSeriesName();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.duration
                    itemDuration = item.getDuration();
                }


                // read safeUnbox(item.watchedPosition)
                itemWatchedPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPositionJavaLangInteger);
                // read item.seriesName != null
                javaLangStringAppCompatTextViewAndroidItemSeriesNameNull = itemSeriesName != null;

                if (itemImages != null) {
                    // read item.images.poster
                    itemImagesPoster = itemImages.getPoster();
                }

        }
        // Only the full-invalidation bit reattaches the click listener; item changes skip this
        // because mCallback40 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flItemCalendarContainer.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.imageView12, itemIsNew);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivCalendarMovie, itemImagesPoster, getDrawableFromResource(this.ivCalendarMovie, R.drawable.movie_placeholder), getDrawableFromResource(this.ivCalendarMovie, R.drawable.ic_default_placeholder), (java.lang.String) null, (java.lang.Boolean) null);
            // Max is set before progress so the progress is measured against the new duration; for
            // example, duration 300 and position 90 shows 90 of 300, and a position above the
            // duration is clamped to a full bar.
            this.progressBar2.setMax(itemDuration);
            this.progressBar2.setProgress(itemWatchedPosition);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView10, itemIsNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, itemSeriesName);
            // The series-name label is visible only when seriesName is non-null, so an item
            // without one shows no label.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView21, javaLangStringAppCompatTextViewAndroidItemSeriesNameNull);
        }
    }
    /**
     * sourceId and the clicked view are ignored because this binding has a single click callback.
     * Item and listener are each read once into locals, so a setter running meanwhile cannot swap
     * them between the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.data.model.home.ContinueWatchingModel.Item item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel.IOnContinueWatchingClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is dropped; when a listener is set, it still receives a null
        // item.
        if (listenerJavaLangObjectNull) {




            listener.onItemClick(item);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
