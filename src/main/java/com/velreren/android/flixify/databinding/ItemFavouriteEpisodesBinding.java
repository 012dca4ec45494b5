/*
 * Declares the binding type for the item_favourite_episodes layout. It exposes the container,
 * image, progress bar and text view as public final fields, holds an item and a click listener as
 * bindable values, and offers static factories that either inflate that layout or wrap an existing
 * view. The implementation decides how the two values reach the views.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.home.HomeModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

public abstract class ItemFavouriteEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemCalendarContainer;

  @NonNull
  public final AppCompatImageView ivCalendarMovie;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatTextView textView21;

  @Bindable
  protected HomeModel.Set.Item mItem;

  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  /**
   * The views arrive in this order from the subclass and are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected ItemFavouriteEpisodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flItemCalendarContainer, AppCompatImageView ivCalendarMovie,
      ProgressBar progressBar2, AppCompatTextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemCalendarContainer = flItemCalendarContainer;
    this.ivCalendarMovie = ivCalendarMovie;
    this.progressBar2 = progressBar2;
    this.textView21 = textView21;
  }

  public HomeModel.Set.Item getItem() {
    return mItem;
  }

  public HomeItemViewModel.IOnItemCLicked getListener() {
    return mListener;
  }

  /**
   * Abstract so the implementation can set its dirty bits and request a rebind; the getters above
   * just return the last stored value.
   */
  public abstract void setItem(@Nullable HomeModel.Set.Item item);

  public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked listener);

  @NonNull
  public static ItemFavouriteEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouriteEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavouriteEpisodesBinding>inflateInternal(inflater, R.layout.item_favourite_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavouriteEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouriteEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemFavouriteEpisodesBinding>inflateInternal(inflater, R.layout.item_favourite_episodes, null, false, component);
  }

  public static ItemFavouriteEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavouriteEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_favourite_episodes; the layout id tells bind which
    // binding to build, and the result is cast to this type.
    return (ItemFavouriteEpisodesBinding)bind(component, view, R.layout.item_favourite_episodes);
  }
}
