/*
 * Binds a search results screen to a SearchDetailsItemViewModel. Three observable Boolean fields
 * on the model (initial progress, empty, error) and the model itself drive the visibility of a
 * progress bar, an error block and an included not-found layout, plus that layout's text. Setting
 * data or an observable change sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose mask matches. invalidateAll
 * sets the full-refresh bit, which alone also sets the RecyclerView's item decoration and span
 * count. The included llNoMovies binding is invalidated, checked, given the lifecycle owner and
 * executed along with this one.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentSearchDetailsItemBindingImpl extends FragmentSearchDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_not_found, whose binding goes into slot 4 of the
        // seven-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_not_found"}, new int[]{4}, new int[]{R.layout.layout_not_found});
        // These views have IDs but no binding expressions; they take slots 5 and 6 so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvErrorMessageSearch, 5);
        sViewsWithIds.put(R.id.btnTryAgainSearch, 6);
    }

    public FragmentSearchDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a seven-entry array by slot: 0 root container, 1
        // RecyclerView, 2 error layout, 3 progress bar, 4 included binding, 5 and 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding listens on, matching localFieldId 0
        // to 3 in onFieldChange. The cast order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 4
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
        // Starts with a full pass pending, so the first executeBindings applies every view,
        // including the RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with only the full-refresh bit 0x20 rather than ORing it in. Every
        // mask in executeBindings contains 0x20, so all branches run.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated separately because its own flags are not part of
        // mDirtyFlags.
        llNoMovies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in the included layout both count, so callers waiting on this
        // binding also wait for llNoMovies.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llNoMovies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the same id notified in setData, is accepted; any other id leaves
        // the binding unchanged and returns false.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.search.details.item.SearchDetailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.main.search.details.item.SearchDetailsItemViewModel Data) {
        // Stores the model first, then sets bit 0x10, so the next pass rereads all three
        // observables and the not-found text from the new model. A null model is allowed and
        // leaves those values null.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llNoMovies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 to 2) or the included binding
        // (3); an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLlNoMovies((com.velreren.android.flixify.databinding.LayoutNotFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataIsInInitialProgress, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id reported for it is ignored.
        // The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> DataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsError(androidx.databinding.ObservableField<java.lang.Boolean> DataIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNoMovies(com.velreren.android.flixify.databinding.LayoutNotFoundBinding LlNoMovies, int fieldId) {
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
        // Snapshots and clears the flags inside the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsEmpty = null;
        com.velreren.android.flixify.screens.main.search.details.item.SearchDetailsItemViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        java.lang.Boolean dataIsInInitialProgressGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsInInitialProgress = null;
        java.lang.Boolean dataIsErrorGet = null;
        java.lang.String dataGetNoMovies = null;
        boolean llNoMoviesIsVisible = false;

        // 0x37 covers the three observables, data and full refresh, but not 0x8. A change inside
        // llNoMovies alone recomputes nothing here; only the included binding is executed at the
        // end.
        if ((dirtyFlags & 0x37L) != 0) {

                if (data != null) {
                    // read data.isInInitialProgress
                    dataIsInInitialProgress = data.isInInitialProgress();
                    // read data.isEmpty
                    dataIsEmpty = data.isEmpty();
                    // read data.isError
                    dataIsError = data.isError();
                }
                // Keeps slots 0 to 2 listening to the current model's observables so later changes
                // arrive in onFieldChange. With a null model each slot receives null.
                updateRegistration(0, dataIsInInitialProgress);
                updateRegistration(1, dataIsEmpty);
                updateRegistration(2, dataIsError);


                // Null fields leave the Boolean locals null, and safeUnbox turns null into false.
                // With no model the not-found check therefore receives true, false, true plus the
                // RecyclerView check, and that check runs only when a 0x37 bit is set.
                if (dataIsInInitialProgress != null) {
                    // read data.isInInitialProgress.get()
                    dataIsInInitialProgressGet = dataIsInInitialProgress.get();
                }
                if (dataIsEmpty != null) {
                    // read data.isEmpty.get()
                    dataIsEmptyGet = dataIsEmpty.get();
                }
                if (dataIsError != null) {
                    // read data.isError.get()
                    dataIsErrorGet = dataIsError.get();
                }

                // read CommonUtilsKt.allShouldBeTrue(!data.isInInitialProgress.get(), data.isEmpty.get(), !data.isError.get(), CommonUtilsKt.isEmpty(rvSearchDetails))
                llNoMoviesIsVisible = com.velreren.android.flixify.utils.CommonUtilsKt.allShouldBeTrue(!androidx.databinding.ViewDataBinding.safeUnbox(dataIsInInitialProgressGet), androidx.databinding.ViewDataBinding.safeUnbox(dataIsEmptyGet), !androidx.databinding.ViewDataBinding.safeUnbox(dataIsErrorGet), com.velreren.android.flixify.utils.CommonUtilsKt.isEmpty(this.rvSearchDetails));
            // The not-found text depends only on the model reference, so it is reread only when
            // data changes or on a full refresh.
            if ((dirtyFlags & 0x30L) != 0) {
                if (data != null) {
                    // read data.noMovies
                    dataGetNoMovies = data.getNoMovies();
                }
            }
        }
        // 0x34 is isError, data and full refresh; a change to isEmpty or progress alone leaves the
        // error layout untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, dataIsErrorGet);
        }
        // llNoMovies visibility is pushed on any 0x37 bit, since any of its inputs may have
        // changed.
        if ((dirtyFlags & 0x37L) != 0) {
            this.llNoMovies.setIsVisible(llNoMoviesIsVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.llNoMovies.setText(dataGetNoMovies);
        }
        // 0x31 means the progress bar follows isInInitialProgress, a new model or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.progressBar3, dataIsInInitialProgressGet);
        }
        // Reached only after invalidateAll, because setData and observable changes never set 0x20.
        // The span count is derived from the root's context.
        if ((dirtyFlags & 0x20L) != 0) {
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.rvSearchDetails, 4);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpanCount(this.rvSearchDetails, com.velreren.android.flixify.utils.CommonUtilsKt.getSpanCount(getRoot().getContext(), 105));
        }
        // Runs the included binding's pending work after its visibility and text were set above.
        executeBindingsOn(llNoMovies);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isInInitialProgress
        flag 1 (0x2L): data.isEmpty
        flag 2 (0x4L): data.isError
        flag 3 (0x8L): llNoMovies
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
