/*
 * Binds a FirstLoginViewModel to activity_first_login, whose root ConstraintLayout includes
 * layout_progress_full_screen. mDirtyFlags records what changed: 0x1 when progressVisibility
 * fires, 0x2 when setData installs a model, and 0x4 after invalidateAll. executeBindings snapshots
 * and clears that mask, then re-reads and re-registers the observable. It pushes the value and the
 * scrim color into the included binding, then runs that child's own pass.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class ActivityFirstLoginBindingImpl extends ActivityFirstLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root ConstraintLayout, and slot 1 receives the included
        // progress binding, which sits under view 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen"},
            new int[] {1},
            new int[] {R.layout.layout_progress_full_screen});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final LayoutProgressFullScreenBinding mboundView0;
    public ActivityFirstLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFirstLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for the progressVisibility field.
        super(bindingComponent, root, 1
        );

        this.mboundView0 = (LayoutProgressFullScreenBinding)bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);


        setRootTag(root);
        // Replaces the -1 initial mask with 0x4 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included progress
        // layout.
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
            setData((com.velreren.android.flixify.screens.main.first.FirstLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.first.FirstLoginViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks the model itself as changed, which the 0x7 mask in executeBindings picks
            // up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> DataProgressVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change of the ObservableField, marks the value dirty;
        // any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.Boolean dataProgressVisibilityValue = null;
        com.velreren.android.flixify.screens.main.first.FirstLoginViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.Boolean> DataProgressVisibility = null;

        // Example: a model whose progressVisibility holds true is set, so setData raises 0x2. 0x2
        // & 0x7 is nonzero, so the field is read and registered in slot 0, and true reaches
        // setVisibilityValue. With a null model the field stays null, updateRegistration(0, null)
        // drops any old listener, and null is passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read Data.progressVisibility
                    DataProgressVisibility = data.getProgressVisibility();
                }
                updateRegistration(0, DataProgressVisibility);


                if (DataProgressVisibility != null) {
                    // read Data.progressVisibility.get()
                    dataProgressVisibilityValue = DataProgressVisibility.get();
                }
        }
        // The scrim color depends on no variable, so it is set only on the 0x4 full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            mboundView0.setScrimColor(getColorFromResource(getRoot(), R.color.scrimHalfTransparent));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            mboundView0.setVisibilityValue(dataProgressVisibilityValue);
        }
        // Runs after the child's variables are set, so its own pass sees the new values.
        executeBindingsOn(mboundView0);
    }
}
