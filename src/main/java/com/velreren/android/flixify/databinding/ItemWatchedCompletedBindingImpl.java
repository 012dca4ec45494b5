/*
 * Binds one watched-list row to a WatchLaterModel.Item and sends clicks on four of its views to
 * three optional listeners. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock, then pushes
 * item-derived text, image, progress and visibility onto the views. Clicks go through numbered
 * OnClickListener wrappers into _internalCallbackOnClick, which reads the listener and item fields
 * only when a click arrives. Bit 0x10 stands for a full refresh and is the only bit that attaches
 * the click handlers.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Implements the callback Listener so that each wrapper created in the constructor reports back to
 * this instance with its own source id.
 */
public class ItemWatchedCompletedBindingImpl extends ItemWatchedCompletedBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id; the stored value is their slot in the
        // bindings array, which has 14 entries (slots 0 to 13).
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout2 fills slot 12 and llTitle fills slot 13; both go to the superclass
        // constructor, but no data is bound to either here.
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.llTitle, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the 14 views of the inflated layout into an array, by binding tag or by the id
     * table above, and hands that array to the private constructor.
     */
    public ItemWatchedCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWatchedCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, kept below as mboundView0. The local field count is 0
        // because no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The tags that marked these views for mapBindings are cleared once the views have been
        // found.
        this.btnWatch.setTag(null);
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar4.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Wrapper ids match the cases in _internalCallbackOnClick: 1 is the root frame, 2 is
        // btnWatch, 3 is textView24 and 4 is textView25.
        mCallback30 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 3);
        // Requests the first bind with the full-refresh bit, so the handlers get attached and the
        // item views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them, because 0x10 alone passes both
                // the 0x10 and the 0x11 checks in executeBindings and so covers every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the listener bits 0x2, 0x4 and 0x8, even though
            // executeBindings changes no view for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the variable ids: 27 is item, 8 is listener, 47 is playListener and 1 is
        // imdbListener. An object of the wrong type throws ClassCastException, and an unknown id
        // returns false without changing any state.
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

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item Item) {
        // The item uses bit 0x1, and that bit drives every view update in executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 27 changed, then schedules a bind pass
        // instead of updating the views at once.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        // Listeners are read only when a click arrives, so this bit (like 0x4 and 0x8 below)
        // schedules a pass that updates no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlayListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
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
        // Returns false because no observable fields are registered, so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemYearInBrackets = null;
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
        java.lang.Boolean itemIsMovie = null;
        double itemRating = 0.0;

        android.graphics.drawable.Drawable drawableFromResourceImageView10MoviePlaceholder = null;
        int itemDuration = 0;
        java.lang.Integer itemWatchedPosition = null;
        java.lang.String itemTrueButtonName = null;
        java.lang.String strItemRating = null;
        boolean itemIsNotMovie = false;
        java.util.List<java.lang.String> itemGenres = null;
        java.lang.String stringItemGenres = null;
        java.lang.String itemWatchedAt = null;
        java.lang.String itemSeasonCode = null;
        int safeUnboxItemWatchedPosition = 0;
        java.lang.String itemYear = null;
        android.graphics.drawable.Drawable drawableFromResourceImageView10IcDefaultPlaceholder = null;
        java.lang.String stringWatchedAt = null;
        java.lang.String SeriesTitle = null;
        boolean itemWatchedAtNotNull = false;
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item.Images itemImages = null;
        java.lang.String itemImagesPoster = null;

        // Runs when the item changed (0x1) or on a full refresh (0x10). With a null item every
        // read keeps its default: the year text becomes "(null)", the rating becomes "0.0", the
        // progress is 0, and itemIsNotMovie is true because safeUnbox turns null into false.
        if ((dirtyFlags & 0x11L) != 0) {
            if(item != null) {
                // read item.seasonCode
                itemSeasonCode = item.getSeasonCode();
                // read item.trueButtonName
                itemTrueButtonName = item.getTrueButtonName();
                // read item.year
                itemYear = item.getYear();
                // read item.seriesTitle
                SeriesTitle = item.getSeriesTitle();
                // read item.duration
                itemDuration = item.getDuration();
                // read item.genres
                itemGenres = item.getGenres();
                // read item.watchedPosition
                itemWatchedPosition = item.getWatchedPosition();
                // read item.watchedAt
                itemWatchedAt = item.getWatchedAt();
                // read item.images
                itemImages = item.getImages();
                // read item.isMovie()
                itemIsMovie = item.isMovie();
                // read item.rating
                itemRating = item.getRating();
            }


            // read ("(") + (item.year) + (")")
            itemYearInBrackets = (("(") + (itemYear)) + (")");
            // read safeUnbox(item.watchedPosition)
            safeUnboxItemWatchedPosition = androidx.databinding.ViewDataBinding.safeUnbox(itemWatchedPosition);
            // read TextUtilsKt.convertGenres(item.genres)
            stringItemGenres = com.velreren.android.flixify.utils.TextUtilsKt.convertGenres(itemGenres);
            // read (item.watchedAt) != (null)
            itemWatchedAtNotNull = (itemWatchedAt) != (null);

            // read ("Watched: ") + (DateTimeUtilsKt.parseWatchedFormat(item.watchedAt))
            stringWatchedAt = ("Watched: ") + (com.velreren.android.flixify.utils.DateTimeUtilsKt.parseWatchedFormat(itemWatchedAt));
            // read !safeUnbox(item.isMovie())
            itemIsNotMovie = !androidx.databinding.ViewDataBinding.safeUnbox(itemIsMovie);
            // read ("") + (item.rating)
            strItemRating = ("") + ((itemRating));
            // read item.images != null ? item.images.poster : null
            itemImagesPoster = itemImages != null ? itemImages.getPoster() : null;
            // The placeholder drawables are looked up on each item change and passed along with
            // the poster URL, which is null when the item or its images are null.
            drawableFromResourceImageView10MoviePlaceholder = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageView10, R.drawable.movie_placeholder);
            drawableFromResourceImageView10IcDefaultPlaceholder = androidx.databinding.ViewDataBinding.getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder);
        }
        // Handlers need attaching only once, so they depend on the full-refresh bit alone.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnWatch.setOnClickListener(mCallback28);
            // A tap on the whole row sends id 1 (open item), btnWatch sends 2 (play), and
            // textView24 and textView25 send 3 and 4, both of which call onImdbClick.
            this.mboundView0.setOnClickListener(mCallback27);
            this.textView24.setOnClickListener(mCallback29);
            this.textView25.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemTrueButtonName);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView10, itemImagesPoster, drawableFromResourceImageView10MoviePlaceholder, drawableFromResourceImageView10IcDefaultPlaceholder, (java.lang.String) null, (java.lang.Boolean) null);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // For example, a progress of 1200 out of 3600 set first would be cut down to the old
            // default max of 100.
            this.progressBar4.setMax(itemDuration);
            this.progressBar4.setProgress(safeUnboxItemWatchedPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, SeriesTitle);
            // The rating comes from plain double-to-string concatenation, so a rating of 7.5 shows
            // "7.5" and a rating of 8 shows "8.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, strItemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, stringItemGenres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, itemYearInBrackets);
            // The bracketed year is shown only for non-movies, while the season code's visibility
            // is handed the raw isMovie Boolean, which may be null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView27, itemIsNotMovie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, itemSeasonCode);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView28, itemIsMovie);
            // The watched-at text is set even when the date is null, but the view is marked
            // visible only when a date exists.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView29, itemWatchedAtNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, stringWatchedAt);
        }
    }

    /**
     * sourceId is the id given to each wrapper in the constructor. Each field is copied once so
     * that the null check and the call below use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // playListener
        com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick playListener = mPlayListener;
        // imdbListener
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        // item
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;


        switch(sourceId) {
            // Cases 3 and 4 behave the same: both need a non-null listener and item, then pass the
            // item's IMDb id.
            case 3: {
                // imdbListener != null && item != null
                boolean imdbListenerNotNullItemNotNull = ((imdbListener) != (null)) && ((item) != (null));

                if(imdbListenerNotNullItemNotNull) {
                    imdbListener.onImdbClick(item.getImdbId());
                }
                break;
            }
            case 1: {
                // listener != null && item != null
                boolean listenerNotNullItemNotNull = ((listener) != (null)) && ((item) != (null));

                // Passes the item's id, title and type; nothing happens if the listener or the
                // item is null.
                if(listenerNotNullItemNotNull) {
                    listener.onItemClicked(item.getId(), item.getTitle(), item.getType());
                }
                break;
            }
            case 4: {
                // imdbListener != null && item != null
                boolean imdbListenerNotNullItemNotNull = ((imdbListener) != (null)) && ((item) != (null));

                if(imdbListenerNotNullItemNotNull) {
                    imdbListener.onImdbClick(item.getImdbId());
                }
                break;
            }
            case 2: {
                // playListener != null
                boolean playListenerNotNull = (playListener) != (null);

                // Only the listener is checked here; the current item is passed as it stands,
                // whether null or not.
                if(playListenerNotNull) {
                    playListener.onWatchLaterPlayClick(item);
                }
                break;
            }
        }
    }

}
