/*
 * Binds the editable profile entry layout to a ProfileModel, a click listener and an edit-mode
 * flag. Setters store a variable, mark mDirtyFlags and request a rebind. executeBindings consumes
 * the bits under the object lock to refresh the avatar and name, and clicks on the card reach
 * _internalCallbackOnClick through a callback object. In the bit layout, item is 0x2, listener is
 * 0x4 and full invalidation is 0x8.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemProfileEditBindingImpl extends ItemProfileEditBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback12;

    public ItemProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views by index: 0 is the root, 1 the card, 2 the image and
        // 3 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback12 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, which the first
        // executeBindings treats as a request to run every update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: 0x8 alone lies inside both masks that
                // executeBindings tests, so earlier item or listener bits need not be kept.
                mDirtyFlags = 0x8L;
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
        // Ids 31, 27 and 8 route to the three setters; an unknown id returns false, so the caller
        // can tell this layout lacks that variable.
        if (31 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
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

    /**
     * Only stores the value that getIsEditMode returns. No dirty bit, notifyPropertyChanged or
     * rebind follows, and executeBindings does not read the value.
     */
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
    }
    public void setItem(@Nullable com.velreren.android.flixify.data.model.profile.ProfileModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.profile.select.IOnClickProfileListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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

        // 0xa is item (0x2) plus full invalidation (0x8). Example: setItem gives 0x2, and 0x2 &
        // 0xa = 0x2, so the avatar and name are refreshed; setListener gives 0x4, and 0x4 & 0xa =
        // 0, so no view changes. A null item pushes a null URL and a null name.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.avatarUrl
                    itemAvatarUrl = item.getAvatarUrl();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation; the callback fetches mListener when clicked, so
            // a new listener takes effect without re-attaching.
            this.cvAvatar.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The host string resource is looked up on each refresh and passed along with the URL;
            // both drawables and the Boolean are given as null.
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



        // With no listener the click is dropped; the item is forwarded as it was read at click
        // time, and it may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
