/*
 * Declares the typed view fields and the two visibility flags of the app-bar search layout. It
 * offers static inflate and bind entry points that all end in ViewDataBinding with
 * R.layout.layout_app_bar_search. The subclass assigns the flags and turns them into view
 * visibility, while the getters here only return the last value set.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velreren.android.flixify.R;

public abstract class LayoutAppBarSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton mbSearch;

  @NonNull
  public final TabLayout tbMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Either flag may be null; what a null means when binding is decided by the subclass that
   * implements the setters.
   */
  @Bindable
  protected Boolean mIsTabVisible;

  @Bindable
  protected Boolean mIsLayoutVisible;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * here already looked up.
   */
  protected LayoutAppBarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton mbSearch, TabLayout tbMain, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.mbSearch = mbSearch;
    this.tbMain = tbMain;
    this.toolbar = toolbar;
  }

  public abstract void setIsTabVisible(@Nullable Boolean isTabVisible);

  @Nullable
  public Boolean getIsTabVisible() {
    return mIsTabVisible;
  }

  public abstract void setIsLayoutVisible(@Nullable Boolean isLayoutVisible);

  @Nullable
  public Boolean getIsLayoutVisible() {
    return mIsLayoutVisible;
  }

  /**
   * Uses the default DataBindingComponent and passes no parent, so the inflated root is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutAppBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAppBarSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_bar_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAppBarSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_app_bar_search, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  public static LayoutAppBarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppBarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppBarSearchBinding)bind(component, view, R.layout.layout_app_bar_search);
  }
}
