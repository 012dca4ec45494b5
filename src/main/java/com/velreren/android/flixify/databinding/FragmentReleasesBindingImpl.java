/*
 * Concrete binding for the releases screen: four observable fields taken from ReleasesViewModel
 * (isEmpty, releasesResponse, isInInitialProgress, isError) are watched in slots 0 to 3. Each
 * change sets a dirty bit. executeBindings then turns that state into the visibility of the error
 * layout, the progress bar and the empty view, and into the RecyclerView's adapter.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReleasesBindingImpl extends FragmentReleasesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // Id-only views go to slots 5 to 7; slot 6 is keyed by a literal resource id value and is
        // passed to the constructor as tvErrorMessageReleases.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.srReleasesMessages, 5);
        sViewsWithIds.put(2131362719, 6);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.btnTryAgainReleases, 7);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentReleasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReleasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 isEmpty, 1 releasesResponse, 2 isInInitialProgress, 3 isError.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.clReleasesContainer.setTag(null);
        this.llError.setTag(null);
        // The progress bar has no public field; it is kept here and shown while
        // isInInitialProgress holds true.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.rvReleasesMessages.setTag(null);
        this.tvEmptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x32, 0x3d, 0x38,
                // 0x34), so full invalidation runs every block.
                mDirtyFlags = 0x20L;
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
        // Only variable id 41 is accepted; any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 makes the next pass read all four fields of the new view model again and
            // register them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observation slot to the handler that sets its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReleasesResponse((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.messages.MessagesModel.Message>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Field id 0 stands for a change to the whole observable, so any new value sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReleasesResponse(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.messages.MessagesModel.Message> ViewModelReleasesResponse, int fieldId) {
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
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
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
        // The mask is taken and cleared under the lock, so changes made during the pass cause
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsInInitialProgressGet = null;
        boolean viewModelIsErrorUnboxed = false;
        boolean tvEmptyViewVisible = false;
        java.lang.Boolean viewModelIsErrorGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItem = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsInInitialProgressGet = false;
        boolean viewModelIsEmptyUnboxed = false;
        java.lang.Boolean viewModelIsEmptyGet = null;
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.messages.MessagesModel.Message> viewModelReleasesResponse = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 covers a list change, a new view model or invalidation; the list is registered
            // again in slot 1 so that its changes are seen.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getItem()
                        viewModelItem = viewModel.getItem();
                        // read viewModel.getReleasesResponse()
                        viewModelReleasesResponse = viewModel.getReleasesResponse();
                    }
                updateRegistration(1, viewModelReleasesResponse);
            }
            // 0x3d covers every flag except the list (0x2). For example, toggling isError sets
            // 0x8: this block reads all three flags again, the 0x38 block updates llError, and the
            // 0x34 progress block is skipped.
            if ((dirtyFlags & 0x3dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.isEmpty();
                        // read viewModel.isInInitialProgress
                        viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                // Each field is registered again for its slot, so after a view model swap the old
                // fields no longer reach this binding.
                updateRegistration(0, viewModelIsEmpty);
                updateRegistration(2, viewModelIsInInitialProgress);
                updateRegistration(3, viewModelIsError);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if (viewModelIsInInitialProgress != null) {
                    // read viewModel.isInInitialProgress.get()
                    viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
                }
                if (viewModelIsError != null) {
                    // read viewModel.isError.get()
                    viewModelIsErrorGet = viewModelIsError.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInInitialProgress.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelIsInInitialProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInInitialProgressGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                viewModelIsEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.get())
                viewModelIsErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGet);

                // read CommonUtilsKt.allShouldBeTrue(!safeUnbox(viewModel.isInInitialProgress.get()), safeUnbox(viewModel.isEmpty.get()), !safeUnbox(viewModel.isError.get()), CommonUtilsKt.isEmpty(rvReleasesMessages))
                tvEmptyViewVisible = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(!androidDatabindingViewDataBindingSafeUnboxViewModelIsInInitialProgressGet, viewModelIsEmptyUnboxed, !viewModelIsErrorUnboxed, com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvReleasesMessages));
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Gets the Boolean before unboxing, so a null value goes straight to bindIsVisible.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The progress bar is updated only when the progress field, the view model or
            // invalidation is dirty (0x34).
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView3, viewModelIsInInitialProgressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the view model's item binding and observable list; the null adapter, item-id
            // and view-holder-factory arguments leave those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvReleasesMessages, viewModelItem, viewModelReleasesResponse, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velreren.android.flixify.data.model.messages.MessagesModel.Message>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // Uses the same 0x3d mask as the block that computes tvEmptyViewVisible, so the value
            // is always fresh when it is applied.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvEmptyView, tvEmptyViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.releasesResponse
        flag 2 (0x4L): viewModel.isInInitialProgress
        flag 3 (0x8L): viewModel.isError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
