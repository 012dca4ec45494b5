/*
 * Declares the views and variables of the series-episode row layout, plus the factory methods that
 * create it. The subclass constructor hands in six views, which are kept as final public fields.
 * The item and the two listener variables are protected fields whose setters are abstract, so the
 * concrete binding decides how a change is scheduled. Each inflate overload ends in
 * inflateInternal with item_series_episode, and bind casts what the base bind returns for an
 * existing view.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem;
import com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView;

public abstract class ItemSeriesEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final AppCompatImageButton ivOptions;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass setters and returned by the getters below; each stays null until its
   * setter is called.
   */
  @Bindable
  protected EpisodeItem mItem;

  @Bindable
  protected EpisodesView.IOnItemClickListener mListener;

  @Bindable
  protected EpisodesView.IOnItemPlayClickListener mListener2;

  /**
   * Stores the views it is given without checks; _localFieldCount goes straight to the base class.
   */
  protected ItemSeriesEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpen, FrameLayout flPlay, AppCompatImageButton ivOptions,
      AppCompatTextView textView19, AppCompatTextView tvDate, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.flPlay = flPlay;
    this.ivOptions = ivOptions;
    this.textView19 = textView19;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable EpisodeItem item);

  @Nullable
  public EpisodeItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable EpisodesView.IOnItemClickListener listener);

  @Nullable
  public EpisodesView.IOnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setListener2(@Nullable EpisodesView.IOnItemPlayClickListener listener2);

  @Nullable
  public EpisodesView.IOnItemPlayClickListener getListener2() {
    return mListener2;
  }

  /**
   * Uses the default binding component. Passing root with attachToRoot false lets the parent
   * supply layout params without adding the view to it.
   */
  @NonNull
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesEpisodeBinding>inflateInternal(inflater, R.layout.item_series_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSeriesEpisodeBinding>inflateInternal(inflater, R.layout.item_series_episode, null, false, component);
  }

  @NonNull
  public static ItemSeriesEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeriesEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_series_episode.
    return (ItemSeriesEpisodeBinding)bind(component, view, R.layout.item_series_episode);
  }
}
