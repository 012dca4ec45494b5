/*
 * Binds one search-result row to a WatchLaterModel.Item and three optional listeners. Each setter
 * stores its value, marks a bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears those bits to decide which views to refresh. Item data fills the title, button label,
 * rating, genres and poster image. Click listeners are attached once, to the row, the watch button
 * and two text views. Every click comes back through _internalCallbackOnClick with a source id,
 * and that method reads the current item and listener at click time, so a listener set later works
 * without being reattached.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Bits of mDirtyFlags: 0x1 item, 0x2 listener, 0x4 playListener, 0x8 imdbListener, 0x10 full
 * rebind. Only 0x1 and 0x10 are ever tested in executeBindings, because listeners are looked up
 * when a click happens rather than at bind time.
 */
@SuppressWarnings("unchecked")
public class ItemSearchBindingImpl extends ItemSearchBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the tagged views, with no included layouts or
     * id-only views.
     */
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Created once in the constructor with source ids 1 to 4; each forwards its click to
     * _internalCallbackOnClick together with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns an array of 8 views indexed by their binding tags,
     * which the private constructor casts into fields.
     */
    public ItemSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameters. The 0 is the count of
        // observable local fields, so nothing is observed and onFieldChange can always return
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties this binding to the root view.
        this.btnWatch.setTag(null);
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback field exists, so the first executeBindings can
        // attach listeners and fill item views in one pass.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. The 0x10 bit alone passes both the 0x10 and the 0x11
     * checks in executeBindings, so listeners are attached and every item view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending until executeBindings clears the flags, including listener
     * bits that change no view.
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
     * Routes a variable id to its typed setter: 27 to item, 8 to listener, 47 to playListener and
     * 1 to imdbListener. Any other id returns false, and a value of the wrong type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else if (47 == variableId) {
            setPlayListener((com.velreren.android.flixify.screens.main.search.adapter.SearchMovieAdapter.IOnSearchPlayMovieClickListener) variable);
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
     * Stores the item before marking bit 0x1, then notifies observers of property 27 and schedules
     * a rebind. The views change only when executeBindings runs, not inside this call.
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
     * Bit 0x2 is never tested in executeBindings; the new listener takes effect at the next row
     * click, because case 1 reads mListener then.
     */
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Read only by click case 2 at click time; setting it rebinds nothing visible.
     */
    public void setPlayListener(@Nullable com.velreren.android.flixify.screens.main.search.adapter.SearchMovieAdapter.IOnSearchPlayMovieClickListener PlayListener) {
        this.mPlayListener = PlayListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Read by click cases 3 and 4 at click time; bit 0x8 changes no view.
     */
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

    /**
     * Copies and clears the dirty bits under the lock, so a setter running meanwhile marks a fresh
     * set for the next pass. Values are then computed outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTrueButtonName = null;
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item.Images itemImages = null;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        double itemRating = 0.0;
        com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
        java.lang.String itemPosterPoster = null;
        com.velreren.android.flixify.screens.main.search.adapter.SearchMovieAdapter.IOnSearchPlayMovieClickListener playListener = mPlayListener;
        java.util.List<java.lang.String> itemGenres = null;
        java.lang.String stringValueOfItemRating = null;
        java.lang.String convertGenresItemGenres = null;
        java.lang.String itemSeriesTitle = null;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;

        // With a null item every local keeps its default. The views then get null text, rating
        // text "0.0", whatever convertGenres returns for null, and a null poster URL. A rating of
        // 7.5 is shown as "7.5".
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.genres
                    itemGenres = item.getGenres();
                    // read item.trueButtonName
                    itemTrueButtonName = item.getTrueButtonName();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.seriesTitle
                    itemSeriesTitle = item.getSeriesTitle();
                    // read item.rating
                    itemRating = item.getRating();
                }


                // read com.velreren.android.flixify.utils.TextUtilsKt.convertGenres(itemGenres)
                convertGenresItemGenres = com.velreren.android.flixify.utils.TextUtilsKt.convertGenres(itemGenres);
                // read ("" + itemRating)
                stringValueOfItemRating = ("" + itemRating);
                // read item.images.poster
                itemPosterPoster = itemImages != null ? itemImages.getPoster() : null;

        }
        // Listeners are attached only on a full rebind (bit 0x10). A later setItem (0x1) skips
        // this block, and the callbacks stay attached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnWatch.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback8);
            this.textView24.setOnClickListener(mCallback10);
            this.textView25.setOnClickListener(mCallback11);
        }
        // The poster goes through bindImageFromUrl with movie_placeholder and
        // ic_default_placeholder drawables and null for the last two arguments.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemTrueButtonName);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView10, itemPosterPoster, getDrawableFromResource(imageView10, R.drawable.movie_placeholder), getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder), (java.lang.String) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, itemSeriesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, stringValueOfItemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, convertGenresItemGenres);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor's callbacks: 1 row, 2 btnWatch, 3 textView24, 4
        // textView25. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
                // listener
                com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);



                // Both listener and item must be non-null, so a tap before setItem and setListener
                // have run does nothing.
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    listener.onItemClicked(item.getId(), item.getTitle(), item.getType());
                }
                break;
            }
            case 4: {
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
                // listener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener listener = mImdbListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);



                // Cases 4 and 3 send the same imdbId to the same imdbListener, so textView25 and
                // textView24 behave alike.
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    listener.onImdbClick(item.getImdbId());
                }
                break;
            }
            case 3: {
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
                // listener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener listener = mImdbListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // item != null
                boolean itemJavaLangObjectNull = (item) != (null);



                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    listener.onImdbClick(item.getImdbId());
                }
                break;
            }
            case 2: {
                // item
                com.velreren.android.flixify.data.model.watchLater.WatchLaterModel.Item item = mItem;
                // playListener
                com.velreren.android.flixify.screens.main.search.adapter.SearchMovieAdapter.IOnSearchPlayMovieClickListener playListener = mPlayListener;
                // playListener != null
                boolean playListenerJavaLangObjectNull = (playListener) != (null);



                // Only playListener is checked here; the whole item is handed over rather than its
                // fields.
                if (playListenerJavaLangObjectNull) {


                    playListener.onPlayClick(item);
                }
                break;
            }
        }
    }
}
