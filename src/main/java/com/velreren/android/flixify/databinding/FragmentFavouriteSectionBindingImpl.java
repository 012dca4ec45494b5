/*
 * Implements the section binding. It toggles the error container and an unnamed ProgressBar from
 * the view model's isError and isInInitialProgress observable fields. setViewModel and the two
 * field callbacks set bits in mDirtyFlags. executeBindings then reads and clears those bits under
 * the lock, re-reads only the affected fields and passes each Boolean to bindIsVisible.
 * Registration slots 0 and 1 follow the current view model's two fields, so replacing or nulling
 * the view model moves or drops those listeners.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentFavouriteSectionBindingImpl extends FragmentFavouriteSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 3 to 7 of the eight-entry
     * bindings array. Slots 0 to 2 hold the blurry container, the error layout and the progress
     * bar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTabsFavouriteSection, 3);
        sViewsWithIds.put(R.id.srItemsFavourite, 4);
        sViewsWithIds.put(R.id.vpFavouriteSection, 5);
        sViewsWithIds.put(R.id.tvErrorMessage, 6);
        sViewsWithIds.put(R.id.btnTryAgain, 7);
    }
    /**
     * The ProgressBar has no public field. It is reachable only here, and its visibility follows
     * isInInitialProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentFavouriteSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped, but only two observable slots are reserved, passed as 2 to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot fixed by sViewsWithIds or the layout's tags. A cast
        // to the wrong view type fails here, at construction.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.ivBlurryFilmContainer.setTag(null);
        this.llErrorFavourite.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets flag 3, which lies in masks 0xf, 0xd and 0xe, so the first pass reads both
        // fields and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 41 is accepted; any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        // 41: viewModel
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads both fields and
            // re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered for isError and slot 1 for isInInitialProgress. Their bits, 0x1
        // and 0x2, each select only the matching block in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress, int fieldId) {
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
            // Copying and clearing under the lock lets a change that lands during this pass raise
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
        java.lang.Boolean viewModelIsInInitialProgressGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is flags 0, 2 and 3: isError changed, the view model was replaced, or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isError()
                        viewModelIsError = viewModel.isError();
                    }
                    // When the view model or its field is null, passing null unregisters the
                    // listener left in slot 0 by the previous object.
                    updateRegistration(0, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError().get()
                        viewModelIsErrorGet = viewModelIsError.get();
                    }
            }
            // 0xe is flags 1, 2 and 3, the same triggers but for isInInitialProgress.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInInitialProgress()
                        viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                    }
                    updateRegistration(1, viewModelIsInInitialProgress);


                    if (viewModelIsInInitialProgress != null) {
                        // read viewModel.isInInitialProgress().get()
                        viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The Boolean is passed without safeUnbox, so bindIsVisible receives null when the
            // view model or the field is missing.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llErrorFavourite, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, viewModelIsInInitialProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isError()
        flag 1 (0x2L): viewModel.isInInitialProgress()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
