/*
 * Concrete binding for the document row. It maps the inflated views, keeps a bit mask of the
 * variables that changed and, on each rebind pass, writes the document name and its formatted size
 * into the two text views. setItem and setListener store the value, set a bit and schedule a
 * rebind. executeBindings then takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. The remove icon gets one click callback on the first pass, and
 * that callback reads the current item and listener when clicked so it can report the item's
 * token.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.help.DocumentUploadModel;
import com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel;

public class ItemFileBindingImpl extends ItemFileBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only imageView17 is looked up by id, at slot 4; slots 0 to 3 are filled from the views'
        // binding tags, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.imageView17, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: the root at 0, the remove icon at 1, the two text
        // views at 2 and 3, and imageView17 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The binding tags are needed only by mapBindings, so they are cleared once the views are
        // captured; setRootTag then links the root view to this binding.
        this.ivRemoveDoc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView49.setTag(null);
        this.textView50.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Leaves only the setup bit 0x4 set, so the first executeBindings attaches the click
        // listener and fills both text views from whatever item is set by then, which may be none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending item or listener bits; that
                // loses nothing because 0x4 is inside the 0x5 mask and reruns every item-dependent
                // update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time 0x4, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setItem and setListener pass to notifyPropertyChanged; any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.help.DocumentUploadModel) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel.IOnDocumentRemoveListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DocumentUploadModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and lies in the 0x5 mask, so the name and size
            // texts are refreshed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable HelpViewModel.IOnDocumentRemoveListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new listener causes no view update
            // and is picked up by the click callback instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits that start another pass, rather than having them wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.help.DocumentUploadModel Item = mItem;
        com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel.IOnDocumentRemoveListener Listener = mListener;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemName = null;
        java.lang.Double ItemSize = null;
        java.lang.String javaLangStringValueOfItemSize = null;

        // The mask 0x5 covers an item change (0x1) and the initial pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                if (Item != null) {
                    // read Item.name
                    androidxDatabindingViewDataBindingSafeUnboxItemName = Item.getName();
                    // read Item.size
                    ItemSize = Item.getSize();
                }


                    // read (%.2f MB)
                    javaLangStringValueOfItemSize = java.lang.String.format("%.2f MB", ItemSize);
        }
        // The click listener is attached only on the initial pass. Later passes keep the same
        // callback, because it reads mItem and mListener when it is invoked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivRemoveDoc.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, androidxDatabindingViewDataBindingSafeUnboxItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, javaLangStringValueOfItemSize);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // Item
        com.velreren.android.flixify.data.model.help.DocumentUploadModel Item = mItem;
        // listener
        com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel.IOnDocumentRemoveListener Listener = mListener;



        // A click does nothing unless both an item and a listener are set; the listener receives
        // the item's token, not the item itself.
        if (Item != null) {
            // Listener != null
            boolean listenerJavaLangObjectNull = false;
            // Item != null
            boolean ItemJavaLangObjectNull = false;



            listenerJavaLangObjectNull = (Listener) != (null);
            ItemJavaLangObjectNull = (Item) != (null);
            if (listenerJavaLangObjectNull && ItemJavaLangObjectNull) {




                Listener.onRemove(Item.getToken());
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
