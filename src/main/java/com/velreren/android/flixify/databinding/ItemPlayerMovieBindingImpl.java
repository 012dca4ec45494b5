/*
 * Binds a watch-later movie row: the WatchLaterModel.Item supplies the preview image, the title
 * and a locale-formatted release date; the isActive flag colours the title and toggles the play
 * icon; clicks on the image frame go to an IOnMovieClick listener. Each setter sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings takes the bits under the lock and tests them
 * against masks that pair each variable with the invalidateAll bit 0x10. Position and the click
 * listener feed no view; the click handler reads them, with item and isActive, as they stand at
 * click time.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemPlayerMovieBindingImpl extends ItemPlayerMovieBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only pbWatched is looked up by id, into slot 6, while slots 0 to 5 hold tagged views;
        // the progress bar has no binding, so its tag is not cleared below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbWatched, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback14;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ItemPlayerMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, slots 0 to 6, with the root ConstraintLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlayerMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 image frame, 5 play icon, 2 preview, 6 progress bar, 3 title, 4 release
        // date, matching the order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.flMovieImage.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPreviewImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMovieName.setTag(null);
        this.tvReleaseDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x11, 0x14 and 0x10), so a
                // full invalidation rebinds every bound view.
                mDirtyFlags = 0x10L;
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
        // item
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item) variable);
        }
        // position
        else if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // isActive
        else if (10 == variableId) {
            setIsActive((java.lang.Boolean) variable);
        }
        // clickListener
        else if (23 == variableId) {
            setClickListener((com.velreren.android.flixify.screens.main.videoplayer.management.WatchLaterAdapter.IOnMovieClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is in no mask, so a new position only triggers a rebind that changes nothing;
            // the click handler picks the value up directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsActive(@Nullable java.lang.Boolean IsActive) {
        this.mIsActive = IsActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.velreren.android.flixify.screens.main.videoplayer.management.WatchLaterAdapter.IOnMovieClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Likewise 0x8 matches no mask and only affects the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a setter that races with
            // this pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date itemReleased = null;
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
        java.lang.String itemImagesPreview = null;
        java.lang.Integer position = mPosition;
        java.lang.String itemTitle = null;
        java.lang.Boolean isActive = mIsActive;
        com.velreren.android.flixify.screens.main.videoplayer.management.WatchLaterAdapter.IOnMovieClick clickListener = mClickListener;
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item.Images itemImages = null;
        boolean isActiveBooleanFalse = false;
        java.lang.String dateTimeUtilsFormatDateRelyOnLocaleItemReleased = null;
        int colorTvMovieNameColorTextAccentColorWhite = 0;

        // 0x11 is item or invalidateAll. Example: setItem alone leaves dirtyFlags at 0x1, and 0x1
        // & 0x11 = 0x1, so the title, date and preview are read and rebound, while the isActive
        // branch is skipped because 0x1 & 0x14 = 0.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.released
                    itemReleased = item.getReleased();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.images
                    itemImages = item.getImages();
                }


                // read DateTimeUtilsKt.formatDateRelyOnLocale(item.released, root context)
                dateTimeUtilsFormatDateRelyOnLocaleItemReleased = com.velreren.android.flixify.utils.DateTimeUtilsKt.formatDateRelyOnLocale(itemReleased, getRoot().getContext());


                // The preview stays null when the item or its images object is missing; the date
                // was already formatted above with the root view's context, receiving null when
                // the item or its release date is null.
                if (itemImages != null) {
                    // read item.images.preview
                    itemImagesPreview = itemImages.getPreview();
                }
        }
        // safeUnbox turns a null isActive into false. Example: setIsActive(null) gives false, so
        // the title takes R.color.white and the play icon is shown; setIsActive(true) gives
        // R.color.textAccent and hides the icon.
        if ((dirtyFlags & 0x14L) != 0) {



                // read ViewDataBinding.safeUnbox(isActive)
                isActiveBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isActive);
            if((dirtyFlags & 0x14L) != 0) {
                if (isActiveBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isActive) ? @color/textAccent : @color/white
                colorTvMovieNameColorTextAccentColorWhite = ((isActiveBooleanFalse) ? (getColorFromResource(tvMovieName, R.color.textAccent)) : (getColorFromResource(tvMovieName, R.color.white)));
        }
        // Only a full invalidation attaches the listener; setClickListener does not reattach it,
        // because mCallback14 reads mClickListener on each click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.flMovieImage.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // the play icon is shown only for inactive items
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.ivPlay, !isActiveBooleanFalse);
            // The colour was resolved against tvMovieName in the branch above.
            this.tvMovieName.setTextColor(colorTvMovieNameColorTextAccentColorWhite);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the preview URL with four nulls, so no placeholder drawables reach
            // bindImageFromUrl.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivPreviewImage, itemImagesPreview, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMovieName, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseDate, dateTimeUtilsFormatDateRelyOnLocaleItemReleased);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // clickListener
        com.velreren.android.flixify.screens.main.videoplayer.management.WatchLaterAdapter.IOnMovieClick clickListener = mClickListener;
        // isActive
        java.lang.Boolean isActive = mIsActive;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Only the listener is null-checked; position, isActive and item are passed as they are,
        // possibly null, including a null isActive that the view branch would have treated as
        // false.
        if (clickListenerJavaLangObjectNull) {


            clickListener.onMovieClick(position, isActive, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): isActive
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): safeUnbox(isActive) false
        flag 6 (0x40L): safeUnbox(isActive) true
    flag mapping end*/
}
