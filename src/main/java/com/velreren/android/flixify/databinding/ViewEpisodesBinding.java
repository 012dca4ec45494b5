/*
 * Declares the typed view references and the item variable of the view_episodes layout, and offers
 * static inflate and bind entry points that all resolve to R.layout.view_episodes. The overloads
 * that are not deprecated fill in the default binding component from DataBindingUtil and delegate
 * to the deprecated ones, which do the work through ViewDataBinding. ViewEpisodesBindingImpl
 * supplies setItem and the binding logic.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.helpers.widget.ClosableSpinner;
import com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView;

public abstract class ViewEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEpisodesView;

  @NonNull
  public final LinearLayout llEpisodesViewContainer;

  @NonNull
  public final NestedScrollView nvEpisodesView;

  @NonNull
  public final RecyclerView rvEpisodesView;

  @NonNull
  public final ClosableSpinner spSeasonSpinner;

  @Bindable
  protected EpisodesView mItem;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observables may be registered.
   */
  protected ViewEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEpisodesView, LinearLayout llEpisodesViewContainer,
      NestedScrollView nvEpisodesView, RecyclerView rvEpisodesView,
      ClosableSpinner spSeasonSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEpisodesView = llEpisodesView;
    this.llEpisodesViewContainer = llEpisodesViewContainer;
    this.nvEpisodesView = nvEpisodesView;
    this.rvEpisodesView = rvEpisodesView;
    this.spSeasonSpinner = spSeasonSpinner;
  }

  public abstract void setItem(@Nullable EpisodesView item);

  @Nullable
  public EpisodesView getItem() {
    return mItem;
  }

  @NonNull
  public static ViewEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, reached through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and attachToRoot decides whether the new view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewEpisodesBinding)ViewDataBinding.<ViewEpisodesBinding>inflateInternal(inflater, R.layout.view_episodes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewEpisodesBinding)ViewDataBinding.<ViewEpisodesBinding>inflateInternal(inflater, R.layout.view_episodes, null, false, component);
  }

  @NonNull
  public static ViewEpisodesBinding bind(@NonNull View view) {
    // For a view already inflated from view_episodes, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEpisodesBinding)bind(component, view, R.layout.view_episodes);
  }
}
