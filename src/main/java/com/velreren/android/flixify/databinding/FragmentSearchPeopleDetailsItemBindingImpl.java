/*
 * Binds the people search results screen to a SearchPeopleDetailsItemViewModel. The model's
 * isInInitialProgress and isError observables drive the progress bar, the error block and the
 * included llNoPeople layout's visibility, and the model supplies that layout's text. Changes set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and reads
 * each observable only inside the branch whose mask includes it. Bit 0x10, set by invalidateAll,
 * forces every branch and alone configures the RecyclerView's decoration and span count. The
 * included binding shares invalidation, pending checks, lifecycle owner and execution with this
 * one.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentSearchPeopleDetailsItemBindingImpl extends FragmentSearchPeopleDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes layout_not_found into slot 4 of the seven-entry bindings array. The
        // button and error text, which have IDs but no expressions, get slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_not_found"}, new int[]{4}, new int[]{R.layout.layout_not_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvErrorMessageSearch, 5);
        sViewsWithIds.put(R.id.btnTryAgainSearch, 6);
    }

    public FragmentSearchPeopleDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchPeopleDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 isInInitialProgress, 1 isError and 2 the included llNoPeople
        // binding, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (com.velreren.android.flixify.databinding.LayoutNotFoundBinding) bindings[4]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        this.clSearchContainer.setTag(null);
        this.llError.setTag(null);
        this.progressBar3.setTag(null);
        this.rvSearchDetails.setTag(null);
        setRootTag(root);
        // Marks a full pass pending so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x10. Every branch mask in executeBindings contains
                // 0x10, so all of them run.
                mDirtyFlags = 0x10L;
        }
        llNoPeople.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's pending work also counts as pending here.
        if (llNoPeople.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.search.details.item.SearchPeopleDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.search.details.item.SearchPeopleDetailsItemViewModel Data) {
        // Bit 0x8 makes the next pass reread progress, error and the not-found text from the new
        // model. A null model is allowed and leaves those values null.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoPeople.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot without a case returns false and marks nothing dirty. In the handlers below, only
        // fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLlNoPeople((com.velreren.android.flixify.databinding.LayoutNotFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataIsInInitialProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> DataIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoPeople(com.velreren.android.flixify.databinding.LayoutNotFoundBinding LlNoPeople, int fieldId) {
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
        // Flags are read and reset under the lock, so a change during this pass sets a new bit and
        // triggers another pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.screens.main.search.details.item.SearchPeopleDetailsItemViewModel data = mData;
        java.lang.String dataGetNoPeople = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        java.lang.Boolean dataIsErrorGet = null;
        boolean llNoPeopleIsVisible = false;
        java.lang.Boolean dataIsInInitialProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsInInitialProgress = null;

        // 0x1b is progress, error, data and full refresh. 0x4, a change inside llNoPeople, is left
        // out, so such a change only reaches executeBindingsOn below.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    if (data != null) {
                        // read data.noPeople
                        dataGetNoPeople = data.getNoPeople();
                    }
            }
            // 0x19 is progress, data or full refresh. For example, an isError change alone sets
            // 0x2 and skips this branch, so the not-found visibility is not recomputed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.isInInitialProgress
                        dataIsInInitialProgress = data.isInInitialProgress();
                    }
                    // Keeps slot 0 listening to the current model's progress field; with no model
                    // the slot receives null.
                    updateRegistration(0, dataIsInInitialProgress);


                    if (dataIsInInitialProgress != null) {
                        // read data.isInInitialProgress.get()
                        dataIsInInitialProgressGet = dataIsInInitialProgress.get();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing model or value counts
                    // as not in progress.
                    boolean notInInitialProgress = !androidx.databinding.ViewDataBinding.safeUnbox(dataIsInInitialProgressGet);

                    // read CommonUtilsKt.allShouldBeTrue(CommonUtilsKt.isEmpty(rvSearchDetails), !data.isInInitialProgress.get())
                    llNoPeopleIsVisible = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvSearchDetails), notInInitialProgress);
            }
            // 0x1a is error, data or full refresh; only this branch reads isError and registers it
            // in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (data != null) {
                        // read data.isError
                        dataIsError = data.isError();
                    }
                    updateRegistration(1, dataIsError);


                    if (dataIsError != null) {
                        // read data.isError.get()
                        dataIsErrorGet = dataIsError.get();
                    }
            }
        }
        // dataIsErrorGet stays null when this mask's bits are clear, but the call is then skipped
        // too, because both use 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, dataIsErrorGet);
        }
        // Both views use the progress value, so they share the 0x19 mask. The not-found layout
        // also depends on the RecyclerView check made above.
        if ((dirtyFlags & 0x19L) != 0) {
            this.llNoPeople.setIsVisible(llNoPeopleIsVisible);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar3, dataIsInInitialProgressGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.llNoPeople.setText(dataGetNoPeople);
        }
        // Only a full refresh sets up the RecyclerView. setData never sets 0x10, so a new model
        // keeps the current decoration and span count.
        if ((dirtyFlags & 0x10L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.rvSearchDetails, 4);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(this.rvSearchDetails, com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(getRoot().getContext(), 105));
        }
        // Runs the included binding after its visibility and text were set above.
        executeBindingsOn(llNoPeople);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isInInitialProgress
        flag 1 (0x2L): data.isError
        flag 2 (0x4L): llNoPeople
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
