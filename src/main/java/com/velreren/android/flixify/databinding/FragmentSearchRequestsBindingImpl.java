package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/*
 * fragment_search_requests (tag of the root: layout/fragment_search_requests_0)
 *   index 0: root, androidx.constraintlayout.widget.ConstraintLayout, found by the root tag
 *   index 1: frameLayout, android.widget.FrameLayout, tag binding_1 (empty-state container,
 *            visible while viewModel.isEmpty)
 *   index 2: textView30, androidx.appcompat.widget.AppCompatTextView, tag binding_2 ("nothing
 *            found" text, visible while the search text is not empty)
 *   index 3: textView32, androidx.appcompat.widget.AppCompatTextView, tag binding_3 (prompt text,
 *            visible while the search text is empty)
 *   index 4: textView33, androidx.appcompat.widget.AppCompatTextView, tag binding_4 (second prompt
 *            line, visible while the search text is empty)
 *   index 5: rvSearch, androidx.recyclerview.widget.RecyclerView, tag binding_5 (adapter from
 *            viewModel.item / viewModel.searchResponse)
 *   index 6: include5, include of layout_loading with android:id="@+id/include5", a direct child
 *            of the root (parent index 0, include index 6)
 *   index 7: etSearchRequests, androidx.appcompat.widget.AppCompatEditText, found by id
 *            R.id.etSearchRequests
 */

/**
 * Binds the request search screen: the results list, the empty state and the loading include.
 */
public class FragmentSearchRequestsBindingImpl extends FragmentSearchRequestsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_loading"},
            new int[] {6},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearchRequests, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local slots: 0 include5, 1 viewModel.isLoading, 2 viewModel.isEmpty,
        // 3 viewModel.isTextEmpty, 4 viewModel.searchResponse. These must match onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.velreren.android.flixify.databinding.LayoutLoadingBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // include5 is registered as a contained binding by the base constructor.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSearch.setTag(null);
        this.textView30.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; it lies inside every mask used in executeBindings.
                mDirtyFlags = 0x40L;
        }
        include5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the "viewModel" variable
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude5((com.velreren.android.flixify.databinding.LayoutLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTextEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSearchResponse((androidx.databinding.ObservableField<java.util.List<com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude5(com.velreren.android.flixify.databinding.LayoutLoadingBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTextEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResponse(androidx.databinding.ObservableField<java.util.List<com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel>> ViewModelSearchResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTextEmpty = null;
        java.lang.Boolean viewModelIsTextEmptyGet = null;
        boolean viewModelIsTextEmptyNot = false;
        androidx.databinding.ObservableField<java.util.List<com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel>> viewModelSearchResponse = null;
        java.util.List<com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel> viewModelSearchResponseGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel> viewModelItem = null;

        // 0x7e is every bit except 0x1 (include5), which no expression reads.
        if ((dirtyFlags & 0x7eL) != 0) {


                // Bit layout: 0x2 isLoading, 0x4 isEmpty, 0x8 isTextEmpty, 0x10 searchResponse,
                // 0x20 viewModel, 0x40 full refresh. Each block runs on its own field bit, a new
                // viewModel or a full refresh, e.g. 0x62 = 0x40 | 0x20 | 0x2.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.get()
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEmpty
                            viewModelIsEmpty = viewModel.isEmpty();
                        }
                        updateRegistration(2, viewModelIsEmpty);


                        if (viewModelIsEmpty != null) {
                            // read viewModel.isEmpty.get()
                            viewModelIsEmptyGet = viewModelIsEmpty.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTextEmpty
                            viewModelIsTextEmpty = viewModel.isTextEmpty();
                        }
                        updateRegistration(3, viewModelIsTextEmpty);


                        if (viewModelIsTextEmpty != null) {
                            // read viewModel.isTextEmpty.get()
                            viewModelIsTextEmptyGet = viewModelIsTextEmpty.get();
                        }
                        // read !safeUnbox(viewModel.isTextEmpty.get())
                        viewModelIsTextEmptyNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTextEmptyGet);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                            // read viewModel.searchResponse
                            viewModelSearchResponse = viewModel.getSearchResponse();
                        }
                        updateRegistration(4, viewModelSearchResponse);


                        if (viewModelSearchResponse != null) {
                            // read viewModel.searchResponse.get()
                            viewModelSearchResponseGet = viewModelSearchResponse.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.frameLayout, viewModelIsEmptyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.include5.setVisibility(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSearch, viewModelItem, viewModelSearchResponseGet, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView30, viewModelIsTextEmptyNot);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView32, viewModelIsTextEmptyGet);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.textView33, viewModelIsTextEmptyGet);
        }
        // The include runs after its visibility was set above, so it applies it in this pass.
        executeBindingsOn(include5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include5
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel.isTextEmpty
        flag 4 (0x10L): viewModel.searchResponse
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
