/*
 * Holds the view handles and bindable state for the item_home_root layout, plus static factories
 * that inflate or attach that layout. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to its deprecated overload. That overload calls
 * into ViewDataBinding with R.layout.item_home_root. The concrete subclass supplies setItem and
 * setListener, which also schedule rebinds.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.home.HomeModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

public abstract class ItemHomeRootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemHomeContainer;

  @NonNull
  public final AppCompatImageView ivCalendarMovie;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Read by the subclass when it binds views and handles clicks; it is assigned through setItem.
   */
  @Bindable
  protected HomeModel.Set.Item mItem;

  /**
   * Read at click time rather than bound into a view; it is assigned through setListener.
   */
  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and the three views come from the
   * subclass's mapped binding array.
   */
  protected ItemHomeRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemHomeContainer, AppCompatImageView ivCalendarMovie,
      ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemHomeContainer = flItemHomeContainer;
    this.ivCalendarMovie = ivCalendarMovie;
    this.progressBar2 = progressBar2;
  }

  /**
   * Abstract so that the implementation can mark its own dirty bit and request a rebind whenever
   * the item changes.
   */
  public abstract void setItem(@Nullable HomeModel.Set.Item item);

  @Nullable
  public HomeModel.Set.Item getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked listener);

  @Nullable
  public HomeItemViewModel.IOnItemCLicked getListener() {
    return mListener;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true; root may be null, in which case
   * no parent layout params are applied.
   */
  @NonNull
  public static ItemHomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRootBinding>inflateInternal(inflater, R.layout.item_home_root, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, the same as passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRootBinding>inflateInternal(inflater, R.layout.item_home_root, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from item_home_root.
   */
  public static ItemHomeRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from this layout.
    return (ItemHomeRootBinding)bind(component, view, R.layout.item_home_root);
  }
}
