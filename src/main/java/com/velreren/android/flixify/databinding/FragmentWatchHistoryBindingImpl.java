/*
 * Binds the watch-history layout, which embeds the premium-banner layout, to a shared profile view
 * model. It uses the account's premium flag to decide what the screen shows. Setting the shared
 * view model, or a change in its observed profile field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, reads the premium flag through a
 * null-checked chain, and pushes the result to the banner, the tab strip and the pager.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to the
 * included banner binding.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentWatchHistoryBindingImpl extends FragmentWatchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are used: slot 0 is the root and contains the include, whose binding
        // lands in slot 3 and is inflated from layout_get_premium.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_get_premium"},
            new int[] {3},
            new int[] {R.layout.layout_get_premium});
        // No views are looked up by id alone, so every slot is filled from tags or the include.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.velreren.android.flixify.databinding.LayoutGetPremiumBinding mboundView3;

    public FragmentWatchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 with the tagged views and
        // the included binding, and the private constructor then casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWatchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked locally: the shared view model's profile field, which
        // executeBindings registers as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.velreren.android.flixify.helpers.widget.CustomViewPager) bindings[2]
            );
        // The binding tags are cleared once the views have been mapped into fields.
        this.llWatchedContainer.setTag(null);
        this.mboundView3 = (com.velreren.android.flixify.databinding.LayoutGetPremiumBinding) bindings[3];
        // Registers the banner as a child binding so it is tracked together with this one.
        setContainedBinding(this.mboundView3);
        this.tbTabsWatchHistory.setTag(null);
        this.vpWatchHistory.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit and lies inside the 0xd mask in
                // executeBindings, so every expression is recomputed; plain assignment is enough
                // because this bit already covers the others.
                mDirtyFlags = 0x8L;
        }
        // The included banner keeps its own flags, so it has to be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner also counts; it is checked outside this lock because the
        // banner guards its own flags.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id; any other id leaves all state untouched and returns
        // false.
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.watchhistory.WatchHistoryViewModel) variable);
        }
        else if (21 == variableId) {
            setSharedViewModel((com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.watchhistory.WatchHistoryViewModel ViewModel) {
        // Only the field is stored: executeBindings never reads mViewModel, so this setter sets no
        // dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSharedViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model reference as replaced, so executeBindings re-reads the
            // profile field and re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 21 that setVariable maps to this setter.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the banner binding observes LiveData with the same owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the profile ObservableField registered in executeBindings; no other id
        // is registered, so anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedViewModelProfileInfo((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedViewModelProfileInfo(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> SharedViewModelProfileInfo, int fieldId) {
        // Only a change reported for field id 0 sets bit 0x1 and returns true to schedule a
        // rebind; other field ids are ignored.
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
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sharedViewModelProfileInfoIsPremium = false;
        boolean isLayoutVisibleAndNotPremiumAccount = false;
        com.velreren.android.flixify.data.model.profile.AccountInfoModel sharedViewModelProfileInfo = null;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> sharedViewModelProfileInfoField = null;
        com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel sharedViewModel = mSharedViewModel;
        boolean sharedViewModelProfileInfoIsPremiumNot = false;

        // Mask 0xd covers 0x1 (profile value changed), 0x4 (shared view model replaced) and 0x8
        // (invalidate all); for example, after setSharedViewModel the flags are 0x4, and 0x4 & 0xd
        // is non-zero, so the chain is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (sharedViewModel != null) {
                    // read sharedViewModel.profileInfo
                    sharedViewModelProfileInfoField = sharedViewModel.getProfileInfo();
                }
                // Called even when the field is null, so an observer left on a previous profile
                // field is dropped and only the current field drives onFieldChange.
                updateRegistration(0, sharedViewModelProfileInfoField);


                if (sharedViewModelProfileInfoField != null) {
                    // read sharedViewModel.profileInfo.get()
                    sharedViewModelProfileInfo = sharedViewModelProfileInfoField.get();
                }


                // Any null link leaves isPremium false, which makes the banner visible and hides
                // the tabs and the pager.
                if (sharedViewModelProfileInfo != null) {
                    // read sharedViewModel.profileInfo.get().isPremium
                    sharedViewModelProfileInfoIsPremium = sharedViewModelProfileInfo.isPremium();
                }


                // read !sharedViewModel.profileInfo.get().isPremium
                sharedViewModelProfileInfoIsPremiumNot = !sharedViewModelProfileInfoIsPremium;

                // the premium banner is shown only to non-premium accounts
                isLayoutVisibleAndNotPremiumAccount = sharedViewModelProfileInfoIsPremiumNot;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The banner receives the inverse of the premium flag while the tabs and the pager
            // receive the flag itself, so the two sides always get opposite values.
            this.mboundView3.setIsLayoutVisible(isLayoutVisibleAndNotPremiumAccount);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tbTabsWatchHistory, sharedViewModelProfileInfoIsPremium);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.vpWatchHistory, sharedViewModelProfileInfoIsPremium);
        }
        // Runs the banner's pending bindings now that its visibility input has been set.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
