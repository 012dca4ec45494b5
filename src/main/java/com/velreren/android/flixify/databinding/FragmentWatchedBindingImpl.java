/*
 * Keeps the watch-history screen's error panel, progress bar and empty-state text in step with
 * three observable Boolean fields on a WatchedViewModel. Setting the view model or changing one of
 * those fields sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock. It then re-reads only the fields whose bits are set,
 * re-registers listeners on them and updates the matching views' visibility. The empty-state text
 * also depends on whether the rvWatched list is empty, which is read during that pass rather than
 * observed.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.WatchedViewModel;
import com.velreren.android.flixify.utils.CommonUtilsKt;

public class FragmentWatchedBindingImpl extends FragmentWatchedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but take no binding expression go into slots 4 to 7 of the 8-slot
        // array that mapBindings fills, so the constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362568, 4);
        sViewsWithIds.put(2131362498, 5);
        sViewsWithIds.put(2131362729, 6);
        sViewsWithIds.put(2131362022, 7);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Holds the text view from slot 3, whose visibility follows the combined check in
     * executeBindings; mboundView2 holds the progress bar from slot 2. Neither is passed to the
     * parent, so both are kept here.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public FragmentWatchedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWatchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable fields this binding can track, matching
        // local ids 0 to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags on bound views are only needed so mapBindings can locate them, so they are
        // cleared once the views are held in fields.
        this.ivBlurryWatchLaterContainer.setTag(null);
        this.llErrorWatched.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the first pass, which binds every view because invalidateAll sets the bit that
        // all masks share.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10, the bit with no variable behind it, is enough to force a full
                // pass, because every mask tested in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 41 is the same one setViewModel reports through notifyPropertyChanged; any other id
        // returns false so callers can tell the variable was not taken.
        if (41 == variableId) {
            setViewModel((WatchedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WatchedViewModel ViewModel) {
        // A null model is allowed; executeBindings then reads no fields and unregisters all three.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside every mask in executeBindings, so a new model refreshes all
            // three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for isError,
        // 1 for isEmpty and 2 for isInInitialProgress; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, so only that marks
        // bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress, int fieldId) {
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
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsError = null;
        com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.WatchedViewModel viewModel = mViewModel;
        boolean viewModelIsInInitialProgressGet = false;
        boolean viewModelIsEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError1 = null;
        java.lang.Boolean viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsInInitialProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers isError, the view model and a full invalidation; only then is
            // isError re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError1 = viewModel.isError();
                    }
                    // Registering even when the field is null drops any listener held on a
                    // previous model's field.
                    updateRegistration(0, viewModelIsError1);


                    if (viewModelIsError1 != null) {
                        // read viewModel.isError.get()
                        viewModelIsError = viewModelIsError1.get();
                    }
            }
            // Mask 0x1e covers isEmpty, isInInitialProgress, the view model and a full
            // invalidation; both fields are read together because the empty-state text needs both.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty1 = viewModel.isEmpty();
                        // read viewModel.isInInitialProgress
                        viewModelIsInInitialProgress1 = viewModel.isInInitialProgress();
                    }
                    updateRegistration(1, viewModelIsEmpty1);
                    updateRegistration(2, viewModelIsInInitialProgress1);


                    if (viewModelIsEmpty1 != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmpty = viewModelIsEmpty1.get();
                    }
                    if (viewModelIsInInitialProgress1 != null) {
                        // read viewModel.isInInitialProgress.get()
                        viewModelIsInInitialProgress = viewModelIsInInitialProgress1.get();
                    }


                // read CommonUtils.isEmpty(rvWatched)
                viewModelIsEmptyGet = CommonUtilsKt.isEmpty(rvWatched);


                // empty text shows only when not loading, the model is empty and the list has no items
                viewModelIsInInitialProgressGet = CommonUtilsKt.allShouldBeTrue(
                !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInInitialProgress),
                androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty),
                viewModelIsEmptyGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error panel gets the raw Boolean, which is null when there is no model or field;
            // how bindIsVisible treats null is left to that adapter.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llErrorWatched, viewModelIsError);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Mask 0x1c leaves out isEmpty, so the progress bar is refreshed only when
            // isInInitialProgress, the model or a full invalidation changes.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, viewModelIsInInitialProgress);
        }
        // The value here comes from allShouldBeTrue fed with not-loading, isEmpty and list-empty.
        // safeUnbox turns a null Boolean into false, so before a model is set the first input is
        // true and the second is false.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView3, viewModelIsInInitialProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isInInitialProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
