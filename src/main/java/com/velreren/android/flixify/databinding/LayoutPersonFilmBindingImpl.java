/*
 * Binds a PersonItemViewModel onto a row: the item's name goes into textView38, and its list,
 * together with its item binding, goes into a RecyclerView through BindingRecyclerViewAdapters.
 * Setting the item marks bit 0x4, while changes inside the observed name field and list arrive
 * through onFieldChange as bits 0x1 and 0x2. executeBindings snapshots the bits, re-reads and
 * re-registers only the affected observables, then pushes each value whose mask matches.
 * invalidateAll sets bit 0x8, the only bit that applies the fixed item decoration size.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class LayoutPersonFilmBindingImpl extends LayoutPersonFilmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only view4 needs an id lookup; it lands in slot 3 and is passed up as the View field.
        sViewsWithIds.put(R.id.view4, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public LayoutPersonFilmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the ConstraintLayout, 1 for the name text view, 2 for the
        // RecyclerView and 3 for view4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPersonFilmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 watches item.name and slot 1 watches item.list, and
        // these are the indices onFieldChange switches on.
        super(bindingComponent, root, 2
            , (AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask below (0xf, 0xd, 0xe) includes it, so a full
                // refresh re-reads and pushes everything.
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
        // item
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 makes both the 0xd and 0xe branches run, because a new item can bring a
            // different name field and list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the registration slot given to updateRegistration, not a property id.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemList((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemList(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor> ItemList, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel mItem = this.mItem;
        java.lang.String mItemNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> mItemName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor> mItemItem = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor> mItemList = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (mItem != null) {
                        // read item.name
                        mItemName = mItem.getName();
                    }
                    // This runs even when mItemName is null, so a null item or name drops the
                    // listener on the previous field.
                    updateRegistration(0, mItemName);


                    if (mItemName != null) {
                        // read item.name.get()
                        mItemNameGet = mItemName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (mItem != null) {
                        // read item.item
                        mItemItem = mItem.getItem();
                        // read item.list
                        mItemList = mItem.getList();
                    }
                    updateRegistration(1, mItemList);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The 4 is passed as is to setItemDecoratorSize, and only a full refresh applies it.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.mboundView2, 4);
        }
        // For example, a list change sets 0x2: 0x2 & 0xe is non-zero, so setAdapter runs with the
        // current list, while 0x2 & 0xd is zero, so the text is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, mItemItem, mItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velreren.android.flixify.data.model.person.PersonProfileModel.Member.Actor>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or a null name reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, mItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.name
        flag 1 (0x2L): item.list
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
