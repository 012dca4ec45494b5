/*
 * Concrete binding for item_home_collection with dirty bits 0x1 for item, 0x2 for listener and 0x4
 * for a full rebind. The setters mark their bit and request a rebind. executeBindings clears the
 * mask under the lock. On an item change or a full rebind, it reads image, name and count from the
 * collection and fills the image and both text views. The root LinearLayout gets a click adapter
 * on the full rebind. Clicks reach _internalCallbackOnClick, which forwards the collection's id,
 * name and slug to the listener current at that moment.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHomeCollectionBindingImpl extends ItemHomeCollectionBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public ItemHomeCollectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged views. 0 is the root LinearLayout, 1 the image, 2 the title and 3
        // the size text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHomeCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters: image (index 1), size (index 3), then
        // title (index 2). The indices are not in ascending order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );

        this.ivCollectionImage.setTag(null);
        // The root layout is held privately because only this class uses it, to attach the click
        // adapter.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectionSize.setTag(null);
        this.tvCollectionTitle.setTag(null);

        setRootTag(root);
        // Source id 1 routes clicks to _internalCallbackOnClick. The adapter is built before
        // invalidateAll so the first bind can attach it.
        mCallback3 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and it falls inside both the 0x5 and 0x4 masks
            // tested below.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.HomeModel.Collection) variable);
        } else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.HomeModel.Collection Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is in no mask, so a new listener changes no view. Clicks read mListener when
            // they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.home.HomeModel.Collection item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        java.lang.String stringFormatItemCountMoviesJavaLangString = null;
        java.lang.String itemName = null;
        java.lang.String itemImage = null;
        int itemCount = 0;

        // Item-derived values are computed only when the item bit or the full bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the image and name null and the count 0, which still gives the
            // text "0 movies".
            if (item != null) {
                // read item.image
                itemImage = item.getImage();
                // read item.name
                itemName = item.getName();
                // read item.count
                itemCount = item.getCount();
            }

            // read item.count + " movies"
            stringFormatItemCountMoviesJavaLangString = itemCount + " movies";
        }
        // The adapter is attached once, on a full rebind, because its object never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivCollectionImage, itemImage, null, null, null, null);
            // Example: a count of 12 yields "12 movies" in the size view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionSize, stringFormatItemCountMoviesJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectionTitle, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velreren.android.flixify.data.model.home.HomeModel.Collection item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked listener = mListener;
        // listener != null && item != null
        boolean listenerJavaLangObjectNullItemJavaLangObjectNull = false;

        // A click does nothing until both the listener and the collection are set.
        listenerJavaLangObjectNullItemJavaLangObjectNull = (listener) != (null) && (item) != (null);
        if (listenerJavaLangObjectNullItemJavaLangObjectNull) {

            // The third argument is the slug, where ItemHomeBindingImpl passes the item type.
            // Values are read from the current collection at click time.
            listener.onItemClicked(item.getId(), item.getName(), item.getSlug());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
