/*
 * Concrete binding for fragment_list_main that shows either the included layout_get_premium block
 * or the tabs and pager, depending on the premium flag of the shared view model's profile info.
 * Setting the view model, or a change in its profileInfo ObservableField, sets a dirty bit and
 * asks for a rebind. executeBindings then reads sharedViewModel.profileInfo.get().isPremium() once
 * and pushes that value, and its negation, to the three targets. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one, and mDirtyFlags is
 * only touched under synchronized(this).
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentListMainBindingImpl extends FragmentListMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: 0 is the root LinearLayout, 1 and 2 are the tabs and the pager, and 3 is
    // the included layout_get_premium, which setIncludes places under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_get_premium"},
        new int[] {3},
        new int[] {com.velreren.android.flixify.R.layout.layout_get_premium});
    // No view is mapped by id alone, so every slot above is found through its binding tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;

  @Nullable
  private final LayoutGetPremiumBinding mboundView0;

  // state: bit 0 = profileInfo, bit 1 = sharedViewModel, bit 2 = full rebind
  private long mDirtyFlags = -1L;

  public FragmentListMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a four-element array in slot order, which the
    // private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentListMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives one observable slot, id 0, which is used for
    // sharedViewModel.profileInfo.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (com.velreren.android.flixify.databinding.LayoutGetPremiumBinding) bindings[3];
    // Registers the included binding as a child so that it follows this binding's rebinds.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // The tags only served to locate views during mapping, so they are cleared afterwards.
    this.mboundView01.setTag(null);
    this.tbTabsLists.setTag(null);
    this.vpLists.setTag(null);
    setRootTag(root);
    // Schedules the first full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with the full-rebind bit instead of ORing it in; because
        // executeBindings tests 0x7, every expression is recomputed.
        mDirtyFlags = 0x4L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts as pending for this binding.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the same property id that setSharedViewModel notifies, so generic setVariable callers
    // reach the typed setter; any other id returns false and stores nothing.
    if (21 == variableId) {
      setSharedViewModel((com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSharedViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel SharedViewModel) {
    this.mSharedViewModel = SharedViewModel;
    synchronized(this) {
        // Bit 1 alone already passes the 0x7 test, so a new model, including null, makes the next
        // pass re-read profileInfo and re-register the observer.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the ObservableField registered in executeBindings, which is why
        // this cast holds.
        return onChangeSharedViewModelProfileInfo((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSharedViewModelProfileInfo(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> SharedViewModelProfileInfo, int fieldId) {
    // fieldId 0 means the whole field value changed, as sent by ObservableField.set; returning
    // true asks the library for a rebind, and any other id is ignored.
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
      // Flags are copied and reset under the lock, so a change that arrives during this pass sets
      // new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel sharedViewModel = mSharedViewModel;
    androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> sharedViewModelProfileInfo = null;
    boolean sharedViewModelProfileInfoIsPremium = false;
    boolean sharedViewModelProfileInfoIsPremiumBooleanToViewGone = false;
    com.velreren.android.flixify.data.model.profile.AccountInfoModel sharedViewModelProfileInfoGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

            if (sharedViewModel != null) {
              // read sharedViewModel.profileInfo
              sharedViewModelProfileInfo = sharedViewModel.getProfileInfo();
            }
            // Moves the slot-0 observer onto the current profileInfo field, or drops it when the
            // model or the field is null, so an old model's field no longer triggers rebinds.
            updateRegistration(0, sharedViewModelProfileInfo);


            if (sharedViewModelProfileInfo != null) {
              // read sharedViewModel.profileInfo.get()
              sharedViewModelProfileInfoGet = sharedViewModelProfileInfo.get();
            }


            // A null anywhere along model, field or value leaves isPremium false. For example,
            // with no model set, the included layout gets true while the tabs and the pager both
            // get false.
            if (sharedViewModelProfileInfoGet != null) {
              // read sharedViewModel.profileInfo.get().isPremium()
              sharedViewModelProfileInfoIsPremium = sharedViewModelProfileInfoGet.isPremium();
            }
            // read !sharedViewModel.profileInfo.get().isPremium()
            sharedViewModelProfileInfoIsPremiumBooleanToViewGone = !sharedViewModelProfileInfoIsPremium;
    }
    // Both tests use 0x7, so any dirty bit pushes all three values; a change to profileInfo alone
    // gives dirty 0x1, and 0x1 & 0x7 is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView0.setIsLayoutVisible(sharedViewModelProfileInfoIsPremiumBooleanToViewGone);
        com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tbTabsLists, sharedViewModelProfileInfoIsPremium);
        com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.vpLists, sharedViewModelProfileInfoIsPremium);
    }
    // Runs the included binding's own pending work after its input has been set above.
    executeBindingsOn(mboundView0);
  }
}
