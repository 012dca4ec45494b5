/*
 * Binds the watch-later layout to a WatchLaterViewModel. Its three observable Boolean fields
 * (empty, initial progress, error) drive the visibility of the watch-all button, the error block,
 * the progress bar and the empty-state text. Each field change, and each new view model, sets its
 * own bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits,
 * re-reads the fields with null-safe unboxing, and applies only the views whose mask overlaps the
 * set bits. The error block and progress bar follow the raw field values, while the button and the
 * empty-state text combine several flags.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentWatchLaterBindingImpl extends FragmentWatchLaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views in slots 5, 6 and 7 have ids but no binding expressions, so mapBindings finds
        // them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvWatchLater, 5);
        sViewsWithIds.put(R.id.tvErrorMessageWatchLater, 6);
        sViewsWithIds.put(R.id.btnTryAgainWatchLater, 7);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public FragmentWatchLaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 are tagged views with expressions, and 5 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWatchLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, matching registration ids 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnWatchAll.setTag(null);
        this.ivBlurryWatchLaterContainer.setTag(null);
        this.llErrorWatchLater.setTag(null);
        // The progress bar is not exposed by the base class, so it is held only in this private
        // field.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.textView37.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidate bit and lies inside every mask in
                // executeBindings, so all four views are refreshed.
                mDirtyFlags = 0x10L;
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
        // Only the view model id is handled; any other id returns false.
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model; it lies inside every mask, so all expressions are
            // recomputed and the three fields are re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration id from executeBindings to its field and bit: 0 is isEmpty
        // (0x1), 1 is isInInitialProgress (0x2), 2 is isError (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only field id 0 sets the bit and asks for a rebind; other ids are ignored, and the two
        // handlers below follow the same rule.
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
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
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
        // Copying and clearing under the lock means flags set by observers during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsErrorGet = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        java.lang.Boolean viewModelIsInInitialProgressGet = null;
        boolean viewModelIsEmptyGetValue = false;
        boolean viewModelIsInInitialProgressGetValue = false;
        boolean viewModelIsErrorGetValue = false;
        boolean viewModelIsEmptyGetValueFalse = false;
        boolean viewModelIsInInitialProgressGetValueFalse = false;
        boolean viewModelIsErrorGetValueFalse = false;
        boolean btnWatchAllVisible = false;
        boolean textView37Visible = false;
        com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;

        // 0x1f contains all five bits, so any change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                    // read viewModel.isInInitialProgress
                    viewModelIsInInitialProgress = viewModel.isInInitialProgress();
                    // read viewModel.isError
                    viewModelIsError = viewModel.isError();
                }
                // Registrations are refreshed on every pass, including with null, so the fields of
                // a replaced view model stop triggering rebinds.
                updateRegistration(0, viewModelIsEmpty);
                updateRegistration(1, viewModelIsInInitialProgress);
                updateRegistration(2, viewModelIsError);


                // A missing view model or a null value unboxes to false through safeUnbox below,
                // which makes each negated flag true.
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                viewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInInitialProgress.get())
                viewModelIsInInitialProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInInitialProgressGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.get())
                viewModelIsErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGet);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.get())
                viewModelIsEmptyGetValueFalse = !viewModelIsEmptyGetValue;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInInitialProgress.get())
                viewModelIsInInitialProgressGetValueFalse = !viewModelIsInInitialProgressGetValue;
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.get())
                viewModelIsErrorGetValueFalse = !viewModelIsErrorGetValue;
            // Mask 0x1b covers empty, initial progress, view model and invalidate-all but not
            // error (0x4), so a change to isError alone leaves btnWatchAllVisible at its default
            // and the button is not touched below.
            if((dirtyFlags & 0x1bL) != 0) {

                    // "watch all" is offered once loading is done and the list is not empty
                    btnWatchAllVisible = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(viewModelIsInInitialProgressGetValueFalse, viewModelIsEmptyGetValueFalse);
            }

                // the empty-state text needs an empty, loaded, error-free list with no items in the adapter
                textView37Visible = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(viewModelIsInInitialProgressGetValueFalse, viewModelIsEmptyGetValue, viewModelIsErrorGetValueFalse, com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvWatchLater));
        }

        // Example: if only isInInitialProgress changed, the flags are 0x2; 0x2 & 0x1b, 0x2 & 0x1a
        // and 0x2 & 0x1f are non-zero while 0x2 & 0x1c is zero, so the button, the progress bar
        // and the empty text update and the error block does not.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnWatchAll, btnWatchAllVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The boxed Boolean is passed as is, so a null field value or a missing view model
            // reaches the adapter as null rather than false.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llErrorWatchLater, viewModelIsErrorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mask 0x1a: initial progress, view model and invalidate-all only.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView3, viewModelIsInInitialProgressGet);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // The value for textView37 also depends on isEmpty(rvWatchLater), which is read from
            // the view at bind time and is not observed, so a change in the list's contents alone
            // schedules no rebind of this text.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView37, textView37Visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
