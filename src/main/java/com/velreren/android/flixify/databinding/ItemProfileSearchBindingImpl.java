/*
 * Binds a SearchRequestModel row to its views and sends three clicks to listeners supplied by the
 * caller. Each setter stores a value, sets a dirty bit and requests a rebind. executeBindings
 * later copies and clears those bits, then rewrites only the views whose inputs changed. The item
 * drives the title, year, button text and poster, and whether btnWatch or tvWatched and
 * mboundView7 are visible. Click forwarders are attached once, on the full-rebind bit, and each
 * click reads the current listener and item fields when it fires, so swapping a listener needs no
 * view update.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class ItemProfileSearchBindingImpl extends ItemProfileSearchBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llTitle is found by resource id, and it lands in slot 9 of the bindings array;
        // mapBindings finds the other slots through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The slot-7 view, whose only binding is the bindIsVisible call driven by whether item.local
     * is non-null.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Click forwarders: mCallback24 carries source id 1 (btnWatch), mCallback25 carries id 2
     * (textView24) and mCallback26 carries id 3 (tvWatched). _internalCallbackOnClick switches on
     * these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemProfileSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which are the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemProfileSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            );
        // Tags are reset to null once the views have been mapped.
        this.btnWatch.setTag(null);
        this.button3.setTag(null);
        this.imageView10.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.textView22.setTag(null);
        this.textView24.setTag(null);
        this.textView27.setTag(null);
        this.tvWatched.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // The dirty-flag field starts with every bit set, and this call narrows it to 0x10.
        // Because 0x10 passes both 0x11 checks and the 0x10 check, the first pass fills every
        // item-driven view and attaches the click forwarders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending per-variable bits, and 0x10
                // alone already reaches every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only bit that executeBindings
            // consumes without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id returns
        // false so the caller can tell this layout has no such variable, and a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.AddMovieClickListener) variable);
        }
        else if (45 == variableId) {
            setPlayClickListener((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.IOnRequestSearchPlayClick) variable);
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
    public void setItem(@Nullable com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the only per-variable bit that executeBindings acts on, through its 0x11
            // masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.AddMovieClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener setters still set a bit and request a rebind, but executeBindings never
            // tests 0x2, 0x4 or 0x8. For example, dirty 0x2 fails both 0x11 and 0x10, so no view
            // changes and the new listener is used at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPlayClickListener(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.IOnRequestSearchPlayClick PlayClickListener) {
        this.mPlayClickListener = PlayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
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
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a setter running
        // during this pass keeps its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every view in this pass sees the same values.
        com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel item = mItem;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.AddMovieClickListener listener = mListener;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.IOnRequestSearchPlayClick playClickListener = mPlayClickListener;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
        java.lang.String itemTitle = null;
        java.lang.String itemYear = null;
        java.lang.String entryTitle = null;
        boolean boolEntryTitleNull = false;
        java.lang.String itemButtonName = null;
        com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel.Local itemLocal = null;
        java.lang.String itemPlayer = null;
        boolean boolItemPlayer = false;
        java.lang.String itemYearConcatTvLocalYear = null;

        // Runs when item changed or on a full rebind. With item null, the item strings and
        // itemLocal stay null, so btnWatch's visibility flag is true and the flag passed for
        // tvWatched and mboundView7 is false.
        if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item
                    itemLocal = item.getLocal();
                    entryTitle = item.getTitle();
                    itemPlayer = item.getPoster();
                    itemButtonName = item.getTrueButtonName();
                    itemYear = item.getYear();
                }


                // read item.local == null
                boolEntryTitleNull = (itemLocal) == (null);
                // read item.local != null
                boolItemPlayer = (itemLocal) != (null);
                // read ("(")
            itemYearConcatTvLocalYear = "(";
                // read ("(") + (item.year)
            itemYearConcatTvLocalYear = itemYearConcatTvLocalYear + (itemYear);
                // read (("(") + (item.year)) + (")")
            itemYearConcatTvLocalYear = itemYearConcatTvLocalYear + (")");
        }
        // Attached only on a full rebind, because the click handlers read mListener,
        // mPlayClickListener and mImdbListener at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnWatch.setOnClickListener(mCallback24);
            this.textView24.setOnClickListener(mCallback25);
            this.tvWatched.setOnClickListener(mCallback26);
        }
        // The year text is built as "(" + year + ")", so year "2010" gives "(2010)". btnWatch gets
        // true exactly when item.local is null, while mboundView7 and tvWatched get the opposite
        // value. The poster goes to bindImageFromUrlWithHost with two placeholder drawables and a
        // null Boolean.
        if ((dirtyFlags & 0x11L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.btnWatch, boolEntryTitleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button3, itemButtonName);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrlWithHost(this.imageView10, itemPlayer, getDrawableFromResource(imageView10, R.drawable.movie_placeholder), getDrawableFromResource(imageView10, R.drawable.ic_default_placeholder), (java.lang.Boolean) null);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView7, boolItemPlayer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, entryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, itemYearConcatTvLocalYear);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.tvWatched, boolItemPlayer);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each forwarder in the constructor, and an id with no case
        // does nothing.
        switch(sourceId) {
            // textView24 click: needs both imdbListener and item to be non-null, then passes the
            // item's getImdbID() to onImdbClick.
            case 2: {
                // Item != null
                boolean itemJavaLangObjectNull = false;
                // Item
                com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel ItemItem = mItem;
                // imdbListener
                com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener imdbListener = mImdbListener;
                // imdbListener != null
                boolean imdbListenerJavaLangObjectNull = false;



                imdbListenerJavaLangObjectNull = (imdbListener) != (null);
                if (imdbListenerJavaLangObjectNull) {




                    itemJavaLangObjectNull = (ItemItem) != (null);
                    if (itemJavaLangObjectNull) {


                        imdbListener.onImdbClick(ItemItem.getImdbID());
                    }
                }
                break;
            }
            // tvWatched click: only playClickListener is checked, so onItemClick can receive a
            // null item.
            case 3: {
                // Item
                com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel ItemItem = mItem;
                // playClickListener
                com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.IOnRequestSearchPlayClick playClickListener = mPlayClickListener;
                // playClickListener != null
                boolean playClickListenerJavaLangObjectNull = false;



                playClickListenerJavaLangObjectNull = (playClickListener) != (null);
                if (playClickListenerJavaLangObjectNull) {


                    playClickListener.onItemClick(ItemItem);
                }
                break;
            }
            // btnWatch click: needs both listener and item, then passes getImdbID() to addMovie.
            case 1: {
                // Item
                com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel ItemItem = mItem;
                // listener
                com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel.AddMovieClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // Item != null
                boolean itemJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    itemJavaLangObjectNull = (ItemItem) != (null);
                    if (itemJavaLangObjectNull) {


                        listener.addMovie(ItemItem.getImdbID());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): playClickListener
        flag 3 (0x8L): imdbListener
        flag 4 (0x10L): null
    flag mapping end*/
}
