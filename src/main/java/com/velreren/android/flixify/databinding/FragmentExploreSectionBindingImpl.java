/*
 * Maps the root LinearLayout and two id-located views into fields and has no variables or observed
 * fields. Its dirty-flag cycle still runs, but a pass updates no views. setVariable returns true
 * for any id, and onFieldChange returns false.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;

public class FragmentExploreSectionBindingImpl extends FragmentExploreSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The tab strip and pager are found by id into slots 1 and 2; slot 0 is the root, found by its
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbTabsDetailed, 1);
    sViewsWithIds.put(R.id.vpExploreSection, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public FragmentExploreSectionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, tab strip and pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentExploreSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, since nothing here is observed.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 marks a full invalidation; executeBindings only clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True only between invalidateAll and the next executeBindings pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
