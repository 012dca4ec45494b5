/*
 * Binds a person entry in a search result: a MovieDetailsModel.PersonX item supplies the headshot
 * image and the name text, and a click on the container reports the person's URL to an
 * IOnCastItemClick listener. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set. The click path reads the current item and listener when the click
 * happens, so it does not wait for a rebind.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemPersonSearchDetailsBindingImpl extends ItemPersonSearchDetailsBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views that mapBindings
        // must find by id, so all three views are located through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback7;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ItemPersonSearchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 3 slots, one per bound view; the
        // private constructor reads slots 0 to 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonSearchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.flItemHomeContainer.setTag(null);
        this.imageView5.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Starting with the invalidateAll bit means the first executeBindings attaches the click
        // listener and binds the item views even if no item was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x4 alone is enough because both masks
                // in executeBindings (0x5 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.movie.MovieDetailsModel.PersonX) variable);
        }
        // personListener
        else if (3 == variableId) {
            setPersonListener((com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.movie.MovieDetailsModel.PersonX Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPersonListener(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick PersonListener) {
        this.mPersonListener = PersonListener;
        synchronized(this) {
            // Bit 0x2 is in neither executeBindings mask, so a new listener changes no view; the
            // click handler reads mPersonListener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so changes reported here never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits together inside the lock means a setter running during
            // this pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.PersonX item = mItem;
        java.lang.String itemHeadshot = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick personListener = mPersonListener;

        // Mask 0x5 is item (0x1) or invalidateAll (0x4). Example: after setItem alone, dirtyFlags
        // is 0x1 and 0x1 & 0x5 = 0x1, so name and headshot are read; with a null item both stay
        // null and are still pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.headshot
                    itemHeadshot = item.getHeadshot();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.flItemHomeContainer.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the headshot URL to bindImageFromUrl with the movie_placeholder and
            // ic_default_placeholder drawables and two nulls.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView5, itemHeadshot, getDrawableFromResource(this.imageView5, R.drawable.movie_placeholder), getDrawableFromResource(this.imageView5, R.drawable.ic_default_placeholder), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.PersonX item = mItem;
        // personListener
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick personListener = mPersonListener;
        // personListener != null
        boolean personListenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        personListenerJavaLangObjectNull = (personListener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // The click is dropped unless both listener and item are set; then only the item's URL
        // reaches onPersonClick.
        if (personListenerJavaLangObjectNull) {



            if (itemJavaLangObjectNull) {
                personListener.onPersonClick(item.getUrl());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): personListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
