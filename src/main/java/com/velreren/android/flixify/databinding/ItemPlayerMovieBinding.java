/*
 * Declares the views and variables of the item_player_movie layout for one watch-later movie row:
 * an item, a click listener, an active flag and a position, plus six views. The setters are
 * abstract and are supplied by ItemPlayerMovieBindingImpl, which also decides which views each
 * variable updates. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_player_movie; they differ only in parent, attach flag and binding
 * component.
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
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel;
import com.velreren.android.flixify.screens.main.videoplayer.management.WatchLaterAdapter;

public abstract class ItemPlayerMovieBinding extends ViewDataBinding {
  /**
   * The four variables are read back through the getters below. ItemPlayerMovieBindingImpl marks
   * pending changes only in its setters, so a value written straight to a field is not rebound.
   */
  @Bindable
  protected WatchLaterModel.Item mItem;

  @Bindable
  protected WatchLaterAdapter.IOnMovieClick mClickListener;

  @Bindable
  protected Boolean mIsActive;

  @Bindable
  protected Integer mPosition;

  /**
   * Each view field is assigned once in the constructor from the array that mapBindings fills.
   */
  public final FrameLayout flMovieImage;

  public final AppCompatImageView ivPlay;

  public final AppCompatImageView ivPreviewImage;

  public final ProgressBar pbWatched;

  public final AppCompatTextView tvMovieName;

  public final AppCompatTextView tvReleaseDate;

  protected ItemPlayerMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMovieImage, AppCompatImageView ivPlay, AppCompatImageView ivPreviewImage,
      ProgressBar pbWatched, AppCompatTextView tvMovieName, AppCompatTextView tvReleaseDate) {
    // ItemPlayerMovieBindingImpl passes 0 for _localFieldCount because it watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMovieImage = flMovieImage;
    this.ivPlay = ivPlay;
    this.ivPreviewImage = ivPreviewImage;
    this.pbWatched = pbWatched;
    this.tvMovieName = tvMovieName;
    this.tvReleaseDate = tvReleaseDate;
  }

  public WatchLaterModel.Item getItem() {
    return mItem;
  }

  public WatchLaterAdapter.IOnMovieClick getClickListener() {
    return mClickListener;
  }

  public Boolean getIsActive() {
    return mIsActive;
  }

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItem(@Nullable WatchLaterModel.Item item);

  public abstract void setClickListener(
      @Nullable WatchLaterAdapter.IOnMovieClick clickListener);

  public abstract void setIsActive(@Nullable Boolean isActive);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static ItemPlayerMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerMovieBinding>inflateInternal(inflater, R.layout.item_player_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayerMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated unattached, so the caller adds it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayerMovieBinding>inflateInternal(inflater, R.layout.item_player_movie, null, false, component);
  }

  @NonNull
  public static ItemPlayerMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayerMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_player_movie; the cast narrows the result of the shared
    // bind lookup to this type.
    return (ItemPlayerMovieBinding)bind(component, view, R.layout.item_player_movie);
  }
}
