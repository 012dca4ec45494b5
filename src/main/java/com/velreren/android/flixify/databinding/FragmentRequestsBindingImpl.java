package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/*
 * fragment_requests (tag of the root: layout/fragment_requests_0)
 *   index 0: root, androidx.constraintlayout.widget.ConstraintLayout, found by the root tag
 *   index 1: include of layout_progress_full_screen, a direct child of the root (parent index 0,
 *            include index 1); no id on the <include>
 *   index 2: include4, android.view.View, found by id R.id.include4 (a plain, non-binding
 *            <include android:id="@+id/include4"> of the toolbar layout that holds R.id.toolbar)
 *   index 3: tbRequests, com.google.android.material.tabs.TabLayout, found by id R.id.tbRequests
 *   index 4: vpRequests, androidx.viewpager.widget.ViewPager, found by id R.id.vpRequests
 */

/**
 * Binds fragment_requests: the view model's isInProgress drives the included full-screen progress.
 * sharedViewModel is held for the fragment but no expression reads it.
 */
public class FragmentRequestsBindingImpl extends FragmentRequestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_progress_full_screen"},
            new int[] {1},
            new int[] {R.layout.layout_progress_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include4, 2);
        sViewsWithIds.put(R.id.tbRequests, 3);
        sViewsWithIds.put(R.id.vpRequests, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView01;

    public FragmentRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: 0 for viewModel.isInProgress, matching onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; it lies inside the only mask used, 0xb.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: viewModel, 21: sharedViewModel
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.RequestsViewModel) variable);
        }
        else if (21 == variableId) {
            setSharedViewModel((com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.RequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // No expression reads sharedViewModel, so this bit is in no mask below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInProgress, int fieldId) {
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
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInProgress = null;
        java.lang.Boolean viewModelIsInProgressGet = null;
        com.velreren.android.flixify.screens.main.profile.items.requests.RequestsViewModel viewModel = mViewModel;

        // 0xb is 0x1 (isInProgress), 0x2 (viewModel) and 0x8 (full rebind).
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isInProgress
                    viewModelIsInProgress = viewModel.isInProgress();
                }
                updateRegistration(0, viewModelIsInProgress);


                if (viewModelIsInProgress != null) {
                    // read viewModel.isInProgress.get()
                    viewModelIsInProgressGet = viewModelIsInProgress.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView01.setVisibilityValue(viewModelIsInProgressGet);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): sharedViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
