/*
 * Binds an Actor's poster image to a FrameLayout row and forwards row clicks with the actor's id
 * and type. The setters set bits in mDirtyFlags and request a rebind. executeBindings clears those
 * bits and updates the image, or attaches mCallback3 on a full invalidate. The item and listener
 * are read again inside _internalCallbackOnClick when a click happens, so the listener never has
 * to be bound to a view.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemPersonMovieBindingImpl extends ItemPersonMovieBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemPersonMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: slot 0 is the root FrameLayout and slot 1 the poster image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPersonMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.flItemHomeContainer.setTag(null);
        this.ivCalendarMovie.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 is built so that the first pass can attach it to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which passes both the 0x4 and the 0x5 checks, so
                // the click listener and the poster are both bound again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the listener bit 0x2, even though a pass with only
            // that bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 stores the item and id 8 the listener. Other ids return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel.IOnItemCLicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only this bit is set, and executeBindings never tests it, so the new listener takes
            // effect at the next click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered, so no field can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a setter that runs during the pass
            // is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor item = mItem;
        java.lang.String itemImagesPoster = null;
        com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel.IOnItemCLicked listener = mListener;
        com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor.Images itemImages = null;

        // The poster is read in two null checks. For example, an item whose images is null leaves
        // the poster null, and so does a null item.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.images
                    itemImages = item.getImages();
                }


                if (itemImages != null) {
                    // read item.images.poster
                    itemImagesPoster = itemImages.getPoster();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because the callback object is final.
            this.flItemHomeContainer.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on each item change, even one that leaves the poster null, and passes the two
            // placeholder drawables and two nulls along with the URL.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivCalendarMovie, itemImagesPoster, getDrawableFromResource(ivCalendarMovie, R.drawable.movie_placeholder), getDrawableFromResource(ivCalendarMovie, R.drawable.ic_default_placeholder), (java.lang.String) null, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.type
        java.lang.String itemType = null;
        // item
        com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor item = mItem;
        // item.id
        java.lang.String itemId = null;
        // listener
        com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel.IOnItemCLicked listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // Nothing happens unless both item and listener exist at click time. The id is passed on
        // unchanged.
        if (itemJavaLangObjectNull) {
            if (listenerJavaLangObjectNull) {

                itemId = item.getId();

                itemType = item.getType();

                listener.onItemClicked(itemId, itemType);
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
