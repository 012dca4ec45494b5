/*
 * Gives typed access to the fragment_search_details layout: an included app bar binding, a
 * ViewPager and a slot for a SearchDetailsViewModel. Instances come from the static inflate and
 * bind factories, which pass the layout id to ViewDataBinding and return the concrete binding it
 * creates. setData is abstract, so the subclass decides what a new model triggers.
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

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.search.details.SearchDetailsViewModel;

public abstract class FragmentSearchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAppBarSearchBinding include3;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * The model returned by getData; only the subclass's setData writes it.
   */
  @Bindable
  protected SearchDetailsViewModel mData;

  protected FragmentSearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAppBarSearchBinding include3, ViewPager vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    // The app bar is a nested binding. Marking this binding as its container lets rebinds and
    // lifecycle owners set here be passed down to it.
    setContainedBinding(this.include3);
    this.vpSearch = vpSearch;
  }

  public abstract void setData(@Nullable SearchDetailsViewModel data);

  @Nullable
  public SearchDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search_details and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSearchDetailsBinding>inflateInternal(inflater, R.layout.fragment_search_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSearchDetailsBinding>inflateInternal(inflater, R.layout.fragment_search_details, null, false, component);
  }

  public static FragmentSearchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view resolves to a binding of another layout.
    return (FragmentSearchDetailsBinding)bind(component, view, R.layout.fragment_search_details);
  }
}
