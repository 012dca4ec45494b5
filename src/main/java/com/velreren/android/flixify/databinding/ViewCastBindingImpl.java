/*
 * Binds a CastView item to a scrolling layout that holds two sections and an included also-like
 * binding. Each section has a container, a text view and a RecyclerView. Setting the item, or a
 * change in any of its five observed values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the values whose masks match,
 * re-registers listeners on the observables it read, and pushes the results into the views. The
 * two text views send clicks through the callback class back into _internalCallbackOnClick, which
 * calls the item's see-all methods. The included binding is invalidated, given the lifecycle owner
 * and executed along with this one.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.BR;

public class ViewCastBindingImpl extends ViewCastBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    /**
     * There are nine binding slots in all; the view in slot 1 contains the included view_also_like
     * layout, whose binding is stored in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_also_like"},
            new int[] {8},
            new int[] {com.velreren.android.flixify.R.layout.view_also_like});
        // No view is mapped by its id here, so every slot is filled from the layout itself and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Child binding from slot 8; it keeps its own dirty state, which invalidateAll,
     * hasPendingBindings and executeBindings all reach through this field.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.ViewAlsoLikeBinding mboundView11;
    /**
     * Shows and hides with crewVisibility, together with mboundView4, which shows the crew list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * A click here calls onClickSeeAllCrew through mCallback5, source id 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * Shows and hides with castVisibility, together with mboundView7, which shows the cast list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * A click here calls onClickSeeAllCast through mCallback6, source id 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both listeners are created once in the constructor and attached only when bit 0x40 is set,
     * so changing the item does not reattach them; they read mItem at click time instead.
     */
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Bits 0x1 to 0x10 mark the five observed fields in local-field order: alsoLikeView,
     * itemsCast, itemsCrew, crewVisibility and castVisibility. 0x20 marks a new item and 0x40 a
     * full invalidation, making 0x7f for all seven. Reads and writes are guarded by
     * synchronized(this). The initial -1 is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine slots from the inflated root into an array and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can watch, matching local field ids 0 to 4
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velreren.android.flixify.databinding.ViewAlsoLikeBinding) bindings[8];
        // The included binding is not a plain view, so it is registered as a contained binding
        // instead of having its tag cleared like the views around it.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // The integer given to each listener is the sourceId that _internalCallbackOnClick
        // switches on.
        mCallback6 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit, so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings includes 0x40, so this alone
                // forces every value to be re-read.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps separate flags and must be invalidated on its own.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has any dirty bit or if the included binding still has
        // pending bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id that setItem announces through notifyPropertyChanged; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (27 == variableId) {
            setItem((com.velreren.android.flixify.screens.main.movie.tabs.view.CastView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.CastView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is in every mask except the listener-only 0x40 block, so a new item
            // re-reads and reapplies all values. With a null item, both visibilities unbox to 0
            // and both lists receive null collections.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable fires; localFieldId is the slot passed to
        // updateRegistration in executeBindings, so these cases must stay in step with those
        // slots. Returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAlsoLikeView((androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView>) object, fieldId);
            case 1 :
                return onChangeItemItemsCast((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem>) object, fieldId);
            case 2 :
                return onChangeItemItemsCrew((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem>) object, fieldId);
            case 3 :
                return onChangeItemCrewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemCastVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAlsoLikeView(androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> Item, int fieldId) {
        // Only whole-object changes (BR._all) mark the bit; a notification carrying any other
        // property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemsCast(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> Item, int fieldId) {
        // A cast list change marks only 0x2, so the next pass refreshes just the cast RecyclerView
        // adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemItemsCrew(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> Item, int fieldId) {
        // A crew list change marks only 0x4, so the next pass refreshes just the crew RecyclerView
        // adapter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCrewVisibility(androidx.databinding.ObservableField<java.lang.Integer> Item, int fieldId) {
        // Marks 0x8, which updates the visibility of mboundView2 and mboundView4 only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCastVisibility(androidx.databinding.ObservableField<java.lang.Integer> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so the whole pass works on one item.
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView item = mItem;
        androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> ItemAlsoLikeViewGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> ItemItemCross = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> ItemItemsCastGet = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem> ItemItemsCrewGet = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView ItemAlsoLikeViewGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> ItemCrewVisibilityGet = null;
        java.lang.Integer ItemCrewVisibilityGetValue = null;
        int ItemCrewVisibilitySafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> ItemCastVisibilityGet = null;
        java.lang.Integer ItemCastVisibilityGetValue = null;
        int ItemCastVisibilitySafeUnbox = 0;

        // 0x7f covers all seven bits; every read happens inside this block, and the view writes
        // follow after it.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The item binding is shared by both lists, so it is re-read whenever either list (0x2
            // or 0x4), the item or everything is dirty.
            if ((dirtyFlags & 0x66L) != 0) {
                        // read Item.item
                        ItemItemCross = (item != null) ? item.getItem() : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        if (item != null) {
                            // read Item.alsoLikeView
                            ItemAlsoLikeViewGet = item.getAlsoLikeView();
                        }
                        // Also called when the value is null, which drops the listener from the
                        // previous observable in slot 0, so an old item no longer triggers
                        // rebinds.
                        updateRegistration(0, ItemAlsoLikeViewGet);


                        if (ItemAlsoLikeViewGet != null) {
                            // read Item.alsoLikeView.get()
                            ItemAlsoLikeViewGetValue = ItemAlsoLikeViewGet.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (item != null) {
                            // read Item.itemsCast
                            ItemItemsCastGet = item.getItemsCast();
                        }
                        updateRegistration(1, ItemItemsCastGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (item != null) {
                            // read Item.itemsCrew
                            ItemItemsCrewGet = item.getItemsCrew();
                        }
                        updateRegistration(2, ItemItemsCrewGet);
            }
            // Example: if only crewVisibility fires, dirtyFlags is 0x8, so only this block (0x68)
            // and its matching apply block run. safeUnbox turns a null Integer into 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (item != null) {
                            // read Item.crewVisibility
                            ItemCrewVisibilityGet = item.getCrewVisibility();
                        }
                        updateRegistration(3, ItemCrewVisibilityGet);


                        if (ItemCrewVisibilityGet != null) {
                            // read Item.crewVisibility.get()
                            ItemCrewVisibilityGetValue = ItemCrewVisibilityGet.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Item.crewVisibility.get())
                        ItemCrewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ItemCrewVisibilityGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (item != null) {
                            // read Item.castVisibility
                            ItemCastVisibilityGet = item.getCastVisibility();
                        }
                        updateRegistration(4, ItemCastVisibilityGet);


                        if (ItemCastVisibilityGet != null) {
                            // read Item.castVisibility.get()
                            ItemCastVisibilityGetValue = ItemCastVisibilityGet.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Item.castVisibility.get())
                        ItemCastVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ItemCastVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Hands the current AlsoLikeView, possibly null, to the included binding, which
            // renders it during its own pass.
            this.mboundView11.setItem(ItemAlsoLikeViewGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // One value drives both the crew container and its RecyclerView.
            this.mboundView2.setVisibility(ItemCrewVisibilitySafeUnbox);
            this.mboundView4.setVisibility(ItemCrewVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are fixed objects and read mItem when clicked, so they are set only on
            // full invalidation.
            this.mboundView3.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // No adapter is passed, so the library's setAdapter supplies one itself and binds
            // ItemItemCross and the crew list to mboundView4.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, ItemItemCross, ItemItemsCrewGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView5.setVisibility(ItemCastVisibilitySafeUnbox);
            this.mboundView7.setVisibility(ItemCastVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The cast list goes to mboundView7 with the same item binding that the crew list
            // uses.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, ItemItemCross, ItemItemsCastGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Runs pending work in the included binding in this same pass, after setItem above may
        // have dirtied it.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no item present, any click is ignored.
        com.velreren.android.flixify.screens.main.movie.tabs.view.CastView item = mItem;
        // item != null
        boolean ItemJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 1 is mCallback5, attached to mboundView3.
            case 1: {
                // item != null
                ItemJavaLangObjectNull = (item) != (null);
                // item != null
                if (ItemJavaLangObjectNull) {

                    item.onClickSeeAllCrew();
                }
                break;
            }
            // Source id 2 is mCallback6, attached to mboundView6; any other id falls through and
            // does nothing.
            case 2: {
                // item != null
                ItemJavaLangObjectNull = (item) != (null);
                // item != null
                if (ItemJavaLangObjectNull) {

                    item.onClickSeeAllCast();
                }
                break;
            }
        }
    }
}
