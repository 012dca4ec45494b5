/*
 * Binds one "show more" row whose whole root layout is a single click target that reports the
 * bound item's name and slug to a listener. The constructor looks up the views, creates one click
 * callback and calls invalidateAll, so the first executeBindings pass attaches that callback to
 * the root. setItem and setListener only store their value and set a dirty bit. No view shows item
 * data, so the click handler reads mItem and mListener at click time and forwards them.
 * mDirtyFlags is shared by the setters and executeBindings and is only read or written inside
 * synchronized(this).
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Implementing the callback Listener lets mCallback39 route a root click back into
 * _internalCallbackOnClick on this same instance.
 */
public class ItemMoreMoviesBindingImpl extends ItemMoreMoviesBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView20 has a view id but no binding expression, so this map is how mapBindings knows
        // to place it in slot 1 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView20, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused on every bind, so the root's
     * listener object never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemMoreMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 receives the root LinearLayout and slot 1
        // receives textView20, as listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMoreMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping removes the binding marker the layout put on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass attaches mCallback39.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending item or listener bits are replaced by
                // 0x4, the only bit executeBindings acts on.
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
        // 27 and 8 are the ids this class pairs with setItem and setListener through
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.home.ShowMoreContainer) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnMoreClicked) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.data.model.home.ShowMoreContainer Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit. Since executeBindings ignores that bit, a new item changes
            // no view, but the next click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnMoreClicked Listener) {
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
        // Reading and clearing the flags together under the lock means a setter called while
        // binding runs leaves its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.home.ShowMoreContainer Item = mItem;
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnMoreClicked Listener = mListener;
        // Only a full refresh (0x4) reaches this step. Item and listener changes need no rebind,
        // because the click path reads the current fields.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.velreren.android.flixify.data.model.home.ShowMoreContainer Item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnMoreClicked Listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (Listener) != (null);
        // sourceId is not checked because this binding creates only one callback. A click does
        // nothing unless both the listener and the item are non-null.
        if (listenerJavaLangObjectNull) {
            // item != null
            itemJavaLangObjectNull = (Item) != (null);
            if (itemJavaLangObjectNull) {
                Listener.onMoreClicked(Item.getName(), Item.getSlug());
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
