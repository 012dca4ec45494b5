/*
 * Binds one home collection entry to a row made of a clickable frame, an image, a title text and a
 * count text. Setters store the item or listener, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock and pushes the
 * item's values into the views. A tap on the frame goes through a single OnClickListener wrapper
 * back into _internalCallbackOnClick, which reads the current item and listener at click time and
 * forwards the collection's id, name and slug.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeCollectionDetailsBindingImpl extends ItemHomeCollectionDetailsBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and collects 4 views into an array indexed by binding position,
     * which the private constructor then unpacks.
     */
    public ItemHomeCollectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeCollectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has a field to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Index 0 is the root frame and index 1 the image, while indices 3 and 2 went to the
        // superclass as the size and title texts.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Each bound view's tag is cleared once the view has been located.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.tvCollectionSize.setTag(null);
        this.tvCollectionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass sees the full-rebind bit and attaches the click wrapper;
        // the field's starting value of -1 is overwritten here with 0x4.
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the item, 0x2 the listener and 0x4 a full rebind. Assigning 0x4 instead of
     * ORing is enough, because every item-dependent branch tests mask 0x5, which includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from a setter or invalidateAll until the next executeBindings zeroes the flags.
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
     * Returns false for any other id and changes no state, so a caller can tell that this layout
     * does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the item variable, 8 the listener variable
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.HomeModel.Collection) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item first, then sets bit 0x1 and notifies property 27. For example, setItem(c)
     * followed at once by setListener(l) leaves the flags at 0x3, and executeBindings reads
     * whatever mItem holds when it runs.
     */
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.HomeModel.Collection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * The listener is not pushed into any view; bit 0x2 only schedules a rebind, and the click
     * handler reads mListener directly on each tap.
     */
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
        // Reading and zeroing the flags together inside the lock means bits set by a setter during
        // this pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        int itemCount = 0;
        com.velreren.android.flixify.data.model.home.HomeModel.Collection item = mItem;
        java.lang.String stringValueOfItemCountMoviesStringBuilderString = null;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;

        // Item values are derived only when the item changed (0x1) or everything was invalidated
        // (0x4). A listener-only change (0x2) skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep their defaults, so the image gets a null URL,
                // the title null text, and the count text still reads "0 movies".
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                    // read item.count
                    itemCount = item.getCount();
                }


                // read (item.count) + (" ") + ("movies")
                stringValueOfItemCountMoviesStringBuilderString = (itemCount)
                    + " "
                    + ("movies");
        }
        // The click wrapper never changes, so it is attached only on a full rebind, and item or
        // listener updates leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the image URL comes from the item; the four remaining arguments are passed as
            // null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.mboundView1, itemImage, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, (java.lang.String)null, (java.lang.Boolean)null);
            // Example: a collection whose count is 12 shows "12 movies".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionSize, stringValueOfItemCountMoviesStringBuilderString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionTitle, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.velreren.android.flixify.data.model.home.HomeModel.Collection item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && item != null
        boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;



        // The listener is checked before the item, and a click while either is still null does
        // nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listenerJavaLangObjectNullItemJavaLangObjectNull = (item) != (null);
            if (listenerJavaLangObjectNullItemJavaLangObjectNull) {


                // Reads the id, name and slug at click time, so the most recent setItem is what
                // gets reported.
                listener.onItemClicked(item.getId(), item.getName(), item.getSlug());
            }
        }
    }
}
