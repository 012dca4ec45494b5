/*
 * Keeps the error block and progress bar of fragment_postponed in step with a PostponedViewModel
 * through a 4-bit dirty mask held in mDirtyFlags. Setters and observable callbacks only OR in bits
 * under the lock and request a rebind. executeBindings then takes and clears the mask in one step,
 * re-reads and re-registers the two ObservableField<Boolean> values, and passes each one to
 * bindIsVisible. The bits are 0x1 isInInitialProgress, 0x2 isError, 0x4 viewModel and 0x8 full
 * rebind.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

/*
 * fragment_postponed (tag of the root: layout/fragment_postponed_0), same shape as fragment_pending
 *   index 0: clPostponedContainer, root, androidx.constraintlayout.widget.ConstraintLayout, found
 *            by the root tag (an android:id="@+id/clPostponedContainer" is optional)
 *   index 1: llError, android.widget.LinearLayout, tag binding_1 (error block, visible while
 *            viewModel.isError); it holds views 4 and 5
 *   index 2: android.widget.ProgressBar, tag binding_2, no id (visible while
 *            viewModel.isInInitialProgress)
 *   index 3: rvPostponed, androidx.recyclerview.widget.RecyclerView, found by id R.id.rvPostponed
 *   index 4: tvErrorMessageRequestsPostponed, androidx.appcompat.widget.AppCompatTextView, found by
 *            id R.id.tvErrorMessageRequestsPostponed
 *   index 5: btnTryAgainRequestsPostponed, com.google.android.material.button.MaterialButton, found
 *            by id R.id.btnTryAgainRequestsPostponed
 *   No includes.
 */
public class FragmentPostponedBindingImpl extends FragmentPostponedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views found by id to their slots in the bindings array; llError and the progress
     * bar are found by binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvPostponed, 3);
        sViewsWithIds.put(R.id.tvErrorMessageRequestsPostponed, 4);
        sViewsWithIds.put(R.id.btnTryAgainRequestsPostponed, 5);
    }
    /**
     * The progress bar has no id, so the base class has no field for it and this subclass keeps
     * it.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentPostponedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPostponedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for isInInitialProgress and slot 1 for isError, matching
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The tags that were used to find these views are cleared once the views are in the array.
        this.clPostponedContainer.setTag(null);
        this.llError.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Stores the binding on the root so it can be found again from the view; invalidateAll
        // comes last so that the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks, 0xd and 0xe, so a full pass refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // 41 is the id that setViewModel notifies with; any other id returns false, telling the
        // caller this layout has no such variable.
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.PostponedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.PostponedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model causes both observables to be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsInInitialProgress((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsError((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsInInitialProgress(ObservableField<Boolean> ViewModelIsInInitialProgress, int fieldId) {
        // Only a whole-field change (BR._all) marks the view dirty; any other property id returns
        // false and schedules nothing.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsError(ObservableField<Boolean> ViewModelIsError, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means that bits set during this pass wait for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsInInitialProgressGet = null;
        Boolean viewModelIsErrorGet = null;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.PostponedViewModel viewModel = mViewModel;

        // Example: if only isError changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so the
        // progress bar is skipped, and 0x2 & 0xe is 0x2, so isError is read and llError is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelIsInInitialProgress = null;
                if (viewModel != null) {
                    viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                }
                // Points slot 0's listener at the current field; with a null view model it passes
                // null, so the slot is unwatched and the Boolean stays null.
                updateRegistration(0, viewModelIsInInitialProgress);
                if (viewModelIsInInitialProgress != null) {
                    // read viewModel.isInInitialProgress.get()
                    viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelIsError = null;
                if (viewModel != null) {
                    viewModelIsError = viewModel.isError();
                }
                updateRegistration(1, viewModelIsError);
                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    viewModelIsErrorGet = viewModelIsError.get();
                }
            }
        }
        // The view updates sit outside the read block, so a null view model still reaches
        // bindIsVisible, with a null Boolean.
        if ((dirtyFlags & 0xeL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar, viewModelIsInInitialProgressGet);
        }
    }
}
