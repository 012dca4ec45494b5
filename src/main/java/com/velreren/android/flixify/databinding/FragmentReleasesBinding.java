/*
 * Declares the binding for the fragment_releases layout: it holds seven view references and the
 * ReleasesViewModel variable, and its static methods inflate or bind that layout through
 * ViewDataBinding.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.notifications.item.ReleasesViewModel;

public abstract class FragmentReleasesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainReleases;

  @NonNull
  public final ConstraintLayout clReleasesContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvReleasesMessages;

  @NonNull
  public final SwipeRefreshLayout srReleasesMessages;

  @NonNull
  public final AppCompatTextView tvEmptyView;

  @NonNull
  public final AppCompatTextView tvErrorMessageReleases;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is set.
   */
  @Bindable
  protected ReleasesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentReleasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainReleases, ConstraintLayout clReleasesContainer,
      LinearLayout llError, RecyclerView rvReleasesMessages, SwipeRefreshLayout srReleasesMessages,
      AppCompatTextView tvEmptyView, AppCompatTextView tvErrorMessageReleases) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainReleases = btnTryAgainReleases;
    this.clReleasesContainer = clReleasesContainer;
    this.llError = llError;
    this.rvReleasesMessages = rvReleasesMessages;
    this.srReleasesMessages = srReleasesMessages;
    this.tvEmptyView = tvEmptyView;
    this.tvErrorMessageReleases = tvErrorMessageReleases;
  }

  public abstract void setViewModel(@Nullable ReleasesViewModel viewModel);

  @Nullable
  public ReleasesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReleasesBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_releases and returns the binding created for its root.
    return ViewDataBinding.<FragmentReleasesBinding>inflateInternal(inflater, R.layout.fragment_releases, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentReleasesBinding>inflateInternal(inflater, R.layout.fragment_releases, null, false, component);
  }

  @NonNull
  public static FragmentReleasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReleasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_releases layout, because the result is cast to this
    // type.
    return (FragmentReleasesBinding)bind(component, view, R.layout.fragment_releases);
  }
}
