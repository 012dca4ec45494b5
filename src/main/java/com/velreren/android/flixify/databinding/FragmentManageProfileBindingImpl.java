/*
 * Binds the manage-profiles layout to a ManageProfilesViewModel. Two observable booleans control
 * the visibility of an included error screen and an included progress screen, and an observable
 * merged list with its item binding fills the profiles RecyclerView. A change to any observed
 * value, or a new view model, sets a bit in mDirtyFlags through onFieldChange or setViewModel.
 * requestRebind later runs executeBindings, which reads and clears those bits and refreshes only
 * the views whose mask matches. The two included bindings share the lifecycle owner, are
 * invalidated together with this one and are flushed at the end of every executeBindings.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.select.manage.ManageProfilesViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class FragmentManageProfileBindingImpl extends FragmentManageProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven view slots in all. The view in slot 1, the FrameLayout, holds the included error
        // and progress layouts, which land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includedLayoutNames = new String[]{"layout_error_full_screen", "layout_progress_full_screen"};
        sIncludes.setIncludes(1, includedLayoutNames, new int[]{3, 4}, new int[]{R.layout.layout_error_full_screen, R.layout.layout_progress_full_screen});
        // Views found by id rather than by tag: the root constraint layout goes to slot 5, and the
        // other id goes to slot 6, which the constructor casts to an AppCompatButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clManageProfileRoot, 5);
        sViewsWithIds.put(2131361980, 6);
    }

    /**
     * Bit set of pending work: 1 error flag, 2 item list, 4 progress flag, 8 view model replaced,
     * 16 everything. Every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final FrameLayout frameLayout;


    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding errorFullScreenBinding;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding progressFullScreenBinding;

    public FragmentManageProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentManageProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, with ids 0 to 2 in onFieldChange. Slots 6, 5 and 2
        // become the button, the root constraint layout and the profiles list in the base class.
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatButton) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        // Starts with every bit set. invalidateAll below narrows it to 16, which still matches
        // every mask in executeBindings.
        this.mDirtyFlags = -1L;
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        // Tags are cleared once mapBindings has used them to find the views.
        this.coordinatorRoot.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.errorFullScreenBinding = (com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding) bindings[3];
        // Registering each included binding as contained lets the base class treat it as a child
        // of this binding.
        this.setContainedBinding(this.errorFullScreenBinding);
        this.progressFullScreenBinding = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[4];
        this.setContainedBinding(this.progressFullScreenBinding);
        this.rvProfiles.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough: each of the masks 25, 26 and 28 includes it, so the next
            // executeBindings refreshes all three groups.
            this.mDirtyFlags = 16L;
        }

        this.errorFullScreenBinding.invalidateAll();
        this.progressFullScreenBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * True if this binding or either included binding still has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.errorFullScreenBinding.hasPendingBindings()) {
            return true;
        } else if (this.progressFullScreenBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 41 is the one routed to setViewModel. Any other id returns false, so the
        // caller knows it was not applied.
        if (41 == variableId) {
            this.setViewModel((ManageProfilesViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ManageProfilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new view model re-reads all three properties and
            // re-registers their observers.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorFullScreenBinding.setLifecycleOwner(lifecycleOwner);
        this.progressFullScreenBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given to updateRegistration: 0 error flag, 1 item list, 2
     * progress flag. Returns true only if a bit was set, which tells the base class to schedule a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelIsError((ObservableField<Boolean>) object, fieldId);
            case 1:
                return this.onChangeViewModelItems((MergeObservableList<Object>) object, fieldId);
            case 2:
                return this.onChangeViewModelIsInProgress((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsError(ObservableField<Boolean> ViewModelIsError, int fieldId) {
        // Only fieldId 0 marks the flag dirty; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelItems(MergeObservableList<Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelIsInProgress(ObservableField<Boolean> ViewModelIsInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change arriving during the rebind
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean ViewModelIsError = null;
        ManageProfilesViewModel ViewModel = this.mViewModel;
        ItemBinding ViewModelMultipleItems = null;
        Boolean ViewModelIsInProgress = null;
        MergeObservableList<Object> ViewModelItems = null;
        // 25 = 16|8|1, so this runs after invalidateAll, a new view model or an error flag change.
        // Example: if only isError changes, the flags are 1. Then 1&25 is non-zero while 1&26 and
        // 1&28 are zero, so just the error screen updates.
        if ((25L & dirtyFlags) != 0L) {
            ObservableField<Boolean> ViewModelIsError1 = null;
            if (ViewModel != null) {
                ViewModelIsError1 = ViewModel.isError();
            }

            // Re-registering moves the observer to the current field. With a null view model, null
            // is registered and the value stays null.
            this.updateRegistration(0, ViewModelIsError1);
            if (ViewModelIsError1 != null) {
                ViewModelIsError = ViewModelIsError1.get();
            }
        }

        // 26 = 16|8|2: the list and its item binding are re-read only on invalidation, a new view
        // model or a list change.
        if ((26L & dirtyFlags) != 0L) {
            if (ViewModel != null) {
                ViewModelMultipleItems = ViewModel.getMultipleItems();
                ViewModelItems = ViewModel.getItems();
            }

            this.updateRegistration(1, ViewModelItems);
        }

        // 28 = 16|8|4 covers the progress flag in the same way.
        if ((28L & dirtyFlags) != 0L) {
            ObservableField<Boolean> ViewModelIsInProgress1 = null;
            if (ViewModel != null) {
                ViewModelIsInProgress1 = ViewModel.isInProgress();
            }

            this.updateRegistration(2, ViewModelIsInProgress1);
            if (ViewModelIsInProgress1 != null) {
                ViewModelIsInProgress = ViewModelIsInProgress1.get();
            }
        }

        if ((25L & dirtyFlags) != 0L) {
            this.errorFullScreenBinding.setVisibilityValue(ViewModelIsError);
        }

        if ((28L & dirtyFlags) != 0L) {
            this.progressFullScreenBinding.setVisibilityValue(ViewModelIsInProgress);
        }

        if ((26L & dirtyFlags) != 0L) {
            // The null adapter, item ids and view holder factory leave those choices to
            // BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.rvProfiles, ViewModelMultipleItems, ViewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

        // The included bindings flush their own pending changes after the visibility values have
        // been pushed to them.
        executeBindingsOn(this.errorFullScreenBinding);
        executeBindingsOn(this.progressFullScreenBinding);
    }
}
