/*
 * Exposes the explore screen's layout as a binding object. It holds fixed references to the
 * coordinator container and the custom view pager, plus two bindable view-model slots that the
 * concrete subclass fills through the abstract setters. Callers get instances only through the
 * static inflate and bind helpers, which all route to ViewDataBinding with the fragment_explore
 * layout id. The overloads without a component pass DataBindingUtil's default component.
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

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.helpers.widget.CustomViewPager;
import com.velreren.android.flixify.screens.main.explore.main.ExploreMainViewModel;
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel;

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clExploreMainContainer;

  @NonNull
  public final CustomViewPager vpExplore;

  /**
   * Holds the explore view model last passed to setViewModel; it is protected so the implementing
   * subclass can write it.
   */
  @Bindable
  protected ExploreMainViewModel mViewModel;

  /**
   * Shared profile view model; the implementing subclass reads its profile info to decide which
   * parts of the screen are visible.
   */
  @Bindable
  protected ProfileInfoSharedViewModel mSharedViewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clExploreMainContainer, CustomViewPager vpExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExploreMainContainer = clExploreMainContainer;
    this.vpExplore = vpExplore;
  }

  /**
   * Implemented by the subclass, which decides whether assigning the model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ExploreMainViewModel viewModel);

  @Nullable
  public ExploreMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(
      @Nullable ProfileInfoSharedViewModel sharedViewModel);

  @Nullable
  public ProfileInfoSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the returned root.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_explore instead of inflating a new one.
   */
  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
