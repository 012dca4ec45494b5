/*
 * Binds the bottom-sheet options layout to a MediaViewModel so that the full-screen progress frame
 * follows the loading state of the model's current task result. The constructor maps the view tree
 * into an eleven-slot array, passes the slots to the superclass as typed views, and marks
 * everything dirty. Setting the view model, or a change in the value of its LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock, moves the LiveData observer to the current model, and passes the loading flag
 * to bindIsVisible.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

public class LayoutBottomSheetOptionsBindingImpl extends LayoutBottomSheetOptionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView17, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.imageView7, 4);
        sViewsWithIds.put(R.id.btnContainer, 5);
        sViewsWithIds.put(R.id.tvWatched, 6);
        sViewsWithIds.put(R.id.tvReport, 7);
        sViewsWithIds.put(R.id.tvWatchLater, 8);
        sViewsWithIds.put(R.id.tvFavourite, 9);
        sViewsWithIds.put(R.id.tvDownload, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBottomSheetOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot indices 0 to 10, which are the highest index used above
        // and in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single LiveData
        // registered under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free again.
        this.flProgressFullScreen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by forcing a full first pass, so executeBindings runs even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone is enough because executeBindings
                // tests the combined mask 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because setters and LiveData callbacks may change
            // them at the same time.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 16 is accepted. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 16: mediaViewModel
        if (16 == variableId) {
            setMediaViewModel((com.velreren.android.flixify.screens.common.media.MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaViewModel(@Nullable com.velreren.android.flixify.screens.common.media.MediaViewModel MediaViewModel) {
        // The field is written before the lock is taken. Bit 0x2 then makes executeBindings read
        // the new model and register on its LiveData.
        this.mMediaViewModel = MediaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeMediaViewModelModelLiveData((androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.media.MediaComplexModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaViewModelModelLiveData(androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.media.MediaComplexModel>> MediaViewModelModelLiveData, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. A change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.common.media.MediaViewModel mediaViewModel = mMediaViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxMediaViewModelGetModelValueIsLoading = false;
        androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.media.MediaComplexModel>> mediaViewModelModelLiveData = null;
        com.velreren.android.flixify.data.model.common.TaskApiCall mediaViewModelModelValue = null;

        // Mask 0x7 covers all three flags. A new value, a new model or a full invalidate therefore
        // re-reads the whole chain from the model down to isLoading.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read mediaViewModel.modelLiveData
                    mediaViewModelModelLiveData = (mediaViewModel != null) ? mediaViewModel.getModelLiveData() : null;
                    // Registering on every pass moves the observer to the current model's
                    // LiveData. Replacing the model therefore changes which LiveData triggers
                    // onFieldChange.
                    updateLiveDataRegistration(0, mediaViewModelModelLiveData);


                    if (mediaViewModelModelLiveData != null) {
                        // read mediaViewModel.modelLiveData.value
                        mediaViewModelModelValue = mediaViewModelModelLiveData.getValue();
                    }


                    // A null model, a null LiveData or a null value all leave the flag false, so
                    // bindIsVisible receives false. For example, a model whose LiveData has not
                    // emitted yet gives false.
                    if (mediaViewModelModelValue != null) {
                        // read mediaViewModel.modelLiveData.value.isLoading
                        androidxDatabindingViewDataBindingSafeUnboxMediaViewModelGetModelValueIsLoading = mediaViewModelModelValue.isLoading();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.flProgressFullScreen, androidxDatabindingViewDataBindingSafeUnboxMediaViewModelGetModelValueIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaViewModel.modelLiveData
        flag 1 (0x2L): mediaViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
