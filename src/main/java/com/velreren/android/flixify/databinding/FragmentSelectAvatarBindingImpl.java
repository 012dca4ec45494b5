package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/*
 * fragment_select_avatar (tag of the root: layout/fragment_select_avatar_0), same shape as
 * fragment_select_profile
 *   index 0: root, androidx.coordinatorlayout.widget.CoordinatorLayout, found by the root tag
 *            (it also holds the unbound toolbar include with R.id.toolbar)
 *   index 1: android.widget.FrameLayout, tag binding_1, no id (content frame; parent of the two
 *            includes below, which must be its direct children)
 *   index 2: rvAll, androidx.recyclerview.widget.RecyclerView, tag binding_2 AND
 *            android:id="@+id/rvAll" (SelectAvatarFragment looks it up by R.id.rvAll)
 *   index 3: include of layout_error_full_screen (parent index 1, include index 3), no id; gives
 *            R.id.btnTryAgain and R.id.tvErrorMessage
 *   index 4: include of layout_progress_full_screen (parent index 1, include index 4), no id
 */

/**
 * Binds the avatar picker: the list from viewModel.multipleItems / viewModel.all, and the error and
 * progress includes from viewModel.error and viewModel.progress.
 */
public class FragmentSelectAvatarBindingImpl extends FragmentSelectAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root, 1 the frame, 2 the list, 3 and 4 the two included
        // layouts placed under slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"layout_error_full_screen", "layout_progress_full_screen"},
            new int[] {3, 4},
            new int[] {R.layout.layout_error_full_screen,
                R.layout.layout_progress_full_screen});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final LayoutErrorFullScreenBinding mboundView11;
    @NonNull
    private final LayoutProgressFullScreenBinding mboundView12;

    public FragmentSelectAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed fields and matches the onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutErrorFullScreenBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutProgressFullScreenBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.rvAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings (0x19, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the "viewModel" variable
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as replaced, which reruns every block in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAll((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAll(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgress, int fieldId) {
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
        com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> viewModelMultipleItems = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelAll = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelError = null;
        java.lang.Boolean viewModelErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressGet = null;

        // 0x1f covers all five flags, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1a = 0x10 | 0x8 | 0x2: full invalidation, a new view model, or a change to all.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.multipleItems
                            viewModelMultipleItems = viewModel.getMultipleItems();
                            // read viewModel.all
                            viewModelAll = viewModel.getAll();
                        }
                        updateRegistration(1, viewModelAll);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                        updateRegistration(0, viewModelError);


                        if (viewModelError != null) {
                            // read viewModel.error.get()
                            viewModelErrorGet = viewModelError.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.getProgress();
                        }
                        updateRegistration(2, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView11.setVisibilityValue(viewModelErrorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView12.setVisibilityValue(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvAll, viewModelMultipleItems, viewModelAll, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Children run after their visibility values are set above, so those values take effect in
        // this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.error
        flag 1 (0x2L): viewModel.all
        flag 2 (0x4L): viewModel.progress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
