/*
 * Fills one watch-later row from a WatchLaterModel.Item and routes the row's four clicks to
 * listeners. Each setter stores its variable, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and redraws only the
 * views they cover. Click handlers are OnClickListener objects keyed by ids 1 to 4 and attached on
 * the full rebind. Every click funnels into _internalCallbackOnClick, which reads the current
 * fields when the click happens, so swapping a listener needs no redraw.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel;
import com.velreren.android.flixify.generated.callback.OnClickListener;
import com.velreren.android.flixify.utils.CommonUtilsKt;
import com.velreren.android.flixify.utils.TextUtilsKt;

import java.util.List;

/**
 * Implements the callback Listener interface so that all four OnClickListener objects call back
 * into one switch keyed by source id.
 */
public class ItemWatchLaterBindingImpl extends ItemWatchLaterBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of view7 and llTitle to slots 11 and 12 of the bindings array. Slots 0 to
        // 10 hold the views that carry bindings, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view7, 11);
        sViewsWithIds.put(R.id.llTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * There are four handlers, one per clickable view. The number in each name differs from the
     * source id it is built with: mCallback56 carries id 1 and mCallback59 carries id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ItemWatchLaterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 13-slot bindings array, one slot for each index from 0 to 12 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemWatchLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views. view7 and llTitle were
        // located by id instead, so their tags are left alone.
        this.btnWatch.setTag(null);
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbProgressFilmProfile.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 3);
        // Schedules the first full bind. Without it, a row shown before any setter call would
        // never get its click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only flag 4 is set. Because executeBindings
                // tests item work with mask 0x11, this one flag also forces the item views to
                // redraw, even when the item is null.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, which tells the caller that this layout declares no
        // such variable.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else if (47 == variableId) {
            setPlayListener((com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick) variable);
        }
        else if (1 == variableId) {
            setImdbListener((com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers of the property id, then request a rebind. The bit must be set before
     * requestRebind so that the next pass sees it. Setting the same value again still marks the
     * row dirty.
     */
    public void setItem(@Nullable com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bits 0x2, 0x4 and 0x8 are never tested in executeBindings, because listeners are read only
     * when a click arrives. Setting any of them therefore requests a pass that redraws no view.
     */
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPlayListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setImdbListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener ImdbListener) {
        this.mImdbListener = ImdbListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same item even
        // if a setter runs meanwhile.
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick playListener = mPlayListener;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
        java.lang.String itemTrueButtonNameGet = null;
        java.lang.String posterImagesPoster = null;
        int timesDurationItemDuration = 0;
        int safeBoxItemWatchedPosition = 0;
        java.lang.String itemSeriesTitleGet = null;
        java.lang.String itemRatingJavaLangStringItemRating1 = null;
        java.lang.String genresItemGenres = null;
        java.lang.String yearItemYearJavaLangString0Locals = null;
        boolean isSeries = false;
        java.lang.String itemSeasonCodeGet = null;
        java.lang.Boolean itemIsMovieGet = null;
        java.lang.Boolean itemIsWatchedGet = null;

        // This runs when the item changed or on a full rebind. With a null item every getter value
        // keeps its default: the rating becomes "0.0", the year string becomes "(null)", the
        // watched position unboxes to 0, and isMovie unboxes to false, so isSeries is true.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String itemYearGet = null;
            int itemDurationGet = 0;
            List<String> itemGenresGet = null;
            java.lang.Integer itemWatchedPositionGet = null;
            WatchLaterModel.Item.Images itemImagesGet = null;
            double itemRatingGet = 0.0;

            if (item != null) {
                itemSeasonCodeGet = item.getSeasonCode();
                itemIsWatchedGet = item.isWatched();
                itemTrueButtonNameGet = item.getTrueButtonName();
                itemYearGet = item.getYear();
                itemSeriesTitleGet = item.getSeriesTitle();
                itemDurationGet = item.getDuration();
                itemGenresGet = item.getGenres();
                itemWatchedPositionGet = item.getWatchedPosition();
                itemImagesGet = item.getImages();
                itemIsMovieGet = item.isMovie();
                itemRatingGet = item.getRating();
            }
            timesDurationItemDuration = CommonUtilsKt.toInteger(itemDurationGet);
            genresItemGenres = TextUtilsKt.convertGenres(itemGenresGet);
            // safeUnbox turns a null Integer into 0, so a missing watched position sets the
            // progress to 0.
            safeBoxItemWatchedPosition = ViewDataBinding.safeUnbox(itemWatchedPositionGet);
            boolean booleanIsMovie = ViewDataBinding.safeUnbox(itemIsMovieGet);
            // Concatenating a double keeps its decimal form: a rating of 7 becomes "7.0" and a
            // rating of 8.25 becomes "8.25".
            itemRatingJavaLangStringItemRating1 = "" + itemRatingGet;
            // Images can be null even when the item is not. In that case the poster stays null and
            // the image binder receives a null URL.
            if (itemImagesGet != null) {
                posterImagesPoster = itemImagesGet.getPoster();
            }
            // year is shown in brackets, e.g. "(2020)"
            yearItemYearJavaLangString0Locals = "(" + itemYearGet + ")";
            isSeries = !booleanIsMovie;
        }
        // Click listeners are attached only on a full rebind, since the handler objects never
        // change. Later item or listener changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnWatch.setOnClickListener(mCallback57);
            this.mboundView0.setOnClickListener(mCallback56);
            this.textView24.setOnClickListener(mCallback58);
            this.textView25.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemTrueButtonNameGet);
            // Passes two drawables resolved from resources along with the item's watched flag.
            // That flag is null when the item is null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView10, posterImagesPoster, getDrawableFromResource(imageView10, R.drawable.movie_placeholder), getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder), (java.lang.String) null, itemIsWatchedGet);
            // Max is set before progress, so the progress value is clamped against the new
            // duration rather than the old one.
            this.pbProgressFilmProfile.setMax(timesDurationItemDuration);
            this.pbProgressFilmProfile.setProgress(safeBoxItemWatchedPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, itemSeriesTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, itemRatingJavaLangStringItemRating1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, genresItemGenres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, yearItemYearJavaLangString0Locals);
            // textView27's visibility follows isSeries. textView28's visibility follows the raw
            // isMovie Boolean, which is null when the item is null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView27, isSeries);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, itemSeasonCodeGet);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView28, itemIsMovieGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id identifies which handler fired, not which view. Ids 3 and 4 both report the IMDb
        // id, from textView24 and textView25.
        switch(sourceId) {
            // Id 1 comes from the root FrameLayout, so a tap on the row that no child consumes
            // reports the item's id, title and type.
            case 1: {
                // localize variables for thread safety
                // listener
                com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;

                // Both the listener and the item must be set. A click that arrives before setItem
                // or setListener is dropped with no effect.
                if (listener != null && item != null) {
                    listener.onItemClicked(item.getId(), item.getTitle(), item.getType());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;

                if (imdbListener != null && item != null) {
                    imdbListener.onImdbClick(item.getImdbId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onWatchLaterPlayClickListener
                com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick onWatchLaterPlayClickListener = mPlayListener;
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
                // onWatchLaterPlayClickListener != null
                boolean onWatchLaterPlayClickListenerJavaLangObjectNull = false;



                // Only the listener is checked here, so the item is passed exactly as currently
                // held.
                onWatchLaterPlayClickListenerJavaLangObjectNull = (onWatchLaterPlayClickListener) != (null);
                if (onWatchLaterPlayClickListenerJavaLangObjectNull) {


                    onWatchLaterPlayClickListener.onWatchLaterPlayClick(item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;

                if (imdbListener != null && item != null) {
                    imdbListener.onImdbClick(item.getImdbId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): playListener
        flag 3 (0x8L): imdbListener
        flag 4 (0x10L): null
    flag mapping end*/
}
