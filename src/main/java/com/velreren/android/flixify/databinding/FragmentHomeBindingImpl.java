/*
 * Concrete home-screen binding that keeps two view models in step with the views through a bit set
 * of dirty flags. Setters and observable callbacks only set flags and request a rebind.
 * executeBindings later takes and clears the flags and re-reads just the expressions whose masks
 * match. It then re-registers listeners on the observables it read, pushes values into the list,
 * the included layouts and a FrameLayout, and last runs the included bindings. The flags are read
 * and written under the binding's own lock.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.home.HomeViewModel;
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Slot plan for mapBindings: root slot 0 holds the get-premium and search app bar includes at
     * slots 3 and 4, and slot 1 holds the progress and error includes at slots 5 and 6, for 8
     * slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_premium", "layout_app_bar_search"},
            new int[] {3, 4},
            new int[] {com.velreren.android.flixify.R.layout.layout_get_premium,
                com.velreren.android.flixify.R.layout.layout_app_bar_search});
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_full_screen", "layout_error_full_screen"},
            new int[] {5, 6},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen,
                com.velreren.android.flixify.R.layout.layout_error_full_screen});
        // Views that take no expressions are found by id, so srHome lands in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.srHome, 7);
    }
    /**
     * Binding of the get-premium layout included under the root; its layout-visible variable gets
     * the negated premium flag.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutGetPremiumBinding mboundView0;
    /**
     * FrameLayout in slot 1 that hosts the progress and error includes; its visibility follows the
     * premium flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView11;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding mboundView12;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-slot array by tag, include and
        // id, and the private constructor then casts the slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.velreren.android.flixify.databinding.LayoutAppBarSearchBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the binding tags on views that are now mapped into fields.
        this.clHomeContainer.setTag(null);
        this.mboundView0 = (com.velreren.android.flixify.databinding.LayoutGetPremiumBinding) bindings[3];
        // Each included binding is attached as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.rvHome.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 7 is set, yet every mask in executeBindings contains 0x80, so all
                // blocks run: for example 0x80 & 0xa1 is 0x80, which is nonzero.
                mDirtyFlags = 0x80L;
        }
        // Included bindings are invalidated as well, so their next pass also rebinds everything.
        mboundView0.invalidateAll();
        include.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any own flag is set or any included binding still has some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 and 21 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
        // false so the caller knows this layout has no such variable, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (5 == variableId) {
            setData((HomeViewModel) variable);
        }
        else if (21 == variableId) {
            setSharedViewModel((ProfileInfoSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of masks 0xa1, 0xa4 and 0xa8, so a new data object re-reads the list,
            // the error flag and the progress flag but not the profile block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSharedViewModel(@Nullable ProfileInfoSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // 0x40 is part only of 0xd0, so a new shared view model re-evaluates just the premium
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every included binding, so they observe LiveData with it
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. A true return
        // makes the base class request a rebind, while false leaves the binding as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeDataItemsHome((androidx.databinding.ObservableArrayList<Object>) object, fieldId);
            case 1 :
                return onChangeInclude((com.velreren.android.flixify.databinding.LayoutAppBarSearchBinding) object, fieldId);
            case 2 :
                return onChangeDataIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSharedViewModelProfileInfo((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataItemsHome(androidx.databinding.ObservableArrayList<Object> DataItemsHome, int fieldId) {
        // Only fieldId 0 sets the flag; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.velreren.android.flixify.databinding.LayoutAppBarSearchBinding Include, int fieldId) {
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
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSharedViewModelProfileInfo(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> SharedViewModelProfileInfo, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives while the
        // views are updated sets fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one pair of view models
        // even if a setter runs meanwhile.
        com.velreren.android.flixify.screens.main.home.HomeViewModel data = mData;
        com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel sharedViewModel = mSharedViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> dataIsError = null;
        androidx.databinding.ObservableArrayList<Object> dataItemsHome = null;
        java.lang.Boolean dataIsErrorGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgress = null;
        java.lang.Boolean dataProgressGet = null;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> sharedViewModelProfileInfo = null;
        boolean sharedViewModelProfileInfoIsPremium = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.Object> dataMultipleItems = null;
        boolean sharedViewModelProfileInfoIsNotPremium = false;
        com.velreren.android.flixify.data.model.profile.AccountInfoModel _s_sharedViewModel_profileInfoGet = null;

        // The mask 0xa1 covers flag 7, data and data.itemsHome; with data null, both the list and
        // its item binding stay null.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (data != null) {
                    // read Data.itemsHome
                    dataItemsHome = data.getItemsHome();
                    // read Data.multipleItems
                    dataMultipleItems = data.getMultipleItems();
                }
            // Moves the list listener to the current list, and passing null drops the old
            // registration, so a replaced list stops triggering rebinds.
            updateRegistration(0, dataItemsHome);
        }
        if ((dirtyFlags & 0xa4L) != 0) {


                // read Data.isError
                dataIsError = data != null ? data.isError() : null;
            updateRegistration(2, dataIsError);


            // A null field leaves dataIsErrorGet null, and that null Boolean is handed to
            // setVisibilityValue as is.
            if (dataIsError != null) {
                // read Data.isError.get()
                dataIsErrorGet = dataIsError.get();
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {


                // read Data.progress
                dataProgress = data != null ? data.getProgress() : null;
            updateRegistration(3, dataProgress);


            if (dataProgress != null) {
                // read Data.progress.get()
                dataProgressGet = dataProgress.get();
            }
        }
        // isPremium stays false when the shared view model, its profileInfo field or the held
        // AccountInfoModel is null. So with no profile loaded yet, isPremium is false and
        // isNotPremium is true.
        if ((dirtyFlags & 0xd0L) != 0) {


                // read SharedViewModel.profileInfo
                sharedViewModelProfileInfo = sharedViewModel != null ? sharedViewModel.getProfileInfo() : null;
            updateRegistration(4, sharedViewModelProfileInfo);


            if (sharedViewModelProfileInfo != null) {
                // read SharedViewModel.profileInfo.get()
                _s_sharedViewModel_profileInfoGet = sharedViewModelProfileInfo.get();
            }


            if (_s_sharedViewModel_profileInfoGet != null) {
                // read SharedViewModel.profileInfo.get().isPremium
                sharedViewModelProfileInfoIsPremium = _s_sharedViewModel_profileInfoGet.isPremium();
            }
            // read !SharedViewModel.profileInfo.get().isPremium
            sharedViewModelProfileInfoIsNotPremium = !sharedViewModelProfileInfoIsPremium;
        }
        // The search app bar and the FrameLayout get the premium flag, and the get-premium layout
        // gets its negation. With isPremium false, only the get-premium layout receives true.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.include.setIsLayoutVisible(sharedViewModelProfileInfoIsPremium);
            this.mboundView0.setIsLayoutVisible(sharedViewModelProfileInfoIsNotPremium);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView1, sharedViewModelProfileInfoIsPremium);
        }
        // These values depend on no variable, so they are set only on a full invalidation: the tab
        // row is turned off and both overlays get the dark scrim colour.
        if ((dirtyFlags & 0x80L) != 0) {

            this.include.setIsTabVisible(false);
            this.mboundView11.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
            this.mboundView12.setScrimColor(getColorFromResource(getRoot(), R.color.scrimDark));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.mboundView11.setVisibilityValue(dataProgressGet);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView12.setVisibilityValue(dataIsErrorGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The item binding and the list are bound to rvHome together, and the three trailing
            // nulls leave the adapter's optional settings unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvHome, dataMultipleItems, dataItemsHome, null, null, null);
        }
        // The included bindings run after their variables were set above, so they apply this
        // pass's values.
        executeBindingsOn(mboundView0);
        executeBindingsOn(include);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.itemsHome
        flag 1 (0x2L): include
        flag 2 (0x4L): data.isError
        flag 3 (0x8L): data.progress
        flag 4 (0x10L): sharedViewModel.profileInfo
        flag 5 (0x20L): data
        flag 6 (0x40L): sharedViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
