/*
 * Ties two included layouts (a premium prompt and an app-bar search) and the view pager to the
 * shared profile view model. Setting the shared view model, or a change in its observed
 * profileInfo field, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits and reads profileInfo.get().isPremium(). It shows the premium
 * prompt only for non-premium accounts, and the search bar and pager only for premium ones. Each
 * pass also runs pending work in both included bindings, which invalidateAll and setLifecycleOwner
 * keep in step with this one.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.profile.AccountInfoModel;
import com.velreren.android.flixify.helpers.binding.BindingAdaptersKt;
import com.velreren.android.flixify.helpers.widget.CustomViewPager;
import com.velreren.android.flixify.screens.main.explore.main.ExploreMainViewModel;
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel;

public class FragmentExploreBindingImpl extends FragmentExploreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: 0 is the root, 1 the pager, and 2 and 3 the two included layouts
    // attached under view 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_get_premium", "layout_app_bar_search"},
        new int[] {2, 3},
        new int[] {R.layout.layout_get_premium, R.layout.layout_app_bar_search});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LayoutGetPremiumBinding mboundView0;

  /**
   * Search-bar include; mboundView0 above is the premium-prompt include.
   */
  @NonNull
  private final LayoutAppBarSearchBinding mboundView01;

  // state
  private long mDirtyFlags = -1L;

  public FragmentExploreBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view into a 4-slot array that the private constructor unpacks by
    // index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used for sharedViewModel.profileInfo in executeBindings.
    super(bindingComponent, root, 1
        , (CoordinatorLayout) bindings[0]
        , (CustomViewPager) bindings[1]
        );
    // mapBindings finds views by their tags; each tag is cleared once the view is held in a field.
    this.clExploreMainContainer.setTag(null);
    this.mboundView0 = (LayoutGetPremiumBinding) bindings[2];
    // Makes this the containing binding, so the child's rebind requests go through this binding's
    // pass.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LayoutAppBarSearchBinding) bindings[3];
    setContainedBinding(this.mboundView01);
    this.vpExplore.setTag(null);
    setRootTag(root);
    // Forces a first full pass so the views reflect the initial, still-null view models.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Dirty bits: 0x1 is a profileInfo change, 0x4 a new shared view model and 0x8 a full
      // invalidation. Assigning 0x8 instead of OR-ing is enough because the 0xd mask in
      // executeBindings contains 0x8.
      mDirtyFlags = 0x8L;
    }
    // The included bindings keep their own dirty flags, so each is invalidated separately.
    mboundView0.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or either included binding has unprocessed changes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41 and 21 are the variable ids for viewModel and sharedViewModel; any other id returns false
    // so the caller knows the variable is not part of this layout.
    if (41 == variableId) {
      setViewModel((ExploreMainViewModel) variable);
    }
    else if (21 == variableId) {
      setSharedViewModel((ProfileInfoSharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; executeBindings reads nothing from this view model, and no dirty
   * bit or rebind is set here.
   */
  public void setViewModel(@Nullable ExploreMainViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  public void setSharedViewModel(
      @Nullable ProfileInfoSharedViewModel SharedViewModel) {
    this.mSharedViewModel = SharedViewModel;
    synchronized(this) {
      // 0x4 makes the next pass re-read profileInfo from the new object and move the observer
      // registration onto it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so both included bindings follow the same lifecycle as this one.
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the profileInfo field registered in executeBindings; returning true tells the base
    // class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSharedViewModelProfileInfo((ObservableField<AccountInfoModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSharedViewModelProfileInfo(
      ObservableField<AccountInfoModel> SharedViewModelProfileInfo, int fieldId) {
    // fieldId 0 means the field's whole value changed; any other id is ignored and returns false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change arriving during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileInfoSharedViewModel sharedViewModel = mSharedViewModel;
    boolean sharedViewModelProfileInfoGetPremium = false;
    boolean notSharedViewModelProfileInfoGetPremium = false;

    // 0xd = 0x1 | 0x4 | 0x8: a profileInfo change, a new shared view model or a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<AccountInfoModel> sharedViewModelProfileInfo = null;
      AccountInfoModel sharedViewModelProfileInfoGet = null;

      // read sharedViewModel.profileInfo
      if (sharedViewModel != null) {
        // A null shared view model leaves the field null, which drops the observer in the
        // registration below.
        sharedViewModelProfileInfo = sharedViewModel.getProfileInfo();
      }

      // Moves the slot-0 observer from any previous profileInfo field to the current one, or
      // removes it when the field is null.
      updateRegistration(0, sharedViewModelProfileInfo);

      if (sharedViewModelProfileInfo != null) {
        // read sharedViewModel.profileInfo.get()
        sharedViewModelProfileInfoGet = sharedViewModelProfileInfo.get();
      }
      // A null view model, null field or null account leaves premium false, so the prompt shows
      // and search and pager stay hidden.
      if (sharedViewModelProfileInfoGet != null) {
        // read sharedViewModel.profileInfo.get().premium
        sharedViewModelProfileInfoGetPremium = sharedViewModelProfileInfoGet.isPremium();
      }
      notSharedViewModelProfileInfoGetPremium = !sharedViewModelProfileInfoGetPremium;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: isPremium() true hides the prompt and shows search and pager; false gives the
      // reverse.
      this.mboundView0.setIsLayoutVisible(notSharedViewModelProfileInfoGetPremium);
      this.mboundView01.setIsLayoutVisible(sharedViewModelProfileInfoGetPremium);
      BindingAdaptersKt.bindIsVisible(this.vpExplore, sharedViewModelProfileInfoGetPremium);
    }
    // The search bar's tab strip is set visible only on a full invalidation, because its value is
    // the constant true.
    if ((dirtyFlags & 0x8L) != 0) {
      this.mboundView01.setIsTabVisible(true);
    }
    // Runs the included layouts' pending bindings after their inputs have been set above.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView01);
  }
}
