/*
 * Declares the cast screen's binding type: one exposed image view, a bindable cast view model, and
 * static factories that inflate or bind the fragment_cast layout. The concrete subclass supplies
 * setItem and the actual view wiring, and every factory overload ends in inflateInternal or bind
 * with R.layout.fragment_cast.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.cast.CastViewModel;

public abstract class FragmentCastBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBlurryFilmContainer;

  @Bindable
  protected CastViewModel mItem;

  protected FragmentCastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBlurryFilmContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlurryFilmContainer = ivBlurryFilmContainer;
  }

  @Nullable
  public CastViewModel getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CastViewModel Item);

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component on to the
    // component-taking variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCastBinding>inflateInternal(inflater, R.layout.fragment_cast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so it starts unattached.
    return ViewDataBinding.<FragmentCastBinding>inflateInternal(inflater, R.layout.fragment_cast, null, false, component);
  }

  public static FragmentCastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from the fragment_cast layout.
    return (FragmentCastBinding)bind(component, view, R.layout.fragment_cast);
  }
}
