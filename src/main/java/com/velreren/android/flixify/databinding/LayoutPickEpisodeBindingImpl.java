/*
 * Binds a VideoViewModel to the episode picker in both directions: the spinner's selected position
 * follows the model's selectedSeasonSpinner, and a user's selection is written back through an
 * inverse binding listener. The model's isInProgress flag drives the visibility value of an
 * included full-screen progress layout. This binding forwards invalidation, pending checks, the
 * lifecycle owner and execution to that included binding. Setters and observed-field callbacks set
 * bits in mDirtyFlags, and executeBindings snapshots them and pushes only the changed values.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class LayoutPickEpisodeBindingImpl extends LayoutPickEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all; the include of layout_progress_full_screen under index 0
        // fills slot 2 with that layout's binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen"},
            new int[] {2},
            new int[] {R.layout.layout_progress_full_screen});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 receives the view with this id, and the constructor passes it on as
        // tvSeriesMovieName.
        sViewsWithIds.put(2131362771, 3);
        sViewsWithIds.put(R.id.btnCloseSelectEpisode, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.rvEpisodes, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener spSeasonPickerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner's selection changes. The new position is stored back only if both
        // the data and its selectedSeasonSpinner are non-null, so a selection made before setData
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedSeasonSpinner.SelectedItemPosition
            //         is viewModel.selectedSeasonSpinner.setSelectedItemPosition((int) callbackArg_0)
            int callbackArg_0 = spSeasonPicker.getSelectedItemPosition();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel viewModel = mData;
            // viewModel.selectedSeasonSpinner != null
            boolean viewModelSelectedSeasonSpinnerJavaLangObjectNull = false;
            // viewModel.selectedSeasonSpinner
            com.velreren.android.flixify.helpers.binding.SelectableItem viewModelSelectedSeasonSpinner = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedSeasonSpinner = viewModel.getSelectedSeasonSpinner();

                viewModelSelectedSeasonSpinnerJavaLangObjectNull = (viewModelSelectedSeasonSpinner) != (null);
                if (viewModelSelectedSeasonSpinnerJavaLangObjectNull) {




                    viewModelSelectedSeasonSpinner.setSelectedItemPosition(((int) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutPickEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root layout, 1 for the spinner, 2 for the included binding, 3
        // for the title, 4 for the close button, 5 for view3 and 6 for the episode list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPickEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 is the selectedSeasonSpinner item and slot 1 is
        // the isInProgress field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.velreren.android.flixify.helpers.widget.ClosableSpinner) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.spSeasonPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in both the 0x1d and 0x16 masks, and it is the only bit that
                // installs the spinner's selection listener.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so its own views refresh on the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies in both 0x1d and 0x16, so a new view model re-reads both the spinner
            // item and the progress flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelectedSeasonSpinner((com.velreren.android.flixify.helpers.binding.SelectableItem) object, fieldId);
            case 1 :
                return onChangeDataIsInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids 0 and 7 set different bits, 0x1 and 0x8, but both bits lie in mask 0x1d, so either
     * one re-reads the position and pushes it to the spinner; any other id returns false.
     */
    private boolean onChangeDataSelectedSeasonSpinner(com.velreren.android.flixify.helpers.binding.SelectableItem DataSelectedSeasonSpinner, int fieldId) {
        // any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selectedItemPosition changed
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsInProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataIsInProgress, int fieldId) {
        // any property changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel mData = this.mData;
        androidx.databinding.ObservableField<java.lang.Boolean> mDataIsInProgress = null;
        java.lang.Boolean mDataIsInProgressGet = null;
        com.velreren.android.flixify.helpers.binding.SelectableItem mDataSelectedSeasonSpinner = null;
        int mDataSelectedSeasonSpinnerSelectedItemPosition = 0;

        // 0x1f covers every bit. For example, a progress change sets 0x2: 0x2 & 0x16 is non-zero
        // but 0x2 & 0x1d is zero, so only the progress value is re-read and pushed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {

                    if (mData != null) {
                        // read data.selectedSeasonSpinner
                        mDataSelectedSeasonSpinner = mData.getSelectedSeasonSpinner();
                    }
                    // This is registered even when null, which drops the listener on a previous
                    // item once the data or its item is gone.
                    updateRegistration(0, mDataSelectedSeasonSpinner);


                    if (mDataSelectedSeasonSpinner != null) {
                        // read data.selectedSeasonSpinner.selectedItemPosition
                        mDataSelectedSeasonSpinnerSelectedItemPosition = mDataSelectedSeasonSpinner.getSelectedItemPosition();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (mData != null) {
                        // read data.isInProgress
                        mDataIsInProgress = mData.isInProgress();
                    }
                    updateRegistration(1, mDataIsInProgress);


                    if (mDataIsInProgress != null) {
                        // read data.isInProgress.get()
                        mDataIsInProgressGet = mDataIsInProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView01.setVisibilityValue(mDataIsInProgressGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spSeasonPicker, mDataSelectedSeasonSpinnerSelectedItemPosition);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh; passing null for the item-selected and
            // nothing-selected callbacks leaves only the inverse listener, which writes the
            // position back.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spSeasonPicker, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spSeasonPickerandroidSelectedItemPositionAttrChanged);
        }
        // Runs the included layout's pending bindings after this binding's own, including the
        // visibility value just set.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.selectedSeasonSpinner
        flag 1 (0x2L): data.isInProgress
        flag 2 (0x4L): data
        flag 3 (0x8L): data.selectedSeasonSpinner.selectedItemPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
