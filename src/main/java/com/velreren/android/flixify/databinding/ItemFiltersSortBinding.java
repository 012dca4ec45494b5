/*
 * Abstract binding for the R.layout.item_filters_sort row. It holds a Sort and a sort click
 * listener as bindable variables and has no public view fields. The inflate overloads and bind all
 * resolve to that layout id. The concrete subclass implements setListener and setSort, and the
 * getters return what those setters last stored.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.filters.Sort;
import com.velreren.android.flixify.screens.common.filters.FiltersViewModel;

public abstract class ItemFiltersSortBinding extends ViewDataBinding {
  /**
   * Used only when the row is clicked, when it receives the current sort.
   */
  @Bindable
  protected FiltersViewModel.IOnSortClickListener mListener;

  /**
   * Stays null until setSort is called; the subclass shows a null sort with no name, the inactive
   * color and the icon state for an inactive sort.
   */
  @Bindable
  protected Sort mSort;

  protected ItemFiltersSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(
      @Nullable FiltersViewModel.IOnSortClickListener listener);

  @Nullable
  public FiltersViewModel.IOnSortClickListener getListener() {
    return mListener;
  }

  public abstract void setSort(@Nullable Sort sort);

  @Nullable
  public Sort getSort() {
    return mSort;
  }

  /**
   * Passes the default component; attachToRoot false leaves adding the row to the caller, while
   * root still supplies the layout params.
   */
  @NonNull
  public static ItemFiltersSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersSortBinding>inflateInternal(inflater, R.layout.item_filters_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFiltersSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFiltersSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFiltersSortBinding>inflateInternal(inflater, R.layout.item_filters_sort, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * R.layout.item_filters_sort.
   */
  public static ItemFiltersSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltersSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFiltersSortBinding)bind(component, view, R.layout.item_filters_sort);
  }
}
