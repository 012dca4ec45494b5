/*
 * Binds a profile entry layout (root linear layout, avatar card, avatar image, name text) to a
 * ProfileModel and a click listener. Setters store a variable, set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views they select. Clicks on the card come back through a callback object
 * into _internalCallbackOnClick.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemProfileBindingImpl extends ItemProfileBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array: index 0 is the root, 1 the
        // card, 2 the image and 3 the text, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cvAvatar.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones by this point; invalidateAll
        // replaces that with 0x4, which on its own makes the first executeBindings run every
        // update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 27 and 8 are the ones setItem and setListener pass to notifyPropertyChanged; any
        // other id returns false, so the caller knows this layout has no such variable.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.ProfileModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.profile.select.IOnClickProfileListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.data.model.profile.ProfileModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.profile.select.IOnClickProfileListener Listener) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.profile.ProfileModel item = mItem;
        com.velreren.android.flixify.screens.main.profile.select.IOnClickProfileListener listener = mListener;
        java.lang.String itemAvatarUrl = null;
        java.lang.String itemName = null;

        // 0x5 covers item (0x1) and full invalidation (0x4). Example: after setItem alone the
        // flags are 0x1 and 0x1 & 0x5 = 0x1, so name and avatar are refreshed; after setListener
        // alone they are 0x2, and no view is redrawn. A null item leaves both strings null, and
        // those nulls are still pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, because the callback reads mListener itself at
            // click time and so needs no re-attach when the listener changes.
            this.cvAvatar.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivAvatar, itemAvatarUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, this.ivAvatar.getResources().getString(R.string.host), (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.data.model.profile.ProfileModel item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.profile.select.IOnClickProfileListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing; the item is passed as it was read, so it can
        // be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(item);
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
