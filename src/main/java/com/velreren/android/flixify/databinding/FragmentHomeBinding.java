/*
 * Typed binding for the fragment_home layout. Its final fields give the container, the included
 * search app bar binding, the list and the swipe-refresh view, and two bindable fields hold the
 * home and shared profile view models. Each inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_home. FragmentHomeBindingImpl supplies the
 * setters, which store a view model and schedule a rebind.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.home.HomeViewModel;
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel;

/**
 * The setters are abstract. FragmentHomeBindingImpl implements them by storing the value, setting
 * a dirty flag and requesting a rebind, while the getters here only read the stored fields.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clHomeContainer;

  /**
   * This is the binding of the included search app bar layout, not a plain view, so its own
   * variables are set through it.
   */
  @NonNull
  public final LayoutAppBarSearchBinding include;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout srHome;

  /**
   * Holds the last HomeViewModel given to setData and is null until one is set.
   */
  @Bindable
  protected HomeViewModel mData;

  /**
   * Holds the last shared profile view model given to setSharedViewModel and is read back
   * unchanged by getSharedViewModel.
   */
  @Bindable
  protected ProfileInfoSharedViewModel mSharedViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clHomeContainer, LayoutAppBarSearchBinding include, RecyclerView rvHome,
      SwipeRefreshLayout srHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeContainer = clHomeContainer;
    this.include = include;
    // Registers the included binding as a child, so a rebind it requests is routed through this
    // parent instead of running on its own.
    setContainedBinding(this.include);
    this.rvHome = rvHome;
    this.srHome = srHome;
  }

  public abstract void setData(@Nullable HomeViewModel data);

  @Nullable
  public HomeViewModel getData() {
    return mData;
  }

  public abstract void setSharedViewModel(@Nullable ProfileInfoSharedViewModel sharedViewModel);

  @Nullable
  public ProfileInfoSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the inflated view has no parent and the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_home for this cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
