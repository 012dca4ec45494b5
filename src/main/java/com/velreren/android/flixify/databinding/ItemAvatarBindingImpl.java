/*
 * Binds one avatar to a clickable card and an image view. executeBindings loads the image from the
 * model's url along with the app's host string. Taps on the card go through one listener object to
 * _internalCallbackOnClick, which passes the current model to the current listener. The setters
 * store a value, set a dirty bit and request a rebind. No observable fields are tracked, so
 * onFieldChange never reports a change.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.generated.callback.OnClickListener;

public class ItemAvatarBindingImpl extends ItemAvatarBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is picked up by id alone; the two slots that mapBindings fills hold the card and
        // the image.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.cvAvatar.setTag(null);
        this.ivAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // The click listener object is created before the first pass, because that pass attaches
        // it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks in executeBindings, so a full pass both loads the
                // image and attaches the click listener.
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
        // Ids 27 and 8 match the ones the setters report through notifyPropertyChanged; any other
        // id returns false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.profile.AvatarModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel.OnAvatarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.profile.AvatarModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel.OnAvatarClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new listener updates no view; the click path reads
            // mListener at tap time.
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
        com.velreren.android.flixify.data.model.profile.AvatarModel item = mItem;
        java.lang.String itemUrl = null;
        com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel.OnAvatarClickListener listener = mListener;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangAnnotationNullableMFalse = null;

        // Mask 0x5 means the item changed or there was a full invalidation; a null item leaves
        // itemUrl null, and it is still passed on.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        // The listener is attached only on a full invalidation, since the callback reads the
        // fields when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvAvatar.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike the about item, this call passes the string resource R.string.host; the two
            // drawable arguments are the same null local.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivAvatar, itemUrl, androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangAnnotationNullableMFalse, androidxDatabindingViewDataBindingSafeUnboxListenerJavaLangAnnotationNullableMFalse, this.ivAvatar.getResources().getString(R.string.host), (java.lang.Boolean) null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at tap time, so the latest values are used; a null item is passed on
        // unchanged, and a null listener makes the tap do nothing.
        com.velreren.android.flixify.data.model.profile.AvatarModel item = mItem;
        com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel.OnAvatarClickListener listener = mListener;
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
