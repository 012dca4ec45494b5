/*
 * Implements the movie gallery binding by recording changes as bits and applying only the affected
 * parts in executeBindings. The FilmImageView item supplies an image list and its ItemBinding for
 * the RecyclerView, plus an observable AlsoLikeView that is forwarded to the included
 * view_also_like binding. setItem, invalidateAll and the two observer callbacks only set bits and
 * request a rebind. executeBindings then copies and clears the bits under the lock, rereads the
 * item, moves listeners to its current observables, pushes values to the views and finally runs
 * the included binding.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class ViewMovieGalleryBindingImpl extends ViewMovieGalleryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots: 0 is the root scroll view, 1 the LinearLayout, 2 the RecyclerView and 3
    // the included view_also_like binding, which setIncludes places inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"view_also_like"},
            new int[] {3},
            new int[] {R.layout.view_also_like});
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 means the AlsoLikeView field changed, 0x2 the image list changed, 0x4 the item was
   * replaced and 0x8 a full invalidation; always read and written under synchronized(this).
   */
  private long mDirtyFlags;
  // views
  private final androidx.core.widget.NestedScrollView mboundView0;
  private final android.widget.LinearLayout mboundView1;
  private final com.velreren.android.flixify.databinding.ViewAlsoLikeBinding mboundView11;
  private final androidx.recyclerview.widget.RecyclerView mboundView2;

  public ViewMovieGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewMovieGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 matches the two registrations made in executeBindings: id 0 for the
    // AlsoLikeView field and id 1 for the image list.
    super(bindingComponent, root, 2
      );
    // -1 marks every bit dirty; invalidateAll then narrows it to 0x8, which both masks in
    // executeBindings still match.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.velreren.android.flixify.databinding.ViewAlsoLikeBinding) bindings[3];
    // Makes the include a child of this binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The include is invalidated too, so its own bindings rerun in the next pass.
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
    // 27 is the only variable id this binding accepts; any other id returns false, telling the
    // caller the value was not applied.
    if (27 == variableId) {
      setItem((com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 matches both 0xe and 0xd, so a new item refreshes both the gallery adapter and the
      // included view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true marks the binding dirty
    // and schedules a rebind, while false ignores the notification.
    switch (localFieldId) {
      case 0 :
        return onChangeItemAlsoLikeView((androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView>) object, fieldId);
      case 1 :
        return onChangeItemItemsImage((ObservableArrayList<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemAlsoLikeView(androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> ItemAlsoLikeView, int fieldId) {
    // Only fieldId 0 sets the bit; any other id returns false and leaves the flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemItemsImage(ObservableArrayList<java.lang.String> ItemItemsImage, int fieldId) {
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
      // Copying and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView item = mItem;
    androidx.databinding.ObservableArrayList<java.lang.String> itemItemsImage = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> itemItem = null;
    androidx.databinding.ObservableField<com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView> itemAlsoLikeView = null;
    com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView itemAlsoLikeViewGet = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xe is 0x2, 0x4 and 0x8 together: the list changed, the item changed, or everything is
        // invalid. Example: only the list notified, so flags are 0x2; 0x2 & 0xe is nonzero but 0x2
        // & 0xd is zero, and only the adapter is redone.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                    // read item.itemsImage
                    itemItemsImage = item.getItemsImage();
                }
            // Moves the list listener to the current list; with a null item the list is null and
            // the registration is dropped.
            updateRegistration(1, itemItemsImage);
        }
        // 0xd is 0x1, 0x4 and 0x8 together: the AlsoLikeView field changed, the item changed, or
        // everything is invalid.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.alsoLikeView
                    itemAlsoLikeView = item.getAlsoLikeView();
                }
            updateRegistration(0, itemAlsoLikeView);


                if (itemAlsoLikeView != null) {
                    // read item.alsoLikeView.get()
                    itemAlsoLikeViewGet = itemAlsoLikeView.get();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // This is null when either the item or its field is null, and the include then receives
        // null.
        this.mboundView11.setItem(itemAlsoLikeViewGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // A null item yields a null item binding and a null list. Null is passed for the adapter,
        // item ids and view holder factory, leaving those choices to the library.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, itemItem, itemItemsImage, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<java.lang.String>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<java.lang.String>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    // Runs the include's bindings after its item was set above, so both update in the same pass.
    executeBindingsOn(mboundView11);
  }
}
