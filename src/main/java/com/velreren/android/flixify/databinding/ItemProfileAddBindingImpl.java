/*
 * Binds the add-profile tile so that a click on the avatar card calls onClick on whichever
 * IOnClickAddProfileListener is set at click time. Setting the listener marks bit 0x2 and requests
 * a rebind, while executeBindings acts only on the invalidateAll bit 0x4, which attaches the click
 * listener. No view shows the item string or the listener.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemProfileAddBindingImpl extends ItemProfileAddBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivAvatar and tvName have no bindings, so they are found by id into slots 2 and 3 and
        // their tags are left alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback72;
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public ItemProfileAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root LinearLayout, 1 is cvAvatar found by its tag, and 2 and 3 are
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.cvAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests.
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
        // item
        if (27 == variableId) {
            setItem((java.lang.String) variable);
        }
        // listener
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.profile.select.IOnClickAddProfileListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // item is not used by any binding expression, so it triggers no rebind
    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.profile.select.IOnClickAddProfileListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 matches nothing in executeBindings, so the rebind it requests changes no view;
            // the new listener takes effect on the next click.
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
            // Bits are read and cleared together under the lock, so a setter running during the
            // pass keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.profile.select.IOnClickAddProfileListener listener = mListener;

        // Example: after construction dirtyFlags is 0x4, so the first pass attaches mCallback72; a
        // later setListener leaves 0x2, and since 0x2 & 0x4 = 0 nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvAvatar.setOnClickListener(mCallback72);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.velreren.android.flixify.screens.main.profile.select.IOnClickAddProfileListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, a click on the card does nothing.
        if (listenerJavaLangObjectNull) {


            listener.onClick();
        }
    }
    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
