/*
 * Binds the main activity's large layout to a MainViewModel. It maps the inflated views and three
 * included layouts into slots, then on each rebind reads three observable Boolean flags from the
 * view model. Those flags drive the visibility of the bottom navigation, the update screen and the
 * progress overlay. Changes arrive through setData, which marks the whole model dirty, and through
 * onFieldChange, which marks a single flag dirty. executeBindings then applies only the branches
 * whose dirty bits are set, and finally runs each included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the three included bindings.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velreren.android.flixify.R;

public class ActivityMainBindingLargeImpl extends ActivityMainBinding  {

    /**
     * Describes the three included layouts. Each entry gives the parent slot, the include tag, the
     * slot the child binding lands in and the child's layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 3 are this layout's own views, 4 to 6 hold the included bindings, and
        // 7 holds the drawer found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The update layout sits inside the view in slot 0, and its binding is stored in slot 6,
        // which the constructor reads into mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_update"},
            new int[] {6},
            new int[] {R.layout.layout_update});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_full_screen"},
            new int[] {4},
            new int[] {R.layout.layout_progress_full_screen});
        sIncludes.setIncludes(3, 
            new String[] {"layout_filters"},
            new int[] {5},
            new int[] {R.layout.layout_filters});
        // The drawer is located by its id and placed in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dlMainActivityRoot, 7);
    }
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutUpdateBinding mboundView0;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView1;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutFiltersBinding mboundView3;

    public ActivityMainBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 8-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching registration ids 0, 1 and 2
        // in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            );
        // Tags are cleared once the views are held in fields.
        this.bottomNavigation.setTag(null);
        this.clMainActivityRoot.setTag(null);
        this.flMain.setTag(null);
        this.mboundView0 = (com.velreren.android.flixify.databinding.LayoutUpdateBinding) bindings[6];
        // Marking each included binding as contained ties it to this binding, so it is rebound
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (com.velreren.android.flixify.databinding.LayoutFiltersBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.nvFilters.setTag(null);
        setRootTag(root);
        // Starts with bit 0x10 set, so the first pass runs every branch, including the scrim
        // colour that is set only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 lies in every mask checked in
                // executeBindings (0x19, 0x1a, 0x1c, 0x10), so on its own it forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the three included
        // bindings reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Any other id returns false, so the caller knows the
        // value was not applied. A non-null value of the wrong type fails the cast.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.MainViewModel Data) {
        // The field is written before bit 0x8 is set. That bit lies in masks 0x19, 0x1a and 0x1c,
        // so the next pass re-reads all three flags from the new model and re-registers their
        // listeners.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataUpdateScreenVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataBottomBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here. It sets bit 0x1, so the next pass rebinds just the
     * update screen, and returning true signals that a rebind is needed.
     */
    private boolean onChangeDataUpdateScreenVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataUpdateScreenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above with bit 0x2. Apart from 0x1f, only mask 0x1a, which covers the bottom
     * navigation, includes that bit.
     */
    private boolean onChangeDataBottomBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> DataBottomBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4. For example, a progress change gives dirty flags 0x4, which passes
     * only mask 0x1c, so just the progress include's visibility is reset and the scrim colour is
     * left alone.
     */
    private boolean onChangeDataProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> DataProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataBottomBarVisibilityGet = null;
        java.lang.Boolean dataUpdateScreenVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataUpdateScreenVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataBottomBarVisibility = null;
        com.velreren.android.flixify.screens.main.MainViewModel data = mData;
        java.lang.Boolean dataProgressVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgressVisibility = null;

        // Mask 0x1f covers every bit, so the reads below are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each block re-reads only its own observable. For example, flags of 0x8 from setData
            // satisfy 0x19, 0x1a and 0x1c, so all three blocks run.
            if ((dirtyFlags & 0x19L) != 0) {
                    // With no view model the observable stays null, so updateRegistration drops
                    // any earlier listener and the value passed on is null.
                    if (data != null) {
                        // read data.updateScreenVisible
                        dataUpdateScreenVisible = data.getUpdateScreenVisible();
                    }
                    // Registering under slot 0 makes later changes to this observable arrive
                    // through onFieldChange with local id 0.
                    updateRegistration(0, dataUpdateScreenVisible);


                    if (dataUpdateScreenVisible != null) {
                        // read data.updateScreenVisible.get()
                        dataUpdateScreenVisibleGet = dataUpdateScreenVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (data != null) {
                        // read data.bottomBarVisibility
                        dataBottomBarVisibility = data.getBottomBarVisibility();
                    }
                    updateRegistration(1, dataBottomBarVisibility);


                    if (dataBottomBarVisibility != null) {
                        // read data.bottomBarVisibility.get()
                        dataBottomBarVisibilityGet = dataBottomBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (data != null) {
                        // read data.progressVisibility
                        dataProgressVisibility = data.getProgressVisibility();
                    }
                    updateRegistration(2, dataProgressVisibility);


                    if (dataProgressVisibility != null) {
                        // read data.progressVisibility.get()
                        dataProgressVisibilityGet = dataProgressVisibility.get();
                    }
            }
        }
        // A null Boolean is passed to bindIsVisible unchanged when the model or its field is
        // missing.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.bottomNavigation, dataBottomBarVisibilityGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setVisibilityValue(dataUpdateScreenVisibleGet);
        }
        // The scrim colour depends on no variable, so it is applied only on a full invalidation
        // (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setScrimColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.scrimHalfTransparent));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibilityValue(dataProgressVisibilityGet);
        }
        // Included bindings run after this binding has pushed values into them, so they see the
        // new visibility and scrim values in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
