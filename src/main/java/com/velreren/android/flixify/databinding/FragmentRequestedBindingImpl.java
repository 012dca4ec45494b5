/*
 * Binds a RequestedViewModel to a layout, showing or hiding an error LinearLayout and a
 * ProgressBar according to the view model's two observable Boolean fields. mapBindings locates the
 * views once and places them in a six-slot array. A change to the view model or to either field
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the mask
 * and refreshes only the views whose bits are set. The constructor calls invalidateAll, so the
 * first pass refreshes everything.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class FragmentRequestedBindingImpl extends FragmentRequestedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 3, 4 and 5; slots 0 to 2 hold the root, the error
        // container and the progress bar, which mapBindings finds through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRequested, 3);
        sViewsWithIds.put(R.id.tvErrorMessageRequested, 4);
        sViewsWithIds.put(R.id.btnTryAgainRequested, 5);
    }
    @Nullable
    private final android.widget.ProgressBar mboundView2;

    public FragmentRequestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 must cover every index used below, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRequestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves registration slots 0 and 1, used for
        // isInInitialProgress and isError in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Once mapBindings has located these views, their tags are no longer needed, so they are
        // cleared.
        this.clRequestedContainer.setTag(null);
        this.llError.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). Both refresh masks, 0xd and 0xe, include that bit, so
                // the next pass re-reads both fields and updates both views.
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
        // Id 41 is the viewModel variable. Any other id leaves the binding unchanged and returns
        // false.
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.RequestedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.RequestedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both 0xd and 0xe. A new view model therefore re-reads and
            // re-registers both of its fields, even if the same instance is set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isInInitialProgress, 1 for
        // isError. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change marks the
        // progress bit (0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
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
            // The mask is read and cleared under the lock. A field change that arrives during this
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsInInitialProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.RequestedViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsErrorGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0, 2 and 3: the progress field changed, the view model changed, or
            // everything is invalid. For example, a mask of 0x2 (only isError changed) gives 0x2 &
            // 0xd = 0, so this read is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInInitialProgress
                        viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                    }
                    // Runs even when the field is null, so a listener left on an old view model's
                    // field is swapped for the current one (or none). Later set() calls then reach
                    // slot 0.
                    updateRegistration(0, viewModelIsInInitialProgress);


                if (viewModelIsInInitialProgress != null) {
                    // read viewModel.isInInitialProgress.get()
                    viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                }
            }
            // 0xe covers bits 1, 2 and 3; the error field is read when it changed, the view model
            // changed, or everything is invalid.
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

            // viewModelIsErrorGet is null when the view model, its isError field, or the field's
            // value is null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 is the ProgressBar at slot 2; it gets null under the same conditions for
            // the progress field.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, viewModelIsInInitialProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInInitialProgress
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
