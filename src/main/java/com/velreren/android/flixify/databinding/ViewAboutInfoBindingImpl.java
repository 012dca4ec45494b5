/*
 * Keeps the about screen's views in step with an AboutView: the description text shows
 * item.description and the included also-like layout receives item.alsoLikeView. A call to
 * setItem, a change in either observed field or a call to invalidateAll sets a bit in mDirtyFlags,
 * and requestRebind schedules executeBindings. executeBindings takes those bits and refreshes only
 * the views they affect. The nested ViewAlsoLikeBinding is invalidated, given the lifecycle owner,
 * checked for pending work and executed together with this binding.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class ViewAboutInfoBindingImpl extends ViewAboutInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 scroll view, 1 linear layout, 2 description text, 3 the included
        // binding. setIncludes records that the view in slot 1 holds view_also_like, whose binding
        // goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_also_like"},
            new int[] {3},
            new int[] {R.layout.view_also_like});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.velreren.android.flixify.databinding.ViewAlsoLikeBinding alsoLikeLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView descriptionText;

    public ViewAboutInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAboutInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: id 0 for item.description and id 1 for item.alsoLikeView,
        // matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.alsoLikeLayout = (com.velreren.android.flixify.databinding.ViewAlsoLikeBinding) bindings[3];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.alsoLikeLayout);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Forces the first full bind; here the all-ones starting value of mDirtyFlags is replaced
        // by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and matches both the 0xd and 0xe masks, so every
                // view is rebound.
                mDirtyFlags = 0x8L;
        }
        alsoLikeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alsoLikeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id that setItem passes to notifyPropertyChanged; any other id returns
        // false.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new item refreshes the text and the child
            // binding and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alsoLikeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemAlsoLikeView((androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDescription(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlsoLikeView(androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> Item, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        androidx.databinding.ObservableField<java.lang.String> itemDescription1 = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView item = mItem;
        com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView itemAlsoLikeView = null;
        androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> itemAlsoLikeView1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is description 0x1, item 0x4 and full 0x8 combined. If only the description
            // changed, the flags are 0x1: 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so only the
            // text is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.description
                    itemDescription1 = item.getDescription();
                }
                // Moves observer slot 0 to the current description field; with a null item it
                // receives null and the text is set to null.
                updateRegistration(0, itemDescription1);

                if (itemDescription1 != null) {
                    // read item.description.get()
                    itemDescription = itemDescription1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (item != null) {
                    // read item.alsoLikeView
                    itemAlsoLikeView1 = item.getAlsoLikeView();
                }
                updateRegistration(1, itemAlsoLikeView1);

                if (itemAlsoLikeView1 != null) {
                    // read item.alsoLikeView.get()
                    itemAlsoLikeView = itemAlsoLikeView1.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.alsoLikeLayout.setItem(itemAlsoLikeView);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemDescription);
        }
        // Runs the child's pending bindings in this same pass, after its item has been set above.
        executeBindingsOn(alsoLikeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.description
        flag 1 (0x2L): item.alsoLikeView
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
