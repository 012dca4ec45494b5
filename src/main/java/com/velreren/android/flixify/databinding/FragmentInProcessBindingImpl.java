/*
 * Keeps the in-process requests layout in step with an InProcessViewModel. The model's
 * isInInitialProgress field shows or hides a progress bar, and its isError field shows or hides
 * the error layout. A change in either observable sets bit 0x1 or 0x2, a new view model sets 0x4
 * and a full invalidation sets 0x8, and each requests a rebind. executeBindings snapshots and
 * clears the bits, then re-reads, re-registers and applies only the fields those bits cover.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

public class FragmentInProcessBindingImpl extends FragmentInProcessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. Views with an id but no expression go into slots 3 to 5 of
        // the 6-slot bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvInProgress, 3);
        sViewsWithIds.put(R.id.tvErrorMessageRequestsInProgress, 4);
        sViewsWithIds.put(R.id.btnTryAgainRequestsInProgress, 5);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public FragmentInProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for isInInitialProgress and 1 for isError.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.clInProcessContainer.setTag(null);
        this.llError.setTag(null);
        // The progress bar in slot 2 is not one of the base class's fields, so this class holds it
        // privately.
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and is part of every mask in executeBindings.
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
        // Only id 41 is accepted, the same id setViewModel notifies. Any other id returns false.
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.InProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.InProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2. Only a whole-object notification (BR._all)
        // marks a slot dirty.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are snapshotted and cleared under the lock, so changes that arrive during the
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        java.lang.Boolean viewModelIsInInitialProgressGet = null;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.InProcessViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1, and 0xe is 0x8, 0x4 and 0x2. After setViewModel alone (0x4)
            // both blocks run. A change in isError alone (0x2) runs only the 0xe block and leaves
            // the progress bar untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.isInInitialProgress
                    viewModelIsInInitialProgress = (viewModel != null) ? viewModel.isInInitialProgress() : null;
                    updateRegistration(0, viewModelIsInInitialProgress);

                    if (viewModelIsInInitialProgress != null) {
                        // read viewModel.isInInitialProgress.get()
                        viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isError
                    viewModelIsError = (viewModel != null) ? viewModel.isError() : null;
                    updateRegistration(1, viewModelIsError);

                    if (viewModelIsError != null) {
                        // read viewModel.isError.get()
                        viewModelIsErrorGet = viewModelIsError.get();
                    }
            }
        }
        // With no view model, null is passed to both views.
        if ((dirtyFlags & 0xeL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar, viewModelIsInInitialProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
