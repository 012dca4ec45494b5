/*
 * Declares the typed views of the episode picker layout, namely a close button, an episode list, a
 * season spinner, a title text view and view3, together with its VideoViewModel data variable. The
 * static inflate and bind overloads all resolve to the ViewDataBinding helpers with
 * R.layout.layout_pick_episode, and those without a component pass DataBindingUtil's default.
 * setData is left to the concrete subclass, which also links the spinner's selected position to
 * the view model.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.helpers.widget.ClosableSpinner;
import com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel;

public abstract class LayoutPickEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnCloseSelectEpisode;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final ClosableSpinner spSeasonPicker;

  @NonNull
  public final AppCompatTextView tvSeriesMovieName;

  @NonNull
  public final View view3;

  /**
   * Set by the subclass's setData and returned by getData; it is null until a value is set, and
   * each use of it in the subclass checks for null first.
   */
  @Bindable
  protected VideoViewModel mData;

  /**
   * The subclass finds each view and passes them here in this order, along with its count of
   * observed fields.
   */
  protected LayoutPickEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnCloseSelectEpisode, RecyclerView rvEpisodes,
      ClosableSpinner spSeasonPicker, AppCompatTextView tvSeriesMovieName, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSelectEpisode = btnCloseSelectEpisode;
    this.rvEpisodes = rvEpisodes;
    this.spSeasonPicker = spSeasonPicker;
    this.tvSeriesMovieName = tvSeriesMovieName;
    this.view3 = view3;
  }

  public abstract void setData(@Nullable VideoViewModel data);

  @Nullable
  public VideoViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutPickEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This matches the four-argument overload using the default component; with attachToRoot true
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickEpisodeBinding>inflateInternal(inflater, R.layout.layout_pick_episode, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPickEpisodeBinding>inflateInternal(inflater, R.layout.layout_pick_episode, null, false, component);
  }

  public static LayoutPickEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_pick_episode.
    return (LayoutPickEpisodeBinding)bind(component, view, R.layout.layout_pick_episode);
  }
}
