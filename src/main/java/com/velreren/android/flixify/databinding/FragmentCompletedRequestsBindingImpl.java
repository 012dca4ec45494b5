/*
 * Binds the fragment_completed_requests layout to the requests CompletedViewModel, driving the
 * error container and a progress bar from two observable Boolean fields. setViewModel,
 * invalidateAll and the two onFieldChange handlers set bits in mDirtyFlags. executeBindings takes
 * and clears those bits, re-reads the matching fields, re-registers listeners and calls
 * bindIsVisible. Its slot order differs from the watch-history binding: slot 0 is
 * isInInitialProgress and slot 1 is isError.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentCompletedRequestsBindingImpl extends FragmentCompletedRequestsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only indices 3 to 5 have id entries; the root, llError and the progress bar at indices 0
        // to 2 are located by their tags.
        sViewsWithIds.put(R.id.rvCompleted, 3);
        sViewsWithIds.put(R.id.tvErrorMessageRequestsCompleted, 4);
        sViewsWithIds.put(R.id.btnTryAgainRequestsCompleted, 5);
    }

    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentCompletedRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCompletedRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two registration slots used by updateRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Tags on the tag-located views are cleared once each view is held.
        this.clCompletedContainer.setTag(null);
        this.llError.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit and appears in masks 0xf, 0xd and 0xe, so the next pass rebinds
     * both views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the id of the viewModel variable
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both fields and moves both
     * listeners.
     */
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Slot 0 is isInInitialProgress and slot 1 is isError, matching the updateRegistration calls;
     * other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for isError, setting bit 0x2.
     */
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during binding queue
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsInInitialProgressGet = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers progress, view model and full refresh. For a lone isError change the
            // flags are 0x2; 0x2 & 0xd is 0, so the progress bar is untouched, while 0x2 & 0xe
            // rebinds llError.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInInitialProgress
                    viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                }
                // Called even when the observable is null, so the slot always follows the current
                // view model.
                updateRegistration(0, viewModelIsInInitialProgress);


                if (viewModelIsInInitialProgress != null) {
                    // read viewModel.isInInitialProgress.get()
                    viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                updateRegistration(1, viewModelIsError);


                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    viewModelIsErrorGet = viewModelIsError.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No safeUnbox is applied here, so bindIsVisible gets the boxed value, which is null
            // when the view model or its field is null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Likewise receives a possibly null Boolean for the progress bar.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, viewModelIsInInitialProgressGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInInitialProgress
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
