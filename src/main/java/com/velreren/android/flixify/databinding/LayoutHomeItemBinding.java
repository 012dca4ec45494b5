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
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

/**
 * Base binding for layout_home_item. It holds the single bindable variable, item, and the concrete
 * subclass decides how item reaches the views.
 */
public abstract class LayoutHomeItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeItemViewModel mItem;

  /**
   * _localFieldCount is how many observable slots the subclass may hold listeners in.
   */
  protected LayoutHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeItemViewModel item);

  /**
   * Returns whatever was last passed to setItem, including null. Nothing is read back from the
   * views.
   */
  @Nullable
  public HomeItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the inflated tree is not added to root, but root still supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeItemBinding>inflateInternal(inflater, R.layout.layout_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeItemBinding>inflateInternal(inflater, R.layout.layout_home_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_home_item, because the overload below casts
   * the result to this type.
   */
  public static LayoutHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.<ViewDataBinding>bind(view, component, R.layout.layout_home_item)
   */
  @Deprecated
  public static LayoutHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeItemBinding)bind(component, view, R.layout.layout_home_item);
  }
}
