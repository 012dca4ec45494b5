/*
 * Fills a "my request" row from one RequestedModel: poster image, title, type, state with a colour
 * tint, rating, the formatted request date, and visibility that depends on whether the request is
 * completed. Four click callbacks share one entry point, _internalCallbackOnClick, which branches
 * on source id: the root opens the item, two text views report the IMDb id, and the completed
 * button calls the play listener. In mDirtyFlags, bit 0x1 (item) drives every view update and bit
 * 0x10 (full refresh) also attaches the click listeners. The listener bits change no view, because
 * each click reads the current fields. All flag access happens under synchronized(this).
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Implementing the callback Listener lets each of the four OnClickListener objects call back into
 * this instance with its own source id.
 */
public class ItemMyRequestsBindingImpl extends ItemMyRequestsBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: all ten views carry binding tags in the layout, and mapBindings
        // places them by those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Ids are fixed in the constructor: mCallback19 is 1 (root), mCallback20 is 2 (textView24),
     * mCallback21 is 3 (textView25), mCallback22 is 4 (tvWatchCompleted).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemMyRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array to the root plus nine child views, matching
        // indices 0 to 9 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes views in its parameter order, so these indices decide which
        // tagged view each field gets. For example, bindings[9] becomes textView35 and bindings[8]
        // becomes tvWatchCompleted.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            );
        // Clearing each tag after lookup removes the binding markers the layout put on the views.
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        this.ivCancelRequest.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.tvWatchCompleted.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 4);
        // Triggers the first bind, which fills the item views and attaches all four click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 outright, dropping any pending individual bits. The 0x11 mask below
                // still includes 0x10, so a full refresh rebinds the item views too.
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
        // Ids 27, 37, 45 and 1 are the ones each setter below reports through
        // notifyPropertyChanged. Any other id returns false, leaving the variable unset.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.requests.RequestedModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else if (45 == variableId) {
            setPlayClickListener((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel.IOnMyRequestsPlayClick) variable);
        }
        else if (1 == variableId) {
            setImdbListener((com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.data.model.profile.requests.RequestedModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only this bit, together with the full-refresh bit, makes executeBindings rewrite the
            // text, image, tint and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The onClickListener, play and IMDb listener bits are recorded but no view depends on
            // them. The callbacks read mOnClickListener, mPlayClickListener and mImdbListener when
            // a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPlayClickListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel.IOnMyRequestsPlayClick PlayClickListener) {
        this.mPlayClickListener = PlayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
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
        synchronized(this) {
            // Copying and clearing under one lock lets a setter called during binding set its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customTitle = null;
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
        java.lang.String customState = null;
        java.lang.String stringCustomType = null;
        java.lang.String stringRatingJavaLangObjectNull = null;
        boolean itemCompleted = false;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked onClickListener = mOnClickListener;
        java.lang.String customStatePass = null;
        boolean completedBooleanNot = false;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel.IOnMyRequestsPlayClick playClickListener = mPlayClickListener;
        java.lang.Integer statusTint = null;
        java.lang.String imageImagesPoster = null;
        java.lang.String formattedRequestedAt = null;
        java.lang.String customTypePass = null;
        java.lang.String requestedAt = null;
        java.lang.Double itemRating = null;
        java.lang.Double itemRatingJavaLangObjectNull = null;
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Images images = null;
        java.lang.String customTitlePass = null;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;

        java.lang.String concatenationJavaLangStringRequestedAt = null;
        // 0x11 combines the item bit with the full-refresh bit, so the item is read after either
        // setItem or invalidateAll. With a null item, every read stays at its default: strings
        // null and completed false.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                // read item.customTitle
                customTitle = item.getCustomTitle();
                // read item.customType
                stringCustomType = item.getCustomType();
                // read item.customState
                customState = item.getCustomState();
                // read item.completed
                itemCompleted = item.isCompleted();
                // read item.images
                images = item.getImages();
                // read item.statusTint
                statusTint = item.getStatusTint();
                // read item.requstedAt
                requestedAt = item.getRequstedAt();
                // read item.rating
                itemRating = item.getRating();
            }


            // read item.customTitle
            customTitlePass = customTitle;
            // read item.customType
            customTypePass = stringCustomType;
            // read item.customState
            customStatePass = customState;
            // read !item.completed
            completedBooleanNot = !itemCompleted;
            // The formatted date is prefixed before display. For example, if parseRequestedFormat
            // returns "12 Mar", textView35 shows "Requested on 12 Mar".
            formattedRequestedAt = com.velreren.android.flixify.utils.DateTimeUtilsKt.parseRequestedFormat(requestedAt);
            // read item.rating
            itemRatingJavaLangObjectNull = itemRating;


            // read ("Requested on ") + (formattedRequestedAt)
            concatenationJavaLangStringRequestedAt = ("Requested on ") + (formattedRequestedAt);
            // read ("") + (item.rating)
            stringRatingJavaLangObjectNull = ("") + (itemRatingJavaLangObjectNull);
            // The poster URL stays null when the item has no images object, and is then passed on
            // as null to the image adapter together with both placeholder drawables.
            if (images != null) {
                // read item.images.poster
                imageImagesPoster = images.getPoster();
            }
        }
        // Same mask as the read step, so views are only written when the values above have just
        // been computed.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, stringCustomType);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrlWithHost(this.imageView10, imageImagesPoster, 
                    getDrawableFromResource(imageView10, R.drawable.movie_placeholder),
                    getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder),
                    (java.lang.Boolean) null);
            // ivCancelRequest gets the negation of completed and tvWatchCompleted gets completed
            // itself, so the two views always receive opposite flags.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.ivCancelRequest, completedBooleanNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, customTitlePass);
            // The rating Double is turned into text by string concatenation. For example, a rating
            // of 7.5 becomes "7.5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, stringRatingJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, customStatePass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, concatenationJavaLangStringRequestedAt);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.tvWatchCompleted, itemCompleted);
            // setBackgroundTintList exists on View only from API 21, so older devices keep the
            // state label's default background. A null statusTint clears the tint list instead of
            // converting a colour.
            if(getBuildSdkInt() >= 21) {
                this.textView34.setBackgroundTintList(statusTint == null ? null : androidx.databinding.adapters.Converters.convertColorToColorStateList(statusTint));
            }
        }
        // Listeners are attached only on a full refresh. The callback objects are final and look
        // up current values when clicked, so they never need to be re-attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback19);
            this.textView24.setOnClickListener(mCallback20);
            this.textView25.setOnClickListener(mCallback21);
            this.tvWatchCompleted.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Root click: the item's url, title and type are passed to onItemClicked only when
            // both the listener and the item are non-null.
            case 1: {
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // onClickListener
                com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // item.getType()
                java.lang.String tvAndMovieAndItemGetType = null;
                // item.getUrl()
                java.lang.String tvAndMovieAndItemGetUrl = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getTitle()
                java.lang.String itemGetTitle = null;
                // onClickListener != null
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        tvAndMovieAndItemGetUrl = item.getUrl();
                        itemGetTitle = item.getTitle();
                        tvAndMovieAndItemGetType = item.getType();

                        onClickListener.onItemClicked(tvAndMovieAndItemGetUrl, itemGetTitle, tvAndMovieAndItemGetType);
                    }
                }
            }
            break;
            // textView24 click: the item's IMDb id is reported only when the listener, the item
            // and its ids object are all non-null.
            case 2: {
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                // imdbListener != null
                boolean imdbListenerJavaLangObjectNull = false;
                // item.getIds().getImdbId()
                java.lang.String itemGetIdsImdbId = null;
                // item.getIds()
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemGetIds = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getIds() != null
                boolean itemGetIdsJavaLangObjectNull = false;
                // imdbListener
                imdbListenerJavaLangObjectNull = (imdbListener) != (null);
                if (imdbListenerJavaLangObjectNull) {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        itemGetIds = item.getIds();
                        // item.getIds() != null
                        itemGetIdsJavaLangObjectNull = (itemGetIds) != (null);
                        if (itemGetIdsJavaLangObjectNull) {
                            itemGetIdsImdbId = itemGetIds.getImdbId();

                            imdbListener.onImdbClick(itemGetIdsImdbId);
                        }
                    }
                }
            }
            break;
            // textView25 (the rating text) click follows exactly the same path as case 2, so both
            // views report the same IMDb id.
            case 3: {
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                // imdbListener != null
                boolean imdbListenerJavaLangObjectNull = false;
                // item.getIds().getImdbId()
                java.lang.String itemGetIdsImdbId = null;
                // item.getIds()
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemGetIds = null;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.getIds() != null
                boolean itemGetIdsJavaLangObjectNull = false;
                // imdbListener
                imdbListenerJavaLangObjectNull = (imdbListener) != (null);
                if (imdbListenerJavaLangObjectNull) {
                    // item != null
                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {
                        itemGetIds = item.getIds();
                        // item.getIds() != null
                        itemGetIdsJavaLangObjectNull = (itemGetIds) != (null);
                        if (itemGetIdsJavaLangObjectNull) {
                            itemGetIdsImdbId = itemGetIds.getImdbId();

                            imdbListener.onImdbClick(itemGetIdsImdbId);
                        }
                    }
                }
            }
            break;
            // tvWatchCompleted click: only the listener is checked. The item is passed through as
            // it is, so the listener can receive null when no item is bound.
            case 4: {
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // playClickListener
                com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel.IOnMyRequestsPlayClick playClickListener = mPlayClickListener;
                // playClickListener != null
                boolean playClickListenerJavaLangObjectNull = false;
                // playClickListener != null
                playClickListenerJavaLangObjectNull = (playClickListener) != (null);
                if (playClickListenerJavaLangObjectNull) {


                    playClickListener.onItemClick(item);
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): playClickListener
        flag 3 (0x8L): imdbListener
        flag 4 (0x10L): null
    flag mapping end*/
}
