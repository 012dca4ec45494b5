/*
 * Declares the binding for the fragment_requests layout: an included view, a TabLayout and a
 * ViewPager, plus two bindable variables, a RequestsViewModel and a ProfileInfoSharedViewModel,
 * whose setters a concrete subclass supplies. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_requests. The bind overloads wrap a view that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component.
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
import com.velreren.android.flixify.screens.main.profile.items.requests.RequestsViewModel;

public abstract class FragmentRequestsBinding extends ViewDataBinding {
  @NonNull
  public final View include4;

  @NonNull
  public final TabLayout tbRequests;

  @NonNull
  public final ViewPager vpRequests;

  @Bindable
  protected RequestsViewModel mViewModel;

  @Bindable
  protected ProfileInfoSharedViewModel mSharedViewModel;

  protected FragmentRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View include4, TabLayout tbRequests, ViewPager vpRequests) {
    // The local field count sets how many observable registration slots the subclass can use.
    super(_bindingComponent, _root, _localFieldCount);
    this.include4 = include4;
    this.tbRequests = tbRequests;
    this.vpRequests = vpRequests;
  }

  /**
   * The getters below return only the fields as the setters last stored them; both are null until
   * set.
   */
  public abstract void setViewModel(@Nullable RequestsViewModel viewModel);

  @Nullable
  public RequestsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedViewModel(@Nullable ProfileInfoSharedViewModel sharedViewModel);

  @Nullable
  public ProfileInfoSharedViewModel getSharedViewModel() {
    return mSharedViewModel;
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent used for layout params. With attachToRoot true, the inflated layout is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, R.layout.fragment_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is left unattached for the
    // caller to place.
    return ViewDataBinding.<FragmentRequestsBinding>inflateInternal(inflater, R.layout.fragment_requests, null, false, component);
  }

  public static FragmentRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_requests, passing the same layout id that
    // inflateInternal uses.
    return (FragmentRequestsBinding)bind(component, view, R.layout.fragment_requests);
  }
}
