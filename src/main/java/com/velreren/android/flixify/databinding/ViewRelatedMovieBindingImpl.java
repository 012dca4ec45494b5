/*
 * Implements the related movies binding: changes are recorded as bits and executeBindings applies
 * only the affected parts. The RelatedView item supplies a RelatedItem list and its ItemBinding
 * for rvRelatedMovies, plus an observable AlsoLikeView forwarded to the included view_also_like
 * binding. setItem, invalidateAll and the observer callbacks just set bits and request a rebind.
 * executeBindings then copies and clears the bits under the lock, rereads the item, moves
 * listeners, updates the views and runs the include. Unlike the gallery binding, 0x1 here tracks
 * the list and 0x2 the AlsoLikeView field.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class ViewRelatedMovieBindingImpl extends ViewRelatedMovieBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the scroll view, 1 the LinearLayout, 2 rvRelatedMovies and 3 the included
    // view_also_like binding, which is placed inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"view_also_like"},
            new int[] {3},
            new int[] {R.layout.view_also_like});
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 means the related list changed, 0x2 the AlsoLikeView field changed, 0x4 the item was
   * replaced and 0x8 a full invalidation; always accessed under synchronized(this).
   */
  private long mDirtyFlags;
  // views
  private final androidx.core.widget.NestedScrollView mboundView0;
  private final android.widget.LinearLayout mboundView1;
  private final com.velreren.android.flixify.databinding.ViewAlsoLikeBinding mboundView11;

  public ViewRelatedMovieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewRelatedMovieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: registration 0 is the related list and 1 the AlsoLikeView field. Slot 2
    // goes to the superclass, which stores it as rvRelatedMovies.
    super(bindingComponent, root, 2
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // -1 marks every bit; invalidateAll then narrows it to 0x8, which both masks still match.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.velreren.android.flixify.databinding.ViewAlsoLikeBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    // The superclass constructor has already assigned rvRelatedMovies, so its tag can be cleared
    // here like the other views.
    this.rvRelatedMovies.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidates the include as well, so its bindings rerun in the next pass.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending for this binding.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the only accepted id; anything else returns false, meaning the value was not applied.
    if (27 == variableId) {
      setItem((com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 matches both 0xd and 0xe, so a new item redoes the list adapter and the include.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // The include gets the same lifecycle owner as this binding.
      mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; here slot 0 is the list and slot 1 the
    // field, the reverse of the gallery binding.
    switch (localFieldId) {
      case 0 :
        return onChangeItemItemsRelated((ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem>) object, fieldId);
      case 1 :
        return onChangeItemAlsoLikeView((androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemItemsRelated(ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem> ItemItemsRelated, int fieldId) {
    // Only fieldId 0 sets 0x1; other ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemAlsoLikeView(androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> ItemAlsoLikeView, int fieldId) {
    if (fieldId == 0) {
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
      // Copying and clearing under the lock means changes made during this pass set new bits for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView item = mItem;
    androidx.databinding.ObservableArrayList<com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem> itemItemsRelated = null;
    androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> itemAlsoLikeView = null;
    com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView itemAlsoLikeViewGet = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem> itemItemsItem = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 and 0x8 together and covers the related list. Example: if only the
        // AlsoLikeView field notified, flags are 0x2; 0x2 & 0xd is zero, so the list is untouched
        // and only the 0xe branch runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.itemsRelated
                    itemItemsRelated = item.getItemsRelated();
                    // read item.item
                    itemItemsItem = item.getItem();
                }
            // Moves the listener to the current list; a null item drops the registration.
            updateRegistration(0, itemItemsRelated);
        }
        // 0xe is 0x2, 0x4 and 0x8 together and covers the AlsoLikeView field.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.alsoLikeView
                    itemAlsoLikeView = item.getAlsoLikeView();
                }
            updateRegistration(1, itemAlsoLikeView);


                if (itemAlsoLikeView != null) {
                    // read item.alsoLikeView.get()
                    itemAlsoLikeViewGet = itemAlsoLikeView.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // This is null when the item or its field is null, and the include then receives null.
        this.mboundView11.setItem(itemAlsoLikeViewGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Null is passed for the adapter, item ids and view holder factory, leaving those choices
        // to the library.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvRelatedMovies, itemItemsItem, itemItemsRelated, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    // Runs the include's bindings after its item was set above, within the same pass.
    executeBindingsOn(mboundView11);
  }
}
