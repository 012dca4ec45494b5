/*
 * Connects a profile model, a selectable-type holder and a view model to the profile editor's
 * views: the avatar image, the name field, the type spinner, the delete button and an included
 * full-screen progress layout. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind, and the observable fields in slots 0 and 1 set bits through onFieldChange.
 * executeBindings takes and clears the dirty mask under the lock, then reads and pushes only the
 * values whose bits are set. Two inverse listeners send user edits back into the profile and the
 * selectable item.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.velreren.android.flixify.R;

public class FragmentProfileHandlerBindingImpl extends FragmentProfileHandlerBinding  {

    /**
     * Sized for 14 binding slots; the progress layout is included inside the view at slot 1 and
     * its binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_full_screen"},
            new int[] {6},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen});
        // Views that have ids but no expressions, mapped to slots 7 to 13 so the constructor can
        // pick them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.cvAvatar, 7);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.clChangeAvatarScrim, 8);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvChangeAvatarHint, 9);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.appCompatTextView, 10);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tilProfileName, 11);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvProfileNameHint, 12);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.btnSave, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Binding of the included progress layout; its visibility comes from viewModel.isInProgress,
     * and its lifecycle owner and pending work are forwarded from this binding.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView11;
    // listeners
    private InverseBindingListener etProfileNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change: it reads the field's text and writes it into the current
        // profile.
        @Override
        public void onChange() {
            // Inverse of profile.name
            //         is profile.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.getTextFirstAppend(etProfileName);
            // localize variables for thread safety
            // profile
            com.velreren.android.flixify.data.model.profile.ProfileModel profile = mProfile;
            // profile != null
            boolean profileJavaLangObjectNull = false;


            // When no profile is bound, the typed text is dropped instead of stored anywhere.
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {




                // The profile is never registered for observation, so this write does not come
                // back to the view through onFieldChange.
                profile.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Runs when the spinner selection changes and copies the new position into the current
     * selectable item.
     */
    private InverseBindingListener sProfileTypeandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of selectedType.selectedItemPosition
            //         is selectedType.setSelectedItemPosition((int) callbackArg_0)
            int callbackArg_0 = sProfileType.getSelectedItemPosition();
            // localize variables for thread safety
            // selectedType
            com.velreren.android.flixify.helpers.binding.SelectableItem selectedType = mSelectedType;
            // selectedType != null
            boolean sProfileTypeJavaLangObjectNull = false;


            sProfileTypeJavaLangObjectNull = (selectedType) != (null);
            if (sProfileTypeJavaLangObjectNull) {




                // selectedType is observed in slot 1; if the item reports field 7 for this change,
                // flag 0x20 is set and the next pass applies the same position to the spinner
                // again.
                selectedType.setSelectedItemPosition(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 14-slot array with views and the included
     * binding, using the index tables built above.
     */
    public FragmentProfileHandlerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observable slots this binding uses: slot 0 for viewModel.isInProgress
     * and slot 1 for selectedType.
     */
    private FragmentProfileHandlerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.velreren.android.flixify.helpers.widget.ClosableSpinner) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tags used to find the views during mapping, so the views keep no binding
        // markers once setup is done.
        this.btnDelete.setTag(null);
        this.etProfileName.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[6];
        // Registers the included binding so that it is treated as part of this one.
        setContainedBinding(this.mboundView11);
        this.sProfileType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only the layout's defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 6 (0x40) is set, yet every mask tested in executeBindings (0x44, 0x62,
                // 0x51, 0x50, 0x40) contains it, so one invalidation runs every block.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so it is fully bound the next time it
        // executes.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has a dirty bit set or the included binding
            // still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id (33 profile, 21 shared view model, 20 selected type, 41
        // view model); any other id leaves everything unchanged and returns false.
        boolean variableSet = true;
        if (33 == variableId) {
            setProfile((com.velreren.android.flixify.data.model.profile.ProfileModel) variable);
        }
        else if (21 == variableId) {
            setSharedViewModel((com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerSharedViewModel) variable);
        }
        else if (20 == variableId) {
            setSelectedType((com.velreren.android.flixify.helpers.binding.SelectableItem) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.velreren.android.flixify.data.model.profile.ProfileModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Flag 0x4 drives only the 0x44 blocks that read the avatar URL and the name, so later
            // changes inside the same profile object are not picked up until setProfile is called
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setSharedViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerSharedViewModel SharedViewModel) {
        // No expression in executeBindings reads this variable, so the setter only stores it,
        // without a dirty bit or a rebind.
        this.mSharedViewModel = SharedViewModel;
    }
    public void setSelectedType(@Nullable com.velreren.android.flixify.helpers.binding.SelectableItem SelectedType) {
        // Moves observation slot 1 to the new item and drops the old one before the field is
        // replaced; passing null just stops observing.
        updateRegistration(1, SelectedType);
        this.mSelectedType = SelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 makes executeBindings read the view model again and register its
            // isInProgress field in slot 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the same owner to observe LiveData in its own expressions.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observation slot to its handler; returning true tells the framework that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectedType((com.velreren.android.flixify.helpers.binding.SelectableItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInProgress, int fieldId) {
        // Field id 0 stands for a change to the whole object, which is treated as a change to the
        // progress value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedType(com.velreren.android.flixify.helpers.binding.SelectableItem SelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velreren.android.flixify.data.model.profile.ProfileModel profile = mProfile;
        int selectedTypeSelectedItemPosition = 0;
        com.velreren.android.flixify.helpers.binding.SelectableItem selectedType = mSelectedType;
        android.widget.ArrayAdapter<java.lang.CharSequence> sProfileTypeSpinnerAdapter = null;
        com.velreren.android.flixify.screens.main.profile.handler.ProfileHandlerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsInProgressGet = null;
        java.lang.String profileAvatarUrl = null;
        boolean viewModelIsDeleteButtonVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInProgress = null;
        java.lang.String profileName = null;

        // 0x44 is profile (0x4) or full invalidation (0x40); with a null profile both the name and
        // the URL stay null.
        if ((dirtyFlags & 0x44L) != 0) {



                if (profile != null) {
                    // read profile.avatarUrl
                    profileAvatarUrl = profile.getAvatarUrl();
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        // 0x62 covers a new item, its position change and full invalidation; a null item yields
        // position 0.
        if ((dirtyFlags & 0x62L) != 0) {



                if (selectedType != null) {
                    // read selectedType.selectedItemPosition
                    selectedTypeSelectedItemPosition = selectedType.getSelectedItemPosition();
                }
        }
        // 0x51 covers the isInProgress value, the view model and full invalidation. The inner 0x50
        // test leaves out 0x1, so a change of isInProgress alone does not read the delete
        // visibility or the adapter again.
        if ((dirtyFlags & 0x51L) != 0) {


            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeleteButtonVisible
                        viewModelIsDeleteButtonVisible = viewModel.isDeleteButtonVisible();
                        // read viewModel.getSpinnerAdapter(getRoot().getContext())
                        sProfileTypeSpinnerAdapter = viewModel.getSpinnerAdapter(getRoot().getContext());
                    }
            }


                if (viewModel != null) {
                    // read viewModel.isInProgress
                    viewModelIsInProgress = viewModel.isInProgress();
                }
                // Runs each time this block runs, so a new view model's field replaces the old
                // registration, and a null field clears slot 0.
                updateRegistration(0, viewModelIsInProgress);


                // If the field is missing, the value passed to the progress layout at the end
                // stays null.
                if (viewModelIsInProgress != null) {
                    // read viewModel.isInProgress.get()
                    viewModelIsInProgressGet = viewModelIsInProgress.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Delete button visibility and the spinner adapter are only set when the view model
            // changes or on full invalidation.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.btnDelete, viewModelIsDeleteButtonVisible);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setSpinnerAdapter(this.sProfileType, sProfileTypeSpinnerAdapter);
        }
        // Listeners are attached only on full invalidation (0x40 alone); variable changes never
        // attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProfileName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProfileNameandroidTextAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.sProfileType, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, sProfileTypeandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etProfileName, profileName, (java.lang.String) null);
            // The avatar is loaded from profileAvatarUrl together with the string resource
            // R.string.host.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivAvatar, profileAvatarUrl, null, null, this.ivAvatar.getResources().getString(R.string.host), null);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView11.setVisibilityValue(viewModelIsInProgressGet);
        }
        // The position is applied after the adapter set earlier in this same pass, so after a full
        // invalidation it goes to the current adapter.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.sProfileType, selectedTypeSelectedItemPosition);
        }
        // Runs the included binding's pending work now, so the visibility value set above takes
        // effect in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInProgress
        flag 1 (0x2L): selectedType
        flag 2 (0x4L): profile
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): selectedType.selectedItemPosition
        flag 6 (0x40L): null
    flag mapping end*/
}
