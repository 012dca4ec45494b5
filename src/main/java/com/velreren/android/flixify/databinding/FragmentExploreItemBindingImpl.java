/*
 * Turns four observable Boolean fields of ExploreItemViewModel into the visibility of the loading
 * bar, error panel and empty text, and into the list's span count. Setting the view model, or a
 * change in any registered field, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings snapshots the bits, re-reads only the fields whose bits are set, re-registers
 * observers on them and applies the results to the views. Bits: 0x1 isEmpty, 0x2
 * isInInitialProgress, 0x4 isError, 0x8 isCollections, 0x10 new view model, 0x20 full
 * invalidation.
 */
package com.velreren.android.flixify.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.helpers.binding.BindingAdaptersKt;
import com.velreren.android.flixify.screens.main.explore.item.ExploreItemViewModel;
import com.velreren.android.flixify.utils.CommonUtilsKt;

public class FragmentExploreItemBindingImpl extends FragmentExploreItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id get slots 5 to 8; slots 0 to 4 are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srItems, 5);
    sViewsWithIds.put(R.id.flExploreContent, 6);
    sViewsWithIds.put(R.id.tvErrorMessage, 7);
    sViewsWithIds.put(R.id.btnTryAgain, 8);
  }

  // state
  private long mDirtyFlags = -1L;

  public FragmentExploreItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 root container, 1 list, 2 empty text, 3 error panel, 4 loading bar, and 5 to 8
    // from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentExploreItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots, one for each view-model field read in executeBindings.
    super(bindingComponent, root, 4
        , (MaterialButton) bindings[8]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[5]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        );
    // Only the tag-located views have mapping tags to clear; the id-mapped views are left as they
    // are.
    this.ivBlurryFilmContainer.setTag(null);
    this.llError.setTag(null);
    this.pbLoading.setTag(null);
    this.rvItems.setTag(null);
    this.tvEmptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is part of every mask tested in executeBindings, so this bit alone refreshes all
      // bindings.
      mDirtyFlags = 0x20L;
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
    // Only variable id 41 (viewModel) belongs to this layout; any other id returns false.
    if (41 == variableId) {
      setViewModel((ExploreItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ExploreItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is in the 0x37, 0x38, 0x34 and 0x32 masks, so a new view model re-reads all four
      // fields and re-registers their observers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The slots match the updateRegistration indices: 0 isEmpty, 1 isInInitialProgress, 2 isError,
    // 3 isCollections.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsEmpty((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsInInitialProgress((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsError((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsCollections((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(ObservableField<Boolean> ViewModelIsEmpty,
      int fieldId) {
    // Only fieldId 0, a whole-value change, marks the field dirty; the three handlers below follow
    // the same pattern with their own bits.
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
  private boolean onChangeViewModelIsInInitialProgress(
      ObservableField<Boolean> ViewModelIsInInitialProgress, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsError(ObservableField<Boolean> ViewModelIsError,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsCollections(ObservableField<Boolean> ViewModelIsCollections,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      dirtyFlags = mDirtyFlags;
      // The flags are cleared under the lock, so a change arriving during the pass sets a bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    ExploreItemViewModel viewModel = mViewModel;
    // Defaults for a null view model or field: span count 0, flags null and the empty text hidden.
    int viewModelIsCollectionsSpanCount = 0;
    Boolean viewModelIsErrorGet = null;
    Boolean viewModelIsInInitialProgressGet = null;
    boolean tvEmptyViewVisible = false;

    // 0x3f covers every bit this binding sets; when none is set, no field is read.
    if ((dirtyFlags & 0x3fL) != 0) {
      // 0x37 covers isEmpty, isInInitialProgress, isError, a new view model and a full
      // invalidation; isCollections (0x8) does not affect the empty text.
      if ((dirtyFlags & 0x37L) != 0) {
        ObservableField<Boolean> viewModelIsEmpty = null;
        ObservableField<Boolean> viewModelIsInInitialProgress = null;
        ObservableField<Boolean> viewModelIsError = null;
        Boolean viewModelIsEmptyGet = null;

        // read viewModel.isEmpty, viewModel.isInInitialProgress, viewModel.isError
        if (viewModel != null) {
          viewModelIsEmpty = viewModel.isEmpty();
          viewModelIsInInitialProgress = viewModel.isInInitialProgress();
          viewModelIsError = viewModel.isError();
        }

        // Each call moves the observer in its slot to the current field, or drops it when the
        // field is null.
        updateRegistration(0, viewModelIsEmpty);
        updateRegistration(1, viewModelIsInInitialProgress);
        updateRegistration(2, viewModelIsError);

        if (viewModelIsEmpty != null) {
          viewModelIsEmptyGet = viewModelIsEmpty.get();
        }
        if (viewModelIsInInitialProgress != null) {
          viewModelIsInInitialProgressGet = viewModelIsInInitialProgress.get();
        }
        if (viewModelIsError != null) {
          viewModelIsErrorGet = viewModelIsError.get();
        }

        // empty view shows only when not loading, flagged empty, without error and with no items
        boolean viewModelIsEmptySafeUnbox = ViewDataBinding.safeUnbox(viewModelIsEmptyGet);
        // safeUnbox turns null into false, so a null loading or error flag counts as off, while a
        // null isEmpty keeps the text hidden. No dirty bit tracks the list, so only a change to
        // one of the flags re-runs this check.
        tvEmptyViewVisible = CommonUtilsKt.allShouldBeTrue(
            !ViewDataBinding.safeUnbox(viewModelIsInInitialProgressGet),
            viewModelIsEmptySafeUnbox,
            !ViewDataBinding.safeUnbox(viewModelIsErrorGet),
            CommonUtilsKt.isEmpty(this.rvItems));
      }
      // 0x38 is an isCollections change, a new view model or a full invalidation.
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableField<Boolean> viewModelIsCollections = null;

        // read viewModel.isCollections
        if (viewModel != null) {
          viewModelIsCollections = viewModel.isCollections();
        }

        updateRegistration(3, viewModelIsCollections);

        // A null field or a null value unboxes to false.
        boolean viewModelIsCollectionsGet = ViewDataBinding.safeUnbox(
            viewModelIsCollections != null ? viewModelIsCollections.get() : null);
        if ((dirtyFlags & 0x38L) != 0) {
          if (viewModelIsCollectionsGet) {
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x40L;
          }
        }
        // read viewModel.isCollections.get() ? 166 : 105
        Context context = getRoot().getContext();
        // The span count is computed from the root view's context and one of two values chosen by
        // isCollections; false or null picks the second.
        viewModelIsCollectionsSpanCount = CommonUtilsKt.getSpanCount(context,
            viewModelIsCollectionsGet ? 166 : 105);
      }
    }
    // 0x34 is an error-flag change, a new view model or a full invalidation; the raw Boolean,
    // possibly null, is passed through.
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdaptersKt.bindIsVisible(this.llError, viewModelIsErrorGet);
    }
    // 0x32 is a loading-flag change, a new view model or a full invalidation.
    if ((dirtyFlags & 0x32L) != 0) {
      BindingAdaptersKt.bindIsVisible(this.pbLoading, viewModelIsInInitialProgressGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Applied only when isCollections may have changed.
      BindingAdaptersKt.setSpanCount(this.rvItems, viewModelIsCollectionsSpanCount);
    }
    // Tested with 0x37 because the empty text depends on three flags, not one.
    if ((dirtyFlags & 0x37L) != 0) {
      BindingAdaptersKt.bindIsVisible(this.tvEmptyView, tvEmptyViewVisible);
    }
  }
}
