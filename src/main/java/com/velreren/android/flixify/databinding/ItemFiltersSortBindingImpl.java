/*
 * Concrete binding for a sort option row, made of a clickable container, an icon and a label.
 * setListener and setSort store the value, set a dirty bit and schedule a rebind. executeBindings
 * takes and clears the bits under the lock and, on the first pass or when the sort changed, writes
 * the name, a color chosen by the active state and the icon's visibility from that same state.
 * Clicks on the container go through a single callback that hands the current sort to the current
 * listener.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.filters.Sort;
import com.velreren.android.flixify.screens.common.filters.FiltersViewModel;

public class ItemFiltersSortBindingImpl extends ItemFiltersSortBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All three views come from binding tags; no view is looked up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public ItemFiltersSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots in the bindings array: 0 is the LinearLayout root, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFiltersSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Only 0x4 is set, so the first pass attaches the click listener and renders the sort
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough, because 0x4 lies in the 0x6 mask and reruns every
                // sort-dependent update.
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
        // Here the listener id 8 is checked first. Both ids match the ones the setters pass to
        // notifyPropertyChanged, and any other id returns false.
        if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.common.filters.FiltersViewModel.IOnSortClickListener) variable);
        }
        else if (36 == variableId) {
            setSort((com.velreren.android.flixify.data.model.filters.Sort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable FiltersViewModel.IOnSortClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Unlike the genre row, 0x1 is the listener bit here; it is outside every mask in
            // executeBindings, so it triggers no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable Sort Sort) {
        this.mSort = Sort;
        synchronized(this) {
            // Bit 0x2 marks the sort as changed; the 0x6 mask combines it with the initial-pass
            // bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
            // Clearing under the lock lets bits set by a concurrent setter survive into the next
            // pass.
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel.IOnSortClickListener Listener = mListener;
        com.velreren.android.flixify.data.model.filters.Sort Sort = mSort;
        java.lang.String SortGetName = null;
        boolean SortIsActive = false;
        int mboundView2AndroidColorColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null sort the name stays null and the active flag stays false.
                if (Sort != null) {
                    // read Sort.name
                    SortGetName = Sort.getName();
                    // read Sort.isActive
                    SortIsActive = Sort.isActive();
                }
            // Records the chosen color branch (0x10 for active, 0x8 for inactive) in the local
            // flags only.
            if((dirtyFlags & 0x6L) != 0) {
                if(SortIsActive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read if (Sort.isActive) color.textAccent else color.taupegray
                mboundView2AndroidColorColor = getColorFromResource(this.mboundView2, SortIsActive ? R.color.textAccent : R.color.taupegray);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once; the callback reads mListener and mSort at click time.
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same active flag drives both the icon through bindIsVisibleSoft and the label
            // color, so the two always match after a pass.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.mboundView1, SortIsActive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SortGetName);
            this.mboundView2.setTextColor(mboundView2AndroidColorColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // listener
        com.velreren.android.flixify.screens.common.filters.FiltersViewModel.IOnSortClickListener Listener = mListener;
        // Sort
        com.velreren.android.flixify.data.model.filters.Sort Sort = mSort;
        // Listener != null
        boolean listenerJavaLangObjectNull = false;



        // Only the listener is null-checked; a null sort is forwarded as it is.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {


            Listener.onSortClick(Sort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): sort
        flag 2 (0x4L): null
        flag 3 (0x8L): if (Sort.isActive) color.textAccent else color.taupegray
        flag 4 (0x10L): if (Sort.isActive) color.textAccent else color.taupegray
    flag mapping end*/
}
