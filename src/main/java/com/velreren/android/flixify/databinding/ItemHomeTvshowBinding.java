/*
 * Holds the view handles and bindable state for the item_home_tvshow layout: a container frame, a
 * poster image, a progress bar and a text for the last episode's time. It also provides static
 * inflate and bind factories. The factories without a component argument fill in DataBindingUtil's
 * default component and forward to deprecated overloads, which call into ViewDataBinding with
 * R.layout.item_home_tvshow. The concrete subclass implements the two abstract setters.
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

public abstract class ItemHomeTvshowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flItemNewTvShowContainer;

  @NonNull
  public final AppCompatImageView ivSerialFilm;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatTextView tvLastEpisodeTime;

  /**
   * Read by the subclass during binding and on click; it is assigned through setItem.
   */
  @Bindable
  protected HomeModel.Update mItem;

  /**
   * Consulted only when the frame is clicked; it is assigned through setListener.
   */
  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  /**
   * The four views arrive from the subclass's mapped binding array, and _localFieldCount passes
   * straight to ViewDataBinding.
   */
  protected ItemHomeTvshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItemNewTvShowContainer, AppCompatImageView ivSerialFilm,
      ProgressBar progressBar2, AppCompatTextView tvLastEpisodeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItemNewTvShowContainer = flItemNewTvShowContainer;
    this.ivSerialFilm = ivSerialFilm;
    this.progressBar2 = progressBar2;
    this.tvLastEpisodeTime = tvLastEpisodeTime;
  }

  /**
   * Abstract so the implementation can set its dirty bit and schedule a rebind.
   */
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
   * The view is added to root only when attachToRoot is true, and a null root means no parent
   * layout params are applied.
   */
  @NonNull
  public static ItemHomeTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTvshowBinding>inflateInternal(inflater, R.layout.item_home_tvshow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTvshowBinding>inflateInternal(inflater, R.layout.item_home_tvshow, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from item_home_tvshow.
   */
  public static ItemHomeTvshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTvshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemHomeTvshowBinding)bind(component, view, R.layout.item_home_tvshow);
  }
}
