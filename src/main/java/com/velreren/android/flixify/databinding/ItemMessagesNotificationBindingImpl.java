/*
 * Binds a message row. setItem stores the message, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then paints the row background from the message colour, renders the message text
 * as HTML and shows a relative time. The three listener setters only store their values and mark
 * nothing dirty, so they never cause a rebind. invalidateAll sets bit 0x10, and either that bit or
 * 0x1 (mask 0x11) makes a pass refresh all three bound views.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ItemMessagesNotificationBindingImpl extends ItemMessagesNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // frameLayout3 is found by its id rather than a binding tag and is placed in slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.frameLayout3, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemMessagesNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 the root frame, 1 the constraint layout, 2 and 3 the text
        // views, and 4 the frame found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessagesNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root and the constraint layout are held in private fields; executeBindings writes
        // the background colour to the constraint layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used; frameLayout3 is not cleared here because it was
        // found by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView41.setTag(null);
        this.textView42.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so the row is filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-refresh bit 0x10.
                mDirtyFlags = 0x10L;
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
        // Ids 27, 8, 47 and 1 go to item, listener, playListener and imdbListener; any other id
        // returns false.
        boolean variableSet = true;
        // item
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.data.model.messages.MessagesModel.Message) variable);
        }
        // listener
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked) variable);
        }
        // playListener
        else if (47 == variableId) {
            setPlayListener((com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick) variable);
        }
        // imdbListener
        else if (1 == variableId) {
            setImdbListener((com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.data.model.messages.MessagesModel.Message Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 27 are told before the rebind is requested.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnItemCLicked Listener) {
        // Only stores the value; unlike setItem, it sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }
    public void setPlayListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter.IOnWatchLaterPlayClick PlayListener) {
        this.mPlayListener = PlayListener;
    }
    public void setImdbListener(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel.IOnImdbClickListener ImdbListener) {
        this.mImdbListener = ImdbListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields (local field count 0), so no field change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set by a setItem call made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.messages.MessagesModel.Message item = mItem;
        java.lang.Integer itemBackgroundColor = null;
        java.lang.String apiMessage = null;
        java.lang.Integer itemCreatedSecAgo = null;
        kotlin.Pair<java.lang.String,java.lang.Boolean> value = null;
        java.lang.String valueFirst = null;
        int cSecAgo = 0;

        // With a null item every read stays null, so the colour and the seconds unbox to 0 and the
        // message stays null.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.createdSecAgo
                    itemCreatedSecAgo = item.getCreatedSecAgo();
                    // read item.message
                    apiMessage = item.getMessage();
                }


                // read safeUnbox(itemCreatedSecAgo)
                cSecAgo = androidx.databinding.ViewDataBinding.safeUnbox(itemCreatedSecAgo);
                // read TextUtils.getTimeAgoFromSeconds(safeUnbox(itemCreatedSecAgo))
                value = com.velreren.android.flixify.utils.TextUtilsKt.getTimeAgoFromSeconds(cSecAgo);
                // Example: a null createdSecAgo gives cSecAgo 0, and getTimeAgoFromSeconds(0)
                // still supplies the label; only the Pair's first value is used here.
                if (value != null) {
                    // read (value).first
                    valueFirst = value.getFirst();
                }
        }
        // Uses the same mask as the read block, so the views are written exactly when the values
        // have just been recomputed.
        if ((dirtyFlags & 0x11L) != 0) {

            // Converters.convertColorToDrawable wraps the unboxed int in a ColorDrawable, so a
            // null colour becomes colour 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(itemBackgroundColor)));
            // textView41 gets the message through the project's HTML adapter, and textView42 gets
            // the relative-time label.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindRenderHtml(this.textView41, apiMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, valueFirst);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
