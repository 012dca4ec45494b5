/*
 * Binds one completed request to its row and sends clicks from four views to three listeners.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings copies and clears
 * the bits, refreshes the text and poster when the item changed, and attaches the four click
 * callbacks only on a full refresh. Clicks arrive in _internalCallbackOnClick, which picks a
 * branch by source id and reads the current item and listener at that moment, so changing a
 * listener needs no rebind. The dirty word is read and written inside synchronized blocks.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Every callback created below carries a source id and calls back into _internalCallbackOnClick on
 * this object.
 */
public class ItemCompletedBindingImpl extends ItemCompletedBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts or id-only views exist, so all nine slots come from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Source ids used by the callbacks: mCallback46 is 1 (the root), mCallback47 is 2
     * (textView24), mCallback48 is 3 (textView25) and mCallback49 is 4 (tvWatched). The id chooses
     * the branch in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback47;
    @NonNull
    private final android.view.View.OnClickListener mCallback48;
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    public ItemCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields nine bound views, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: button3 takes slot 3, imageView10 slot
        // 1, textView22 slot 2, textView24 slot 4, textView25 slot 5, textView35 slot 6,
        // textView36 slot 8 and tvWatched slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            );
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        // The root FrameLayout is not exposed by the base class. It is kept here so it can receive
        // the row click.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.tvWatched.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 4);
        mCallback47 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // This runs after all four callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. After construction it passes both tests in
                // executeBindings: 0x10 & 0x11 and 0x10 & 0x10 are non-zero, so the text, the
                // poster and the click listeners are all bound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including listener bits that no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 37, 45 and 1 route to the four setters. Any other id returns false without
        // storing anything.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.requests.RequestedModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else if (45 == variableId) {
            setPlayClickListener((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel.IOnCompletePlayClick) variable);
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
            // 0x1 is inside the 0x11 mask, so a new item refreshes all the text and the poster.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 is in neither mask, so executeBindings does nothing for it. The click branch
            // reads mOnClickListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPlayClickListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel.IOnCompletePlayClick PlayClickListener) {
        this.mPlayClickListener = PlayClickListener;
        synchronized(this) {
            // 0x4 is likewise ignored by binding. Branch 4 picks up the new play listener at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setImdbListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener ImdbListener) {
        this.mImdbListener = ImdbListener;
        synchronized(this) {
            // 0x8 is also outside both masks. Branches 2 and 3 read mImdbListener when a click
            // happens.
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
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCustomType = null;
        java.lang.String itemCustomTitle = null;
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked onClickListener = mOnClickListener;
        java.lang.Double itemRating = null;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel.IOnCompletePlayClick playClickListener = mPlayClickListener;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
        int itemVotes = 0;
        java.lang.String itemRequstedAt = null;
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Images itemImages = null;
        java.lang.String itemImagesPoster = null;
        java.lang.String itemRequstedAtFormatted = null;
        java.lang.String requestedOnText = null;
        java.lang.String itemVotesString = null;
        java.lang.String itemRatingString = null;

        // This runs when the item changed or a full refresh is due. With a null item the locals
        // keep their defaults: votes is 0 and becomes the text "0", rating stays null, a null date
        // goes to parseRequestedFormat and the poster is null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.customTitle
                    itemCustomTitle = item.getCustomTitle();
                    // read item.customType
                    itemCustomType = item.getCustomType();
                    // read item.votes
                    itemVotes = item.getVotes();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.requstedAt
                    itemRequstedAt = item.getRequstedAt();
                    // read item.rating
                    itemRating = item.getRating();
                }


            // read ("") + (item.votes)
            itemVotesString = "" + itemVotes;
            // read DateTimeUtilsKt.parseRequestedFormat(item.requstedAt)
            itemRequstedAtFormatted = com.velreren.android.flixify.utils.DateTimeUtilsKt.parseRequestedFormat(itemRequstedAt);
            // read ("") + (item.rating)
            itemRatingString = "" + itemRating;
                // read item.images.poster
                itemImagesPoster = itemImages != null ? itemImages.getPoster() : null;


                // read ("Requested on ") + (DateTimeUtilsKt.parseRequestedFormat(item.requstedAt))
                requestedOnText = ("Requested on ") + (itemRequstedAtFormatted);
        }

        // Same mask as above, so the views update exactly when the derived values were recomputed.
        // textView24 gets no text here; it is only a click target.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemCustomType);
            // Sends the poster value, two drawable resources and a null flag to
            // bindImageFromUrlWithHost.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrlWithHost(this.imageView10, itemImagesPoster, getDrawableFromResource(imageView10, R.drawable.movie_placeholder), getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder), (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, itemCustomTitle);
            // Java string concatenation turns the boxed rating into text. For example, 7.5 becomes
            // "7.5".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, itemRatingString);
            // The formatted date is appended after the fixed "Requested on " prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, requestedOnText);
            // Votes are concatenated the same way. For example, 1250 becomes "1250".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, itemVotesString);
        }
        // Only the full-refresh bit attaches the listeners. The callbacks are fixed objects that
        // read fields at click time, so later item or listener changes never require reattaching
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback46);
            this.textView24.setOnClickListener(mCallback47);
            this.textView25.setOnClickListener(mCallback48);
            this.tvWatched.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch first copies the fields into locals, so a concurrent setter cannot swap a
        // value between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // onClickListener
                com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerIsNotNull = false;
                // item != null
                boolean itemIsNotNull = false;



                // The row click needs both a listener and an item. Otherwise the click is ignored.
                onClickListenerIsNotNull = (onClickListener) != (null);
                itemIsNotNull = (item) != (null);
                if (onClickListenerIsNotNull) {
                    if (itemIsNotNull) {




                        // read item.url
                        java.lang.String itemUrl = item.getUrl();
                        // read item.title
                        java.lang.String itemTitle = item.getTitle();
                        // read item.type
                        java.lang.String itemType = item.getType();


                        // Arguments go in the order url, title, type.
                        onClickListener.onItemClicked(itemUrl, itemTitle, itemType);
                    }
                }
                break;
            }
            // The tvWatched branch checks only the listener, so onItemClick receives mItem as it
            // is, null included.
            case 4: {
                // localize variables for thread safety
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // playClickListener != null
                boolean playClickListenerIsNotNull = false;
                // playClickListener
                com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel.IOnCompletePlayClick playClickListener = mPlayClickListener;



                playClickListenerIsNotNull = (playClickListener) != (null);
                if (playClickListenerIsNotNull) {


                    playClickListener.onItemClick(item);
                }
                break;
            }
            // The textView25 branch calls onImdbClick only when the listener, the item and
            // item.ids are all non-null. The imdbId value is passed as it is.
            case 3: {
                // localize variables for thread safety
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                // imdbListener != null
                boolean imdbListenerIsNotNull = false;
                // item != null
                boolean itemIsNotNull = false;



                imdbListenerIsNotNull = (imdbListener) != (null);
                itemIsNotNull = (item) != (null);
                if (imdbListenerIsNotNull) {
                    if (itemIsNotNull) {




                        // read item.ids
                        com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemIds = item.getIds();


                        // read item.ids != null
                        boolean itemIdsIsNotNull = (itemIds) != (null);
                        // When ids is null, the tap does nothing.
                        if (itemIdsIsNotNull) {


                            // read item.ids!!.imdbId
                            java.lang.String itemIdsImdbId = itemIds.getImdbId();


                            imdbListener.onImdbClick(itemIdsImdbId);
                        }
                    }
                }
                break;
            }
            // The textView24 branch runs the same checks and makes the same onImdbClick call as
            // branch 3.
            case 2: {
                // localize variables for thread safety
                // item
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                // imdbListener != null
                boolean imdbListenerIsNotNull = false;
                // item != null
                boolean itemIsNotNull = false;



                imdbListenerIsNotNull = (imdbListener) != (null);
                itemIsNotNull = (item) != (null);
                if (imdbListenerIsNotNull) {
                    if (itemIsNotNull) {




                        // read item.ids
                        com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemIds = item.getIds();


                        // read item.ids != null
                        boolean itemIdsIsNotNull = (itemIds) != (null);
                        if (itemIdsIsNotNull) {


                            // read item.ids!!.imdbId
                            java.lang.String itemIdsImdbId = itemIds.getImdbId();


                            imdbListener.onImdbClick(itemIdsImdbId);
                        }
                    }
                }
                break;
            }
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
