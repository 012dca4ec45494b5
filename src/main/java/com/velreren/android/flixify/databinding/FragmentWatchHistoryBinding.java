/*
 * Binds the watch history layout. Its tab strip, pager and container are exposed as final fields,
 * and two view model variables are held for the layout to read. Every static factory passes
 * R.layout.fragment_watch_history to ViewDataBinding, which returns the concrete subclass. That
 * subclass sets the fields through the constructor and implements both abstract setters; the
 * getters only read back the stored fields.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.helpers.widget.CustomViewPager;
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel;
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.WatchHistoryViewModel;

public abstract class FragmentWatchHistoryBinding extends ViewDataBinding {
  /**
   * These fields are non-null for the life of the binding, since the constructor receives them
   * from the view tree that was already inflated.
   */
  @NonNull
  public final LinearLayout llWatchedContainer;

  @NonNull
  public final TabLayout tbTabsWatchHistory;

  @NonNull
  public final CustomViewPager vpWatchHistory;

  /**
   * The two variables have separate setters, and either may be null until its own setter has run.
   */
  @Bindable
  protected WatchHistoryViewModel mViewModel;

  @Bindable
  protected ProfileInfoSharedViewModel mSharedViewModel;

  /**
   * The subclass decides _localFieldCount, the number of observable slots it will register.
   */
  protected FragmentWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWatchedContainer, TabLayout tbTabsWatchHistory,
      CustomViewPager vpWatchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWatchedContainer = llWatchedContainer;
    this.tbTabsWatchHistory = tbTabsWatchHistory;
    this.vpWatchHistory = vpWatchHistory;
  }

  /**
   * The concrete subclass implements this setter. getViewModel does not go through it and returns
   * mViewModel directly.
   */
  public abstract void setViewModel(@Nullable WatchHistoryViewModel viewModel);

  @Nullable
  public WatchHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Independent of setViewModel, so the caller may set the two variables in either order.
   */
  public abstract void setSharedViewModel(@Nullable ProfileInfoSharedViewModel sharedViewModel);

  @Nullable
  public ProfileInfoSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchHistoryBinding>inflateInternal(inflater, R.layout.fragment_watch_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the root is null and attachToRoot is false, so the caller must attach the
   * returned root view.
   */
  @Deprecated
  @NonNull
  public static FragmentWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchHistoryBinding>inflateInternal(inflater, R.layout.fragment_watch_history, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentWatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWatchHistoryBinding)bind(component, view, R.layout.fragment_watch_history);
  }
}
