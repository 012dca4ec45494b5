/*
 * Binds one about item to a clickable container and an image. executeBindings loads the image from
 * the item's url. Taps on the container go through a single listener object to
 * _internalCallbackOnClick, which hands the current item to the current listener. setItem and
 * setListener store the value, set a dirty bit and request a rebind. No observable fields are
 * tracked, so onFieldChange never reports a change.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.generated.callback.OnClickListener;

public class ItemAboutBindingImpl extends ItemAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is picked up by id alone; the two slots that mapBindings fills hold the root
        // container and the image.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public ItemAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // The click listener object is created before the first pass, because that pass attaches
        // it to the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks in executeBindings, so it forces the image bind
                // and the click-listener attach.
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
        // Ids 27 and 8 are the ones the setters report through notifyPropertyChanged; any other id
        // returns false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView.IOnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView.IOnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new listener updates no view; the click path reads
            // mListener at tap time instead.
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
        com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem item = mItem;
        java.lang.String itemUrl = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView.IOnItemClickListener listener = mListener;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangAnnotationNullableMFalse = null;

        // Mask 0x5 means the item changed or there was a full invalidation; with a null item,
        // itemUrl stays null and is still passed on.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        // The listener is attached only on a full invalidation, because the callback reads mItem
        // and mListener when tapped, so later setters need no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both drawable arguments are the same local, which stays null, and the last two
            // arguments are null as well.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.mboundView1, itemUrl, androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangAnnotationNullableMFalse, androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangAnnotationNullableMFalse, (java.lang.String) null, (java.lang.Boolean) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at tap time, so the latest set values are used; a null item is
        // passed on unchanged, and with no listener the tap does nothing. sourceId is not checked,
        // since only callback id 1 is created.
        com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem item = mItem;
        com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView.IOnItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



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
