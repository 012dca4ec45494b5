/*
 * Implements the unable-to-get binding by tracking two ObservableField<Boolean> flags of the view
 * model, isInInitialProgress and isError, each with its own dirty bit. Two more bits cover a new
 * view model and a full invalidation. A flag change or a new view model sets bits under this
 * object's lock and requests a rebind. executeBindings then takes and clears the mask, and for
 * each flag whose mask matches it reads the value again, re-registers the listener and pushes the
 * value to its view, so the progress bar and the error panel update independently.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

public class FragmentUnableToGetBindingImpl extends FragmentUnableToGetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // The id-only views go to slots 3 to 5. Slots 0 to 2 hold the root, the error panel and the
    // progress bar, which are found by their binding tags.
    sViewsWithIds.put(R.id.rvRejected, 3);
    sViewsWithIds.put(R.id.tvErrorMessageRequestsRejected, 4);
    sViewsWithIds.put(R.id.btnTryAgainRequestsRejected, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView2;

  public FragmentUnableToGetBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Six slots cover every mapped view, indices 0 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentUnableToGetBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Two local field slots: 0 for isInInitialProgress and 1 for isError, matching the switch in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    mDirtyFlags = 0xffffffffffffffffL;
    this.llError.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The progress bar is kept in a private field because the base class exposes no field for it.
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both 0xd and 0xe, so a full invalidation refreshes both the progress bar and
      // the error panel.
      mDirtyFlags = 0x8L;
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
      setViewModel((com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.UnableToGetViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.UnableToGetViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is also in both masks, so a new view model re-reads both flags and moves both
      // listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      // The slot numbers match the updateRegistration calls in executeBindings: 0 for the progress
      // flag, 1 for the error flag.
      case 0 :
        return onChangeViewModelIsInInitialProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsInInitialProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInInitialProgress, int fieldId) {
    // Only a whole-value notification (BR._all, as sent by ObservableField.set) marks the progress
    // bit. Returning true tells ViewDataBinding to schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.UnableToGetViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelIsErrorGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInInitialProgress = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
    java.lang.Boolean viewModelIsInInitialProgressGet = null;

    // Example: if only isError changed, dirtyFlags is 0x2. Since 0x2 & 0xd is 0,
    // isInInitialProgress is neither read nor re-registered. Since 0x2 & 0xe is 0x2, isError is.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.isInInitialProgress()
            viewModelIsInInitialProgress = viewModel.isInInitialProgress();
          }
          // This runs even when the field is null, which drops any listener left on the previous
          // view model's field.
          updateRegistration(0, viewModelIsInInitialProgress);

          if (viewModelIsInInitialProgress != null) {
            // read viewModel.isInInitialProgress().get()
            viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
          }
        }
        if ((dirtyFlags & 0xeL) != 0) {
          if (viewModel != null) {
            // read viewModel.isError()
            viewModelIsError = viewModel.isError();
          }
          updateRegistration(1, viewModelIsError);

          if (viewModelIsError != null) {
            // read viewModel.isError().get()
            viewModelIsErrorGet = viewModelIsError.get();
          }
        }
    }
    // A skipped branch leaves its locals null, so each view update is guarded by the same mask as
    // its read. Without that guard, a change to one flag would push null into the other flag's
    // view.
    if ((dirtyFlags & 0xeL) != 0) {
      com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, viewModelIsInInitialProgressGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isInInitialProgress
      flag 1 (0x2L): viewModel.isError
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
