/*
 * Binds the select-profile screen to a SelectProfileViewModel: a profile list, a manage button,
 * and two included full-screen layouts for error and progress. The constructor maps the inflated
 * views into a seven-slot array, stores them, and marks everything dirty. The view model's
 * observable fields report changes through onFieldChange, which sets one bit per field in
 * mDirtyFlags; setViewModel sets its own bit, and invalidateAll sets a bit that covers everything.
 * executeBindings then takes and clears those bits under the object lock, updates only the views
 * whose mask overlaps them, and finally runs the included bindings.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class FragmentSelectProfileBindingImpl extends FragmentSelectProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; setIncludes places the error and progress layouts inside the
        // view at slot 1 and keeps their bindings in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_error_full_screen", "layout_progress_full_screen"},
            new int[] {4, 5},
            new int[] {R.layout.layout_error_full_screen,
                R.layout.layout_progress_full_screen});
        // These views are found by id rather than by binding tag; the root constraint layout goes
        // to slot 6, which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSelectProfileRoot, 6);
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

    /**
     * mapBindings walks root and fills the seven-slot array that the private constructor then
     * reads by index.
     */
    public FragmentSelectProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices: 0 is the coordinator root, 1 the frame holding the includes, 2 the profile
        // list, 3 the manage button and 6 the root constraint layout; 4 is the count of observed
        // fields and matches localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Tags on the mapped views are cleared once the array has been read.
        this.btnManagerProfiles.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutErrorFullScreenBinding) bindings[4];
        // Makes this binding the container of the included binding; the progress include below is
        // handled the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutProgressFullScreenBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.rvProfiles.setTag(null);
        // Links the root view back to this binding so a lookup from the view finds it.
        setRootTag(root);
        // The starting dirty state, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone falls inside every mask used in
                // executeBindings (0x31, 0x32, 0x34, 0x38), so the next pass rereads the view
                // model and all four fields.
                mDirtyFlags = 32L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding has changes that have not been
            // executed.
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
        // 41 is the same id that setViewModel passes to notifyPropertyChanged; any other id leaves
        // the binding untouched and returns false.
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.select.SelectProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.select.SelectProfileViewModel ViewModel) {
        // The model is stored before its bit is set, so the rebind requested below reads the new
        // model. Bit 0x10 is in every mask, so swapping the model, or setting it to null,
        // refreshes all views and moves the listeners to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to both included bindings so that their lifecycle-aware observation follows
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration in executeBindings; an unknown id
        // returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsButtonVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.profile.ProfileModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsButtonVisible, int fieldId) {
        // Only fieldId 0 marks the field dirty; a change reported with any other id returns false
        // and schedules nothing. The other three handlers follow the same rule, each with its own
        // bit.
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
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.profile.ProfileModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsButtonVisibleGet = null;
        com.velreren.android.flixify.screens.main.profile.select.SelectProfileViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.data.model.profile.ProfileModel> viewModelItem = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.profile.ProfileModel> viewModelItems = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsInProgressGet = null;

        // 0x3f is the union of all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {



                // For example, if only isError fires, dirtyFlags is 0x2: 0x2 & 0x32 is nonzero, so
                // the error layout is refreshed, while 0x2 & 0x31, 0x34 and 0x38 are all zero, so
                // the button, list and progress layout are left alone.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        // Moves the slot-2 listener onto the current list; with a null model the
                        // list is null, and the previous list stops reporting changes here.
                        updateRegistration(2, viewModelItems);


                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isButtonVisible
                            viewModelIsButtonVisible = viewModel.isButtonVisible();
                        }
                        updateRegistration(0, viewModelIsButtonVisible);


                        // With no model or no field, the value stays null and is passed to the
                        // view setter below as null.
                        if (viewModelIsButtonVisible != null) {
                            // read viewModel.isButtonVisible.get()
                            viewModelIsButtonVisibleGet = viewModelIsButtonVisible.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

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
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isInProgress
                            viewModelIsInProgress = viewModel.isInProgress();
                        }
                        updateRegistration(3, viewModelIsInProgress);


                        if (viewModelIsInProgress != null) {
                            // read viewModel.isInProgress.get()
                            viewModelIsInProgressGet = viewModelIsInProgress.get();
                        }
                }
        }
        // Views are written only after all reads, each under the same mask that read its value.
        if ((dirtyFlags & 0x31L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnManagerProfiles, viewModelIsButtonVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView11.setVisibilityValue(viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView12.setVisibilityValue(viewModelIsInProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The item binding and the list are passed even when they are null, as they are before
            // a model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvProfiles, viewModelItem, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // The included bindings run after their visibility values are set, so those values take
        // effect in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isButtonVisible
        flag 1 (0x2L): viewModel.isError
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.isInProgress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
