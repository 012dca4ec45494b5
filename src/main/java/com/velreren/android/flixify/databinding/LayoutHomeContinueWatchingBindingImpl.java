/*
 * Keeps a continue-watching row in step with its HomeItemContinueViewModel. The main item's name
 * fills the first text view, and the model's item binding and merged list feed the RecyclerView
 * adapter. A click on the second text view passes the main item's name and slug to the model's
 * listener. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings then takes and clears those bits under the lock and updates only views whose
 * inputs changed. The list and the mainItem field are watched through registration slots 0 and 1,
 * refreshed whenever their group is rebound.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutHomeContinueWatchingBindingImpl extends LayoutHomeContinueWatchingBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView3;
  /**
   * Created once in the constructor and attached to mboundView2 only on passes that carry flag
   * 0x8.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback70;

  public LayoutHomeContinueWatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings gathers the four views of the layout at indexes 0 to 3, which the private
      // constructor casts in that order; no included layouts or id-only views are needed, so both
      // tables are null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutHomeContinueWatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 matches the registration slots used below: slot 0 for the merged list, slot 1 for
      // mainItem.
      super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to find the views during mapping; clearing them frees each view's
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties the root view to this binding so lookups on the root return this instance.
        setRootTag(root);
        // listeners
        this.mCallback70 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value with 0x8 only. Because 0x8 is part of masks 0xd
        // and 0xe, the first pass still reads all model values and also sets up the click listener
        // and decorator.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x8 alone already forces every block of executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including bits set by observable changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 27 is handled, the same id setItem passes to notifyPropertyChanged. Other
      // ids return false. A value of another type fails the cast with ClassCastException.
      if (27 == variableId) {
          setItem((com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // 0x4 belongs to both masks 0xd and 0xe, so a new model refreshes the adapter and the title.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    // requestRebind schedules executeBindings rather than calling it, so setter calls made close
    // together share one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; returning true asks the base class
    // for a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeItemItemsRecyclerChild((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object>) object, fieldId);
        case 1 :
            return onChangeItemMainItem((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.ContinueWatchingModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemItemsRecyclerChild(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> ItemItemsRecyclerChild, int fieldId) {
    // Only fieldId 0 sets flag 0x1; other field ids are ignored and trigger no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemMainItem(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.ContinueWatchingModel> ItemMainItem, int fieldId) {
    // Flag 0x2 is only in mask 0xe, so a new ContinueWatchingModel value rebinds the title but not
    // the adapter.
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
        // Copying and clearing under the lock keeps changes that arrive during the view updates as
        // new bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemMainItemName = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemItemsRecyclerItem = null;
    androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.ContinueWatchingModel> itemMainItem1 = null;
    // mItem is read once so both groups below use the same model.
    com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel item = mItem;
    me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<java.lang.Object> itemItemsRecyclerChild = null;
    com.velreren.android.flixify.data.model.home.ContinueWatchingModel itemMainItem = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xd is 0x1, 0x4 and 0x8 together. For example, a new model alone gives dirtyFlags
        // 0x4, so this group and the 0xe group both run; a list change alone gives 0x1 and only
        // this group runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.itemsRecyclerChild
                    itemItemsRecyclerChild = item.getItemsRecyclerChild();
                    // read item.item
                    itemItemsRecyclerItem = item.getItem();
                }
                // Also runs when item is null, which unregisters the previous list instead of
                // leaving it observed.
                updateRegistration(0, itemItemsRecyclerChild);
        }
        // Mask 0xe is 0x2, 0x4 and 0x8 together: a new mainItem value, a new model or
        // invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.mainItem
                    itemMainItem1 = item.getMainItem();
                }
                // Registering the field makes later set calls on it come back through
                // onChangeItemMainItem in slot 1.
                updateRegistration(1, itemMainItem1);


                if (itemMainItem1 != null) {
                    // read item.mainItem.get()
                    itemMainItem = itemMainItem1.get();
                }


                // If the field or its value is null, itemMainItemName stays null and setText
                // receives null.
                if (itemMainItem != null) {
                    // read item.mainItem.get().getName()
                    itemMainItemName = itemMainItem.getName();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMainItemName);
    }
    // Neither call reads the model, so both happen only on passes with flag 0x8.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView2.setOnClickListener(mCallback70);
        com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setItemDecoratorSize(this.mboundView3, 4);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The item binding and the list from the same model are always passed together; the three
        // null arguments leave adapter, item ids and view holder factory to the library.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, itemItemsRecyclerItem, itemItemsRecyclerChild, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    com.velreren.android.flixify.screens.main.home.details.items.HomeItemContinueViewModel item = mItem;
    // item.listener != null
    boolean itemListenerJavaLangObjectNull = false;
    // item.listener
    com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel.IOnMoreClicked itemListener = null;
    // item.mainItem != null
    boolean itemMainItemJavaLangObjectNull = false;
    // item.mainItem
    androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.home.ContinueWatchingModel> itemMainItem = null;
    // item.mainItem.get()
    com.velreren.android.flixify.data.model.home.ContinueWatchingModel itemMainItemGet = null;
    // item.mainItem.get() != null
    boolean itemMainItemGetJavaLangObjectNull = false;

    // The model is read at click time, not taken from the last bind; sourceId and the view are
    // unused.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {


        itemListener = item.getListener();
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {


            itemMainItem = item.getMainItem();
            itemMainItemJavaLangObjectNull = (itemMainItem) != (null);
            if (itemMainItemJavaLangObjectNull) {


                itemMainItemGet = itemMainItem.get();

                itemMainItemGetJavaLangObjectNull = (itemMainItemGet) != (null);
                if (itemMainItemGetJavaLangObjectNull) {


                    // Called only when item, its listener, mainItem and the held model are all
                    // non-null; otherwise the click has no effect.
                    itemListener.onMoreClicked(itemMainItemGet.getName(), itemMainItemGet.getSlug());
                }
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.itemsRecyclerChild
      flag 1 (0x2L): item.mainItem
      flag 2 (0x4L): item
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
