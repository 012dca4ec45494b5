/*
 * Binds a CastItem and a click listener to a row made of a LinearLayout, an image and two text
 * views. The setters mark what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views that
 * depend on them. Row clicks reach _internalCallbackOnClick through mCallback2, which reads the
 * current item and listener at click time and passes on the item's slug.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemPersonBindingImpl extends ItemPersonBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views from root. Slot 0 is the row, slot 1 the image, slot 2 textView9 and
        // slot 3 textView12, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView12.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback2 exists, because this first pass attaches it. It also replaces
        // the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes both the 0x5 check and the 0x4
                // check in executeBindings, so every view is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true even after only setListener, because bit 0x2 stays set until
            // executeBindings clears it, although no view reads the listener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 goes to setItem and id 8 to setListener. Any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view update checks bit 0x2, and the click path reads mListener directly, so a new
            // listener works without waiting for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are swapped out under the lock, a setter that runs during this
            // pass marks a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemUrlPhoto = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick listener = mListener;
        com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem item = mItem;
        java.lang.String itemRole = null;
        java.lang.String itemName = null;

        // Mask 0x5 means the item changed or everything was invalidated. With a null item, the
        // role, photo URL and name all stay null, so both texts are set to null and the image gets
        // a null URL.
        if ((dirtyFlags & 0x5L) != 0) {



            if (item != null) {
                // read item.role
                itemRole = item.getRole();
                // read item.urlPhoto
                itemUrlPhoto = item.getUrlPhoto();
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView5, itemUrlPhoto, getDrawableFromResource(imageView5, R.drawable.movie_placeholder), getDrawableFromResource(imageView5, R.drawable.ic_default_placeholder), (java.lang.String) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, itemRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because mCallback2 is final and never changes.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // If either reference is null the click is dropped. Otherwise onPersonClick gets the slug
        // as it is at click time, not at bind time.
        if (itemJavaLangObjectNull) {
            if (listenerJavaLangObjectNull) {

                listener.onPersonClick(item.getSlug());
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
