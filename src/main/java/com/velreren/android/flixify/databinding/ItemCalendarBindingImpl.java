/*
 * Binds one calendar entry to its row. The constructor finds the row's views, creates a single
 * click callback and marks everything dirty. Each later setItem or setListener sets a dirty bit
 * and asks for a rebind. executeBindings copies the bits, clears them and pushes item values onto
 * the views. Clicks arrive in _internalCallbackOnClick, which reads the current item and listener
 * at that moment. The dirty-flag word is the state shared between setters and binding, and it is
 * read and written inside synchronized blocks.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Implementing the callback Listener lets the OnClickListener built in the constructor hand every
 * click on the container back to _internalCallbackOnClick on this object.
 */
public class ItemCalendarBindingImpl extends ItemCalendarBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills the array only from the
        // views the layout tags for binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Maps the inflated tree into a 5-slot array, indexes 0 to 4, and passes it to the private
     * constructor.
     */
    public ItemCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the layout's binding tags, not the field order: slot 0 is the
        // container, 3 is imageView13, 1 is ivCalendarMovie and 2 is textView21. Slot 4 stays in
        // this class as mboundView4. Changing the tag numbering in the layout would misassign
        // these casts.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags were needed only to find the views, so each view's tag is reset to null
        // once it is mapped.
        this.flItemCalendarContainer.setTag(null);
        this.imageView13.setTag(null);
        this.ivCalendarMovie.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textView21.setTag(null);
        // Stores this binding on the root view so that the root can be traced back to it later.
        setRootTag(root);
        // listeners
        mCallback69 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback69 exists, because the first executeBindings pass attaches
        // that callback to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the starting all-ones value with only the full-refresh bit.
                // For example, after construction the flags equal 0x4, which passes the 0x5 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only bit that executeBindings
            // never applies to a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller this layout has no such
        // variable.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is outside the 0x5 mask, so a new listener changes no view. The new value is
            // used only when a click reads mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Taking a snapshot and clearing it under the lock means a setter running during
            // binding sets its bit on a clean word. That triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemNaming = null;
        boolean itemItemIsPresent = false;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemGetIsPresent = false;
        com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item item = mItem;
        com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item.Images itemImages = null;
        java.lang.String itemImagesPoster = null;
        boolean itemIsItemFavourite = false;

        // The 0x5 mask means the item changed (0x1) or a full refresh is due (0x4). With a null
        // item every local keeps its default: isPresent is false, the poster and naming are null,
        // and true (!isPresent) is what goes to mboundView4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isPresent
                    itemItemIsPresent = item.isPresent();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.isItemFavourite
                    itemIsItemFavourite = item.isItemFavourite();
                    // read item.itemNaming
                    itemItemNaming = item.getItemNaming();
                }


            // read !item.isPresent()
            androidxDatabindingViewDataBindingSafeUnboxItemGetIsPresent = !itemItemIsPresent;
            // read item.images.poster
            itemImagesPoster = itemImages != null ? itemImages.getPoster() : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Attaches mCallback69 and sets the container's clickability from isPresent, so a row
            // whose item is not present ignores taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.flItemCalendarContainer, mCallback69, itemItemIsPresent);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.imageView13, itemIsItemFavourite);
            // The poster is null when the item or its images are null. Two drawable resources and
            // two null options are passed along with it.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivCalendarMovie, itemImagesPoster, getDrawableFromResource(ivCalendarMovie, R.drawable.movie_placeholder), getDrawableFromResource(ivCalendarMovie, R.drawable.ic_default_placeholder), (java.lang.String) null, (java.lang.Boolean) null);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxItemGetIsPresent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, itemItemNaming);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerIsNotNull = false;
        // Reads the fields at click time, not binding time, so the latest item and listener are
        // used even if no rebind has run yet. sourceId is not checked, because this class creates
        // only one callback, id 1.
        com.velreren.android.flixify.data.model.profile.calendar.CalendarModel.Item item = mItem;
        boolean itemIsNotNull = false;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;



        androidxDatabindingViewDataBindingSafeUnboxListenerIsNotNull = (listener) != (null);
        itemIsNotNull = (item) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerIsNotNull) {
            if (itemIsNotNull) {



                // read item.rootId
                java.lang.String itemRootId = item.getRootId();
                // read item.title
                java.lang.String itemTitle = item.getTitle();
                // read item.url
                java.lang.String itemUrl = item.getUrl();


                // Arguments go in the order rootId, title, url. Nothing is called if either the
                // listener or the item is null.
                listener.onItemClicked(itemRootId, itemTitle, itemUrl);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
