/*
 * Binds a RequestedModel to a rejected-request row: type, title, poster, rating, vote count and a
 * "Requested on" date line. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits, rebuilds the item texts when item changed or on a
 * full rebind, and attaches two click forwarders only on a full rebind. Both clicks, on textView24
 * and textView25, read the current listener and item when fired and pass item.ids.imdbId to
 * onImdbClick, so replacing the listener needs no view update.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class ItemRejectedBindingImpl extends ItemRejectedBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no include layouts and no views found by id, so mapBindings finds all eight
        // slots through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mCallback67 carries source id 1 (textView24) and mCallback68 carries id 2 (textView25);
     * _internalCallbackOnClick matches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ItemRejectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering indices 0 to 7, which are the indices the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRejectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags are reset after mapping, and setRootTag records this binding on the root view.
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit 0x4, which passes both the 0x5 and 0x4 checks, so the
        // first pass fills the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending per-variable bits, since 0x4 alone already
                // covers every branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true when only the imdbListener bit 0x2 is set, even though executeBindings
            // changes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the ones the setters pass to notifyPropertyChanged. Anything else returns
        // false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.requests.RequestedModel) variable);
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
    public void setItem(@Nullable com.velreren.android.flixify.data.model.profile.requests.RequestedModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the bit that the 0x5 masks in executeBindings test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setImdbListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener ImdbListener) {
        this.mImdbListener = ImdbListener;
        synchronized(this) {
            // executeBindings has no branch for 0x2. Dirty 0x2 fails both 0x5 and 0x4, so no view
            // changes, and the click handlers see the new listener through mImdbListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the setters' lock, so a bit set during this
            // pass survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
        int itemVotes = 0;
        java.lang.String requestedFormatItemRequstedAt = null;
        java.lang.String plusKtItemVotes = null;
        java.lang.String itemType = null;
        java.lang.String concatItemRating = null;
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Images itemImages = null;
        java.lang.Double itemRating = null;
        java.lang.String itemCustomTitle = null;
        java.lang.String itemRequstedAt = null;
        java.lang.String imagesPoster = null;
        java.lang.String plusRequestedFormatItemRequstedAt = null;

        // With item null, votes stays 0 so textView36 shows "0", the poster URL stays null, and
        // customType and customTitle stay null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.customTitle
                    itemCustomTitle = item.getCustomTitle();
                    // read item.votes
                    itemVotes = item.getVotes();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.customType
                    itemType = item.getCustomType();
                    // read item.requstedAt
                    itemRequstedAt = item.getRequstedAt();
                    // read item.rating
                    itemRating = item.getRating();
                }


                // read ("") + (item.votes)
                plusKtItemVotes = ("") + (itemVotes);
                // read com.velreren.android.flixify.utils.DateTimeUtilsKt.parseRequestedFormat(item.requstedAt)
                requestedFormatItemRequstedAt = com.velreren.android.flixify.utils.DateTimeUtilsKt.parseRequestedFormat(itemRequstedAt);
                // read ("") + (item.rating)
                concatItemRating = ("") + (itemRating);
                // images can be null even when item is not, which also leaves the poster URL null.
                if (itemImages != null) {
                    // read item.images.poster
                    imagesPoster = itemImages.getPoster();
                }
                // read ("Requested on ") + (com.velreren.android.flixify.utils.DateTimeUtilsKt.parseRequestedFormat(item.requstedAt))
                plusRequestedFormatItemRequstedAt = ("Requested on ") + (requestedFormatItemRequstedAt);
        }
        // Uses the same 0x5 mask as the computation above, so these views are written exactly when
        // their values were rebuilt. For example, votes 42 and rating 7.5 give textView36 "42" and
        // textView25 "7.5", and textView35 gets "Requested on " followed by whatever
        // parseRequestedFormat returns.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemType);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrlWithHost(this.imageView10, imagesPoster, getDrawableFromResource(imageView10, R.drawable.movie_placeholder), getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder), (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, itemCustomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, concatItemRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, plusRequestedFormatItemRequstedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, plusKtItemVotes);
        }
        // textView25 shows the rating and also takes a click, while textView24 gets a click
        // forwarder but no text from this binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView24.setOnClickListener(mCallback67);
            this.textView25.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases run the same guard chain and call, and an unmatched sourceId does nothing.
        switch(sourceId) {
            // textView25 click: returns without effect unless listener, item and item.ids are all
            // non-null.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // imdbListener != null
                boolean imdbListenerJavaLangObjectNull = false;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                // item.ids
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemIds = null;
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // item.ids != null
                boolean itemIdsJavaLangObjectNull = false;
                // item.ids.imdbId
                java.lang.String itemIdsImdbId = null;



                imdbListenerJavaLangObjectNull = (imdbListener) != (null);
                if (imdbListenerJavaLangObjectNull) {




                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {



                        if (item != null) {
                            // read item.ids
                            itemIds = item.getIds();
                        }

                        itemIdsJavaLangObjectNull = (itemIds) != (null);
                        if (itemIdsJavaLangObjectNull) {


                            // read item.ids.imdbId
                            itemIdsImdbId = itemIds.getImdbId();

                            imdbListener.onImdbClick(itemIdsImdbId);
                        }
                    }
                }
                break;
            }
            // textView24 click: same guards and the same onImdbClick call as case 2.
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // imdbListener != null
                boolean imdbListenerJavaLangObjectNull = false;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                // item.ids
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemIds = null;
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // item.ids != null
                boolean itemIdsJavaLangObjectNull = false;
                // item.ids.imdbId
                java.lang.String itemIdsImdbId = null;



                imdbListenerJavaLangObjectNull = (imdbListener) != (null);
                if (imdbListenerJavaLangObjectNull) {




                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {



                        if (item != null) {
                            // read item.ids
                            itemIds = item.getIds();
                        }

                        itemIdsJavaLangObjectNull = (itemIds) != (null);
                        if (itemIdsJavaLangObjectNull) {


                            // read item.ids.imdbId
                            itemIdsImdbId = itemIds.getImdbId();

                            imdbListener.onImdbClick(itemIdsImdbId);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever forces a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): imdbListener
        flag 2 (0x4L): null
    flag mapping end*/
}
