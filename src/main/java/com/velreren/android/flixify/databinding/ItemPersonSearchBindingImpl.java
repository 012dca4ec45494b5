/*
 * Binds a PersonX headshot and name to a LinearLayout row and forwards row clicks with the
 * person's URL. The setters set bits in mDirtyFlags and request a rebind. executeBindings clears
 * those bits, refreshes the image and text on item changes, and attaches mCallback6 only on a full
 * invalidate. The click path reads mItem and mPersonListener when the click happens.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemPersonSearchBindingImpl extends ItemPersonSearchBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback6;

    public ItemPersonSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: slot 0 is the row, slot 1 the image and slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPersonSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Runs last, once mCallback6 exists, so the first pass can attach it to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to just 0x4 is enough to redo both the image and text branch
                // (mask 0x5) and the listener branch (mask 0x4).
                mDirtyFlags = 0x4L;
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
        // Id 27 selects setItem and id 3 selects setPersonListener. The listener is keyed by 3
        // here, not 8, and other ids return false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.movie.MovieDetailsModel.PersonX) variable);
        }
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
            // Bit 0x2 is never tested in executeBindings, so this change updates no view, but it
            // keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags while holding the lock means a setter called during the pass
            // leaves its bit for the following pass.
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.PersonX item = mItem;
        java.lang.String itemHeadshot = null;
        java.lang.String itemName = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick personListener = mPersonListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the headshot and name stay null, so the image gets a null URL
                // and the text is cleared.
                if (item != null) {
                    // read item.headshot
                    itemHeadshot = item.getHeadshot();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView5, itemHeadshot, getDrawableFromResource(imageView5, R.drawable.movie_placeholder), getDrawableFromResource(imageView5, R.drawable.ic_default_placeholder), (java.lang.String) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidate, because mCallback6 is final.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.data.model.movie.MovieDetailsModel.PersonX item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView.IOnCastItemClick listener = mPersonListener;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item.url
        java.lang.String itemUrl = null;



        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        // The click is ignored unless both item and listener are present. Then the URL is read at
        // click time and passed to onPersonClick.
        if (itemJavaLangObjectNull) {
            if (listenerJavaLangObjectNull) {

                itemUrl = item.getUrl();

                listener.onPersonClick(itemUrl);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): personListener
        flag 2 (0x4L): null
    flag mapping end*/
}
