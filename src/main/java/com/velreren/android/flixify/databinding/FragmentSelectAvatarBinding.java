/*
 * Typed base binding for the avatar picker layout: it holds the list view and the current view
 * model, and supplies static factories. Each factory without a component passes DataBindingUtil's
 * default component to its deprecated twin, which inflates or binds using the
 * fragment_select_avatar layout id. Reads go through getViewModel, while writes go through the
 * abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.handler.avatar.SelectAvatarViewModel;

/**
 * Base binding for fragment_select_avatar. It exposes the avatar list plus the bindable
 * SelectAvatarViewModel; a subclass does the binding work.
 */
public abstract class FragmentSelectAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAll;

  /**
   * Written through setViewModel, so dirty flags and change notification stay in step with it.
   */
  @Bindable
  protected SelectAvatarViewModel mViewModel;

  protected FragmentSelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAll) {
    // The local field count sizes the observer slots; it must cover every local field id the
    // subclass registers through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAll = rvAll;
  }

  /**
   * The subclass stores the model in mViewModel, marks its dirty bit and requests a rebind, so
   * getViewModel returns the last value passed here, including null.
   */
  public abstract void setViewModel(@Nullable SelectAvatarViewModel viewModel);

  @Nullable
  public SelectAvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.fragment_select_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSelectAvatarBinding>inflateInternal(inflater, R.layout.fragment_select_avatar, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_select_avatar. The result is cast to this type.
   */
  public static FragmentSelectAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectAvatarBinding)bind(component, view, R.layout.fragment_select_avatar);
  }
}
