/*
 * Binds the completed-items fragment layout to a CompletedViewModel, showing or hiding an error
 * container, a progress bar and an empty-state text from three observable Boolean fields. Changes
 * are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the onFieldChange handlers
 * set bits. executeBindings then takes and clears those bits, re-reads only the view-model fields
 * whose masks match, re-registers listeners on them and pushes the results to the views through
 * bindIsVisible. The constructor calls invalidateAll last so the first pass binds every view.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCompletedBindingImpl extends FragmentCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to their indices in the bindings array; the constructor casts
        // indices 4 to 7 to the views the superclass exposes, while indices 0 to 3 have no entry
        // here and are located without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362560, 4);
        sViewsWithIds.put(2131362471, 5);
        sViewsWithIds.put(2131362717, 6);
        sViewsWithIds.put(2131362008, 7);
    }

    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * The empty-state text, shown only when the combined condition computed in executeBindings
     * holds; mboundView2 above is the progress bar driven by isInInitialProgress.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 slots, covering every index used by
        // sViewsWithIds and by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, and it must cover slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Views located without an id entry are found by their tags, which are cleared once the
        // views are held in fields.
        this.ivBlurryWatchLaterContainer.setTag(null);
        this.llErrorCompleted.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so later lookups of the root return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10, the full-refresh bit; every mask in executeBindings
     * includes 0x10, so the next pass rebuilds all three views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set dirty bit means executeBindings still has work; the read is done under the same lock
     * the writers use.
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
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.CompletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8, which every mask in executeBindings includes, so a new view model, or null,
     * causes all three fields to be re-read and the listeners to move to the new observables.
     */
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.CompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is isError, 1 is isEmpty and 2 is
     * isInInitialProgress; any other slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1; returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for isError, but it sets bit 0x2.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule again, setting bit 0x4.
     */
    private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive while binding
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsInInitialProgressGet = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.CompletedViewModel viewModel = mViewModel;
        boolean viewModelIsEmptyJavaLangBooleanFalseSafeUnboxViewModelIsInInitialProgressGetJavaLangBooleanFalse = false;
        boolean viewModelIsInInitialProgressGetJavaLangBooleanFalse = false;
        boolean javaLangBooleanFalseSafeUnboxViewModelIsEmptyGetJavaLangBooleanFalse = false;

        // 0x1f is every bit; when none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the isError bit, the view-model bit and the full-refresh bit. For
            // example, a lone isEmpty change gives 0x2, and 0x2 & 0x19 is 0, so both the error
            // read and the llErrorCompleted update are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                // Re-points slot 0 at the current observable, which is null when the view model is
                // null.
                updateRegistration(0, viewModelIsError);


                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    viewModelIsErrorGet = viewModelIsError.get();
                }
            }
            // 0x1e covers isEmpty, isInInitialProgress, the view model and full refresh; both
            // fields are read together because the empty-state condition needs both.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                    // read viewModel.isInInitialProgress
                    viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                }
                updateRegistration(1, viewModelIsEmpty);
                updateRegistration(2, viewModelIsInInitialProgress);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if (viewModelIsInInitialProgress != null) {
                    // read viewModel.isInInitialProgress.get()
                    viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or field
                // counts as neither empty nor loading here.
                javaLangBooleanFalseSafeUnboxViewModelIsEmptyGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                viewModelIsInInitialProgressGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInInitialProgressGet);


                // Three inputs are handed to allShouldBeTrue: the isEmpty check on rvCompleted,
                // not being in initial progress, and the view model's isEmpty value. rvCompleted
                // itself is not observed, so it is read only when one of the 0x1e bits is set.
                viewModelIsEmptyJavaLangBooleanFalseSafeUnboxViewModelIsInInitialProgressGetJavaLangBooleanFalse =
                        com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(
                                com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvCompleted),
                                (!viewModelIsInInitialProgressGetJavaLangBooleanFalse),
                                javaLangBooleanFalseSafeUnboxViewModelIsEmptyGetJavaLangBooleanFalse
                        );
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the boxed value, which stays null when the view model or its isError field
            // is null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llErrorCompleted, viewModelIsErrorGet);
        }
        // 0x1c leaves out the isEmpty bit, so an isEmpty-only change (0x2) leaves the progress bar
        // alone while 0x1e still rebinds the empty text.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, viewModelIsInInitialProgressGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView3, viewModelIsEmptyJavaLangBooleanFalseSafeUnboxViewModelIsInInitialProgressGetJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isInInitialProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
