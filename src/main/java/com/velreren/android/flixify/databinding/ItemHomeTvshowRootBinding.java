/*
 * Declares the data-binding view for the item_home_tvshow_root layout. It holds the four views
 * found in that layout, an item of type HomeModel.Update and a click listener, and offers static
 * factories that inflate or bind the layout. The setters are abstract, so a subclass must record
 * dirty state and schedule a rebind for the views to follow the item. The getters return the last
 * stored value without copying or checking it.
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

public abstract class ItemHomeTvshowRootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemNewTvShowContainer;

  @NonNull
  public final AppCompatImageView ivSerialFilm;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatTextView tvLastEpisodeTime;

  /**
   * Last item passed to setItem; null until set, and read by the concrete binding whenever it
   * rebinds the views.
   */
  @Bindable
  protected HomeModel.Update mItem;

  /**
   * Click listener stored by setListener; it may stay null, and the concrete binding then skips
   * the click call.
   */
  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  /**
   * Receives the already located views in the order container, image, progress bar, text;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemHomeTvshowRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemNewTvShowContainer, AppCompatImageView ivSerialFilm, ProgressBar progressBar2,
      AppCompatTextView tvLastEpisodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemNewTvShowContainer = flItemNewTvShowContainer;
    this.ivSerialFilm = ivSerialFilm;
    this.progressBar2 = progressBar2;
    this.tvLastEpisodeTime = tvLastEpisodeTime;
  }

  public abstract void setItem(@Nullable HomeModel.Update item);

  @Nullable
  public HomeModel.Update getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked listener);

  @Nullable
  public HomeItemViewModel.IOnItemCLicked getListener() {
    return mListener;
  }

  /**
   * Uses DataBindingUtil's default component; root and attachToRoot follow the usual
   * LayoutInflater rules for parent params and attaching.
   */
  @NonNull
  public static ItemHomeTvshowRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTvshowRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTvshowRootBinding>inflateInternal(inflater, R.layout.item_home_tvshow_root, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTvshowRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTvshowRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent layout params and
    // the caller must add it to a container.
    return ViewDataBinding.<ItemHomeTvshowRootBinding>inflateInternal(inflater, R.layout.item_home_tvshow_root, null, false, component);
  }

  public static ItemHomeTvshowRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTvshowRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_tvshow_root layout.
    return (ItemHomeTvshowRootBinding)bind(component, view, R.layout.item_home_tvshow_root);
  }
}
