/*
 * Implements the terms binding. It maps the inflated views into an array, clears their marker
 * tags, and keeps a bitmask of dirty flags guarded by this object's monitor. Setting the view
 * model, or a change in its isLoading field, sets a bit and asks for a rebind. executeBindings
 * later swaps the mask for zero, reads viewModel.isLoading() again, re-registers the listener on
 * that field, and passes its value to bindIsVisible for the loading frame.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

public class FragmentTermsBindingImpl extends FragmentTermsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Only the WebView is found by id, in slot 2. The root and the loading frame land in slots 0
    // and 1 through their binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.wVTerms, 2);
  }

  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentTermsBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The array has three slots: the root at 0, the loading frame at 1, the WebView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentTermsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // One local field slot, used for the isLoading ObservableField registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    mDirtyFlags = 0xffffffffffffffffL;
    this.flWebLoading.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x4 and requests the first rebind, so the loading
    // frame gets bound even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough here because executeBindings tests the whole 0x7 mask, so any single bit
      // forces a full re-read.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // 41 is the id of the viewModel variable
    if (41 == variableId) {
      setViewModel((com.velreren.android.flixify.screens.main.profile.items.termsandpolicy.WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.termsandpolicy.WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifying the variable id lets outside observers of this binding see the change.
    // requestRebind then schedules executeBindings instead of running it at once.
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // ObservableField.set notifies with BR._all, so a value change sets bit 0x1. Returning true
    // makes ViewDataBinding request a rebind; any other field id is ignored.
    if (fieldId == BR._all) {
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
    // The mask is read and cleared under the lock, so a change arriving during binding sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velreren.android.flixify.screens.main.profile.items.termsandpolicy.WebViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsLoadingGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.isLoading()
        viewModelIsLoading = viewModel.isLoading();
      }
      // This runs even when viewModelIsLoading is null. That drops the listener on a previous view
      // model's field when the view model changes or becomes null.
      updateRegistration(0, viewModelIsLoading);

      if (viewModelIsLoading != null) {
        // read viewModel.isLoading().get()
        viewModelIsLoadingGet = viewModelIsLoading.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // bindIsVisible receives null whenever the view model or its isLoading field is null.
      com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.flWebLoading, viewModelIsLoadingGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
