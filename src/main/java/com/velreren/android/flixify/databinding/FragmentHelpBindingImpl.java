/*
 * Binds the help screen layout to a HelpViewModel held in mViewModel. The model's four observables
 * (email, fileModels, name and isLoading) are registered as local fields 0–3. Their changes, a new
 * model, or a full invalidation set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and re-reads only the matching observables. It then writes email and
 * name into their edit boxes, sets the document list's adapter from fileBinding and fileModels,
 * and passes the loading flag to the included full-screen progress layout. Nothing in this class
 * copies typed text back into the model.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 16 slots; the progress include fills slot 5 and sits directly in
        // the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen"},
            new int[] {5},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen});
        // Views found by resource id, mapped to slots 4 and 6–15. They are handed to the
        // superclass only and are never updated by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include7, 4);
        sViewsWithIds.put(R.id.frameLayout5, 6);
        sViewsWithIds.put(R.id.etDescriptionHelp, 7);
        sViewsWithIds.put(R.id.appCompatTextView6, 8);
        sViewsWithIds.put(R.id.textView40, 9);
        sViewsWithIds.put(R.id.flHelpSurname, 10);
        sViewsWithIds.put(R.id.appCompatTextView5, 11);
        sViewsWithIds.put(R.id.flEmail, 12);
        sViewsWithIds.put(R.id.btnAttachFiles, 13);
        sViewsWithIds.put(R.id.btnSendHelp, 14);
        sViewsWithIds.put(R.id.btnCancelHelp, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView01;

    /**
     * Pending-work bits, laid out in the mapping at the end of the class. They are replaced by
     * 0x20 in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array from tags, the include table and sViewsWithIds
        // before the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable fields, matching the cases in onFieldChange. The cast order must
        // follow the superclass parameter order.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Only the views bound by tag have their tags cleared.
        this.etEmailHelp.setTag(null);
        this.etNameHelp.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.rvDocuments.setTag(null);
        setRootTag(root);
        // The first pass runs even before a model is set, writing null text, a null list and a
        // null loading flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are set, not ORed: every mask in executeBindings includes 0x20, so this
                // bit alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // The include's flags are separate from this class's, so it is invalidated on its own.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the variable id for viewModel, matching the id in setViewModel's
        // notifyPropertyChanged call. Other ids return false.
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every field mask, so the next pass reads all four observables from
            // the new model and re-registers the listeners on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 email, 1 fileModels, 2 name, 3
        // isLoading. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFileModels((androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.help.DocumentUploadModel>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * The list is handled like the fields: a change reported with fieldId 0 marks bit 0x2, which
     * re-sets the document list's adapter.
     */
    private boolean onChangeViewModelFileModels(androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.help.DocumentUploadModel> ViewModelFileModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // The bits are taken and cleared under the lock shared with the change handlers, so
        // updates arriving mid-pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.name
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.email != null
        boolean viewModelEmailJavaLangObjectNull = false;
        // viewModel.name != null
        boolean viewModelNameJavaLangObjectNull = false;
        // viewModel.fileModels
        androidx.databinding.ObservableArrayList<com.velreren.android.flixify.data.model.help.DocumentUploadModel> viewModelFileModels = null;
        // viewModel.isLoading
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;
        // viewModel.isLoading != null
        boolean viewModelIsLoadingJavaLangObjectNull = false;
        // viewModel.fileBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFileBinding = null;
        // viewModel
        com.velreren.android.flixify.screens.main.profile.items.help.HelpViewModel viewModel = mViewModel;
        // viewModel.isLoading.get()
        java.lang.Boolean viewModelIsLoadingGet = null;



        // Each observable is reloaded when its own bit, 0x10 or 0x20 is set. For example, a change
        // on fileModels marks 0x2, which matches only mask 0x32. Only fileBinding and fileModels
        // are then re-read and the adapter is reset, while email, name and loading stay as they
        // are.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)
                        || ((dirtyFlags & 0x31L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Registering null when there is no model removes the listener from the
                        // previous email field.
                        updateRegistration(0, viewModelEmail);


                        viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                        if (viewModelEmailJavaLangObjectNull) {




                            viewModelEmailGet = viewModelEmail.get();
                        }
            }
            // fileBinding is read together with fileModels but is not observed itself. A new
            // fileBinding is picked up only when the list, the model or a full refresh sets this
            // mask.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fileBinding
                    viewModelFileBinding = viewModel.getFileBinding();
                    // read viewModel.fileModels
                    viewModelFileModels = viewModel.getFileModels();
                }
                // Only the list is registered for changes here.
                updateRegistration(1, viewModelFileModels);
            }
            if (((dirtyFlags & 0x34L) != 0)
                        || ((dirtyFlags & 0x34L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        updateRegistration(2, viewModelName);


                        viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                        if (viewModelNameJavaLangObjectNull) {




                            viewModelNameGet = viewModelName.get();
                        }
            }
            if (((dirtyFlags & 0x38L) != 0)
                        || ((dirtyFlags & 0x38L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateRegistration(3, viewModelIsLoading);


                        viewModelIsLoadingJavaLangObjectNull = (viewModelIsLoading) != (null);
                        if (viewModelIsLoadingJavaLangObjectNull) {




                            // This value stays null when the model or field is missing, and is
                            // passed on as is.
                            viewModelIsLoadingGet = viewModelIsLoading.get();
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x31L) != 0) {

            // setText receives null when there is no model or no email field; name below follows
            // the same rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailHelp, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameHelp, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.mboundView01.setVisibilityValue(viewModelIsLoadingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter is set from the item binding and list read above, with null for the
            // adapter, item-id and view-holder-factory arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDocuments, viewModelFileBinding, viewModelFileModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs the include's own pending bindings last, after its visibility value may have
        // changed during this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.fileModels
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
