/*
 * Typed handle for the fragment_list_main layout. It exposes the tab strip and the view pager as
 * final fields and holds the ProfileInfoSharedViewModel that the layout's expressions read.
 * Callers get an instance from one of the static inflate or bind factories, all of which end in
 * ViewDataBinding inflating or binding R.layout.fragment_list_main. A concrete subclass supplies
 * setSharedViewModel and the binding logic.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel;

public abstract class FragmentListMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbTabsLists;

  @NonNull
  public final ViewPager vpLists;

  /**
   * Current view model, returned as is by getSharedViewModel; null until setSharedViewModel is
   * called.
   */
  @Bindable
  protected ProfileInfoSharedViewModel mSharedViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the view
   * arguments are supplied by the subclass once the layout's views have been mapped.
   */
  protected FragmentListMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbTabsLists, ViewPager vpLists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbTabsLists = tbTabsLists;
    this.vpLists = vpLists;
  }

  public abstract void setSharedViewModel(@Nullable ProfileInfoSharedViewModel sharedViewModel);

  @Nullable
  public ProfileInfoSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with a root given and attachToRoot true, the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListMainBinding>inflateInternal(inflater, R.layout.fragment_list_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListMainBinding>inflateInternal(inflater, R.layout.fragment_list_main, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of an inflated fragment_list_main for
   * the returned type to match.
   */
  public static FragmentListMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListMainBinding)bind(component, view, R.layout.fragment_list_main);
  }
}
