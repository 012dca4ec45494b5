/*
 * Provides the typed binding for the fragment_favourite layout. It exposes four of that layout's
 * views as final fields and holds two bindable variables, viewModel and data. Static factories
 * inflate or bind the layout and return the concrete binding. Callers first obtain a binding from
 * a factory, then call setViewModel and setData; those setters are abstract here and are
 * implemented by the subclass that drives the view updates.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.lists.item.FavouriteViewModel;
import com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel;

public abstract class FragmentFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ivBlurryFilmContainer;

  @NonNull
  public final RecyclerView rvItemsFavourite;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView38;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it as is, so it
   * is null until the first set.
   */
  @Bindable
  protected FavouriteViewModel mViewModel;

  @Bindable
  protected SectionSharedViewModel mData;

  /**
   * The views arrive already resolved from the inflated hierarchy, in field order.
   * _localFieldCount tells the base class how many observable listener slots to reserve.
   */
  protected FragmentFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ivBlurryFilmContainer, RecyclerView rvItemsFavourite, AppCompatTextView textView37,
      AppCompatTextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlurryFilmContainer = ivBlurryFilmContainer;
    this.rvItemsFavourite = rvItemsFavourite;
    this.textView37 = textView37;
    this.textView38 = textView38;
  }

  public abstract void setViewModel(@Nullable FavouriteViewModel viewModel);

  @Nullable
  public FavouriteViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable SectionSharedViewModel data);

  @Nullable
  public SectionSharedViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true, the inflated root is added
    // to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return ViewDataBinding.<FragmentFavouriteBinding>inflateInternal(inflater, R.layout.fragment_favourite, null, false, component);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_favourite layout for this cast to hold.
    return (FragmentFavouriteBinding)bind(component, view, R.layout.fragment_favourite);
  }
}
