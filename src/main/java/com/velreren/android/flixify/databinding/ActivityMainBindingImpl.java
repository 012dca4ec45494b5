/*
 * Binds a MainViewModel to activity_main and forwards parts of it to the included layout_update,
 * layout_progress_full_screen and layout_filters bindings. Three ObservableField<Boolean> values
 * on the model are pushed to the bottom bar, the update layout and the progress layout.
 * mDirtyFlags holds one bit per source: 0x1 updateScreenVisible, 0x2 bottomBarVisibility and 0x4
 * progressVisibility when those fields fire, 0x8 when setData installs a model, and 0x10 after
 * invalidateAll. executeBindings snapshots and clears the mask, refreshes only the values whose
 * bits are set, then runs each child's pass.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the FrameLayout, 1 the ConstraintLayout, 2 the bottom bar, 3 the
        // navigation view, 4 to 6 the included bindings, and 7 the DrawerLayout. Each setIncludes
        // call names its parent view's slot. So layout_update sits under the FrameLayout, the
        // progress layout under the ConstraintLayout, and layout_filters under the navigation
        // view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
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
        sViewsWithIds = new android.util.SparseIntArray();
        // The DrawerLayout is located by its view id rather than by a binding tag, and lands in
        // slot 7.
        sViewsWithIds.put(R.id.dlMainActivityRoot, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LayoutUpdateBinding mboundView0;
    @NonNull
    private final LayoutProgressFullScreenBinding mboundView01;
    @NonNull
    private final LayoutFiltersBinding mboundView3;
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 to 2, matching the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            );
        // Tags are cleared once the views have been mapped into the bindings array.
        this.bottomNavigation.setTag(null);
        this.clMainActivityRoot.setTag(null);
        this.flMain.setTag(null);
        this.mboundView0 = (LayoutUpdateBinding)bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LayoutProgressFullScreenBinding)bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (LayoutFiltersBinding)bindings[5];
        setContainedBinding(this.mboundView3);
        this.nvFilters.setTag(null);


        setRootTag(root);
        // Overwrites the -1 initial mask with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated as well, so a full refresh reaches all three
        // included layouts.
        mboundView01.invalidateAll();
        mboundView3.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes the whole binding report pending.
        if (mboundView01.hasPendingBindings()) {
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
        // 5 is the id of the "data" variable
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
        this.mData = Data;
        synchronized(this) {
            // 0x8 is part of every refresh mask (0x19, 0x1a, 0x1c), so a new model rereads all
            // three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the update screen,
        // 1 for the bottom bar, 2 for progress.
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
    private boolean onChangeDataUpdateScreenVisible(androidx.databinding.ObservableField<java.lang.Boolean> DataUpdateScreenVisible, int fieldId) {
        // Only a whole-value change, fieldId 0, sets the bit; any other id leaves the mask alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBottomBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> DataBottomBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataUpdateScreenVisibleValue = null;
        java.lang.Boolean dataBottomBarVisibilityValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> DataUpdateScreenVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> DataBottomBarVisibility = null;
        com.velreren.android.flixify.screens.main.MainViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.Boolean> DataProgressVisibility = null;
        java.lang.Boolean dataProgressVisibilityValue = null;

        // 0x1f is the union of all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is 0x18 plus one field bit. Example: only bottomBarVisibility fired, so
            // dirtyFlags is 0x2. 0x2 & 0x19 and 0x2 & 0x1c are both zero, while 0x2 & 0x1a is 2.
            // So only that field is reread, and only bindIsVisible runs below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read Data.updateScreenVisible
                        DataUpdateScreenVisible = data.getUpdateScreenVisible();
                    }
                    // Registering in slot 0 routes this field's changes to
                    // onChangeDataUpdateScreenVisible. A null field, as with a null model, removes
                    // the previous listener.
                    updateRegistration(0, DataUpdateScreenVisible);


                    if (DataUpdateScreenVisible != null) {
                        // read Data.updateScreenVisible.get()
                        dataUpdateScreenVisibleValue = DataUpdateScreenVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read Data.bottomBarVisibility
                        DataBottomBarVisibility = data.getBottomBarVisibility();
                    }
                    updateRegistration(1, DataBottomBarVisibility);


                    if (DataBottomBarVisibility != null) {
                        // read Data.bottomBarVisibility.get()
                        dataBottomBarVisibilityValue = DataBottomBarVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read Data.progressVisibility
                        DataProgressVisibility = data.getProgressVisibility();
                    }
                    updateRegistration(2, DataProgressVisibility);


                    if (DataProgressVisibility != null) {
                        // read Data.progressVisibility.get()
                        dataProgressVisibilityValue = DataProgressVisibility.get();
                    }
            }
        }
        // The bottom bar receives the Boolean through the bindIsVisible adapter; when the model or
        // the field is null, the value passed is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.bottomNavigation, dataBottomBarVisibilityValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setVisibilityValue(dataUpdateScreenVisibleValue);
        }
        // The scrim color depends on no model data, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView01.setScrimColor(getColorFromResource(getRoot(), R.color.scrimHalfTransparent));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView01.setVisibilityValue(dataProgressVisibilityValue);
        }
        // The children run after their variables are set above, so each one sees the values from
        // this pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView0);
    }
}
