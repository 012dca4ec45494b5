/*
 * Typed handle for the activity_main layout. It exposes the bottom navigation bar, the
 * ConstraintLayout and DrawerLayout, the frame layout and the navigation view as public final
 * fields, plus a bindable MainViewModel in mData. The constructor receives each view from the
 * concrete subclass, which pulls them out of the mapped layout. setData, implemented in that
 * subclass, stores the view model and schedules a rebind. Static inflate and bind overloads create
 * or wrap the tree from R.layout.activity_main. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout clMainActivityRoot;

  @NonNull
  public final DrawerLayout dlMainActivityRoot;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final NavigationView nvFilters;

  @Bindable
  protected MainViewModel mData;

  /**
   * The views arrive already cast, so the constructor only stores them, and as final fields they
   * cannot be reassigned later.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                BottomNavigationView bottomNavigation, ConstraintLayout clMainActivityRoot,
                                DrawerLayout dlMainActivityRoot, FrameLayout flMain, NavigationView nvFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.clMainActivityRoot = clMainActivityRoot;
    this.dlMainActivityRoot = dlMainActivityRoot;
    this.flMain = flMain;
    this.nvFilters = nvFilters;
  }

  public abstract void setData(@Nullable MainViewModel data);

  @Nullable
  public MainViewModel getData() {
    return mData;
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    // A null parent with false leaves the root unattached for the caller to place.
    return ((ActivityMainBinding) inflateInternal(inflater, R.layout.activity_main, null, false, component));
  }

  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
    return ((ActivityMainBinding) inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component));
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityMainBinding bind(@NonNull View view,
                                         @Nullable Object component) {
    return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
  }
}
