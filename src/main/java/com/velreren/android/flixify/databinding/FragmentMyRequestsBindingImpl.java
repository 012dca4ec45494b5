/*
 * Keeps the my-requests layout in step with a MyRequestsViewModel. The constructor looks up the
 * views once, and two Boolean observables on the view model then drive the visibility of the error
 * block and the progress bar. The setters, the change callbacks and executeBindings share one
 * dirty mask: bit 0x1 is the initial-progress field, 0x2 the error field, 0x4 the view model
 * itself and 0x8 a full invalidate. Setters and callbacks only set bits and ask for a rebind.
 * executeBindings later reads and clears the mask and updates only the views whose bits are set.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.velreren.android.flixify.BR;

public class FragmentMyRequestsBindingImpl extends FragmentMyRequestsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can place views that carry no
     * binding tag. These fill slots 3 to 6, after the tagged container, error block and progress
     * bar in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362567, 3);
        sViewsWithIds.put(2131362492, 4);
        sViewsWithIds.put(2131362725, 5);
        sViewsWithIds.put(2131362018, 6);
    }
    @NonNull
    private final android.widget.ProgressBar progressBar;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, which still
     * overlaps both the 0xd and 0xe masks in executeBindings, so the first pass refreshes every
     * view.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, which mapBindings fills by walking the view tree in the order the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMyRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching localFieldId
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Clears the tags that mapBindings used to find these views.
        this.clMyRequestsContainer.setTag(null);
        this.llError.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it, since 0x8 alone already selects every
            // update block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the only variable id accepted. It routes to setViewModel, and any other id returns
        // false.
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 marks both observable reads stale, so executeBindings re-fetches the fields
            // from the new model, or from null when the model is cleared, and re-registers
            // listeners on them.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 41 changed before the rebind is scheduled.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // executeBindings registers slot 0 for the initial-progress field and slot 1 for
                // the error field, and these casts rely on that pairing.
                return onChangeViewModelIsInInitialProgress((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsError((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsInInitialProgress(ObservableField<Boolean> ViewModelIsInInitialProgress, int fieldId) {
        // Only a whole-field change (BR._all) marks the field dirty. Returning false for any other
        // id skips the rebind.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsInInitialProgressGet = null;
        Boolean viewModelIsErrorGet = null;
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel viewModel = mViewModel;

        // 0xf covers every bit, 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. An error change alone
        // (0x2) gives 0x2&0xd = 0, leaving the progress bar untouched, while 0x2&0xe = 0x2
        // refreshes the error block.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelIsInInitialProgress = null;
                if (viewModel != null) {
                    viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                }
                // Moves the slot 0 listener to the current field, or detaches it when the model or
                // field is null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelIsInInitialProgress);
                // With no model or no field the local value stays null, and null is what
                // bindIsVisible then receives.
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
        if ((dirtyFlags & 0xeL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar, viewModelIsInInitialProgressGet);
        }
    }
}
