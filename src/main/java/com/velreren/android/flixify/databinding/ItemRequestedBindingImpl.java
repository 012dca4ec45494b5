/*
 * Fills one requested-title row from a RequestedModel and routes its clicks to a vote listener and
 * an IMDb listener. Setters store a value, set a dirty bit and request a rebind. executeBindings
 * then consumes the bits; when the item bit or the initial-binding bit is set, it rereads every
 * item field and rewrites the texts, the poster and the visibility of the completed icon and the
 * vote button. The three click callbacks are attached once and read the current item and listeners
 * only when a click arrives, so replacing a listener needs no view update.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.generated.callback.OnClickListener;

public class ItemRequestedBindingImpl extends ItemRequestedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, the 9 slots of the bindings array hold only views that the layout binds,
        // and index 0 is the root FrameLayout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRequestedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 1 tvWatchCompleted, 2 imageView10, 3 textView22, 4 button3, 5 textView24, 6
        // textView25, 7 textView35, 8 tvWatched; the constructor casts each slot to its widget
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRequestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView35.setTag(null);
        this.tvWatchCompleted.setTag(null);
        this.tvWatched.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 to 3 are the sourceId values that _internalCallbackOnClick switches on;
        // executeBindings gives 1 to textView24, 2 to textView25 and 3 to tvWatched.
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        // The field initializer has set mDirtyFlags to all ones, and this replaces it with only
        // the initial-binding bit, so the first pass binds the item views and attaches all three
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-binding bit, and both masks in executeBindings, 0x9 and 0x8,
                // contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from any setter until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27, 17 and 1 select item, voteListener and imdbListener. Any other id stores nothing
        // and returns false. A value of the wrong type fails the cast with ClassCastException.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.requests.RequestedModel) variable);
        }
        else if (17 == variableId) {
            setVoteListener((com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter.IVote) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Only the item bit 0x1 takes part in the view masks, so a new vote listener changes no view;
     * the click handler reads this field when a click happens.
     */
    public void setVoteListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter.IVote VoteListener) {
        this.mVoteListener = VoteListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise unused by the view masks; the IMDb handlers read this field at click
     * time.
     */
    public void setImdbListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener ImdbListener) {
        this.mImdbListener = ImdbListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copying and resetting the bits under the lock keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
        com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter.IVote voteListener = mVoteListener;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;

        java.lang.String itemImagesPoster = null;
        java.lang.String itemGetRatingToString = null;
        java.lang.String requestedOnText = null;
        java.lang.String itemCustomTitle = null;
        com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Images itemImages = null;
        java.lang.String itemRequstedAt = null;
        boolean itemIsCompleted = false;
        boolean itemNotCompleted = false;
        int itemVotes = 0;
        java.lang.String itemVotesToString = null;
        java.lang.String itemType = null;
        java.lang.Double itemRating = null;

        // 0x9 is the item bit plus the initial-binding bit. Example: setItem alone leaves
        // dirtyFlags at 0x1, so 0x1 & 0x9 runs this block and the view updates below, while 0x1 &
        // 0x8 is 0 and the click listeners are not reattached.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item keeps the defaults declared above: 0 votes, not completed, and null
                // title, type, date, rating and images.
                if (item != null) {
                    // read item
                    itemCustomTitle = item.getCustomTitle();
                    itemVotes = item.getVotes();
                    itemIsCompleted = item.isCompleted();
                    itemImages = item.getImages();
                    itemType = item.getCustomType();
                    itemRequstedAt = item.getRequstedAt();
                    itemRating = item.getRating();
                }

                // Concatenating with an empty string turns the count into text, so 12 votes
                // becomes "12".
                itemVotesToString = itemVotes + "";
                // Because this is the inverse, exactly one of the completed icon and the vote
                // button receives true for its visibility.
                itemNotCompleted = !itemIsCompleted;
                // The raw requested-at string, which may be null, goes through
                // parseRequestedFormat and is prefixed with a fixed English label.
                requestedOnText = ("Requested on " + (com.velreren.android.flixify.utils.DateTimeUtilsKt.parseRequestedFormat(itemRequstedAt)));
                // A rating of 7.5 becomes the text "7.5".
                itemGetRatingToString = itemRating + "";
                // The poster URL is null when the item or its images object is null.
                itemImagesPoster = ((itemImages != null) ? (itemImages.getPoster()) : (null));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemType);
            // Both drawables are looked up from resources on every item rebind and passed to the
            // image adapter along with the poster URL and a null Boolean.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrlWithHost(this.imageView10, itemImagesPoster, getDrawableFromResource(this.imageView10, R.drawable.movie_placeholder), getDrawableFromResource(this.imageView10, R.drawable.ic_default_placeholder), (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, itemCustomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, itemGetRatingToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, requestedOnText);
            // completed requests show the completed icon, open ones the vote button
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.tvWatchCompleted, itemIsCompleted);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.tvWatched, itemNotCompleted);
            // tvWatched both follows the completion state and shows the vote count as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatched, itemVotesToString);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on the initial binding; the handlers read the item
            // and listeners at click time.
            this.textView24.setOnClickListener(mCallback1);
            this.textView25.setOnClickListener(mCallback2);
            this.tvWatched.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1, 2 or 3 matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean imdbListenerJavaLangObjectNull = false;
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                boolean itemJavaLangObjectNull = false;
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                boolean itemIdsJavaLangObjectNull = false;
                java.lang.String itemIdsImdbId = null;
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemIds1 = null;

                imdbListenerJavaLangObjectNull = (imdbListener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // The IMDb callback fires only when the listener, the item and its ids are all
                // non-null; the IMDb id itself may still be null when it is passed on.
                if (imdbListenerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {

                        itemIds1 = item.getIds();

                        itemIdsJavaLangObjectNull = (itemIds1) != (null);
                        if (itemIdsJavaLangObjectNull) {

                            itemIdsImdbId = itemIds1.getImdbId();

                            imdbListener.onImdbClick(itemIdsImdbId);
                        }
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter.IVote voteListener = mVoteListener;
                boolean voteListenerJavaLangObjectNull = false;

                voteListenerJavaLangObjectNull = (voteListener) != (null);
                // A null vote listener makes the click do nothing; vote() receives no arguments
                // from this row.
                if (voteListenerJavaLangObjectNull) {

                    voteListener.vote();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel.Ids itemIds = null;
                boolean imdbListenerJavaLangObjectNull = false;
                boolean itemIdsJavaLangObjectNull = false;
                boolean itemJavaLangObjectNull = false;
                java.lang.String itemIdsImdbId = null;
                com.velreren.android.flixify.data.model.profile.requests.RequestedModel item = mItem;
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;

                // Same path as case 1, so textView24 and textView25 both call onImdbClick with the
                // item's IMDb id.
                imdbListenerJavaLangObjectNull = (imdbListener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                if (imdbListenerJavaLangObjectNull) {
                    if (itemJavaLangObjectNull) {

                        itemIds = item.getIds();

                        itemIdsJavaLangObjectNull = (itemIds) != (null);
                        if (itemIdsJavaLangObjectNull) {

                            itemIdsImdbId = itemIds.getImdbId();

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
        flag 1 (0x2L): voteListener
        flag 2 (0x4L): imdbListener
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
