/*
 * Holds typed references to every view in the playback-control layout plus the two bound view
 * models, and provides static factories that inflate or attach to
 * R.layout.layout_playback_control. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The subclass
 * implements the two view-model setters and decides which views are refreshed when an input
 * changes. The constructor only stores the views it receives and links the two nested layout
 * bindings to this one, so a caller needs just this type to reach any control.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.common.media.MediaViewModel;
import com.velreren.android.flixify.screens.main.videoplayer.VideoViewModel;

public abstract class LayoutPlaybackControlBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnClose2;

  @NonNull
  public final MaterialButton btnEpisodes;

  @NonNull
  public final AppCompatButton btnFastForward;

  @NonNull
  public final AppCompatImageButton btnNext;

  @NonNull
  public final AppCompatImageButton btnPlayPause;

  @NonNull
  public final AppCompatImageButton btnPrev;

  @NonNull
  public final AppCompatImageButton btnReplay;

  @NonNull
  public final AppCompatButton btnRewind;

  @NonNull
  public final AppCompatImageButton btnSettings;

  @NonNull
  public final AppCompatImageButton btnSubtitle;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final MaterialButton btnTryAgainMedia;

  @NonNull
  public final LinearLayout clError;

  /**
   * Binding of the included selection layout, not a plain view; the constructor links it to this
   * binding as a contained binding.
   */
  @NonNull
  public final LayoutPlayerSelectionBinding clSelection;

  @NonNull
  public final ConstraintLayout clVideoControls;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final View exoFfwd;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final View exoRew;

  @NonNull
  public final FrameLayout flProgressFullScreen;

  @NonNull
  public final FrameLayout flWifiBlocker;

  @NonNull
  public final Group groupControls;

  /**
   * Binding of the included episode picker; the subclass hands it the VideoViewModel through
   * setData whenever that model is set or everything is invalidated.
   */
  @NonNull
  public final LayoutPickEpisodeBinding iSelectEpisode;

  @NonNull
  public final View iSelectMovie;

  @NonNull
  public final AppCompatImageView ivFastForwardIcon;

  @NonNull
  public final AppCompatImageView ivRewindIcon;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llFastForwardUi;

  @NonNull
  public final LinearLayout llRewindUi;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbVolume;

  @NonNull
  public final View scrim;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvFastForwardAmount;

  @NonNull
  public final AppCompatTextView tvMediaName;

  @NonNull
  public final AppCompatTextView tvMediaName2;

  @NonNull
  public final AppCompatTextView tvRewindAmount;

  @NonNull
  public final AppCompatTextView tvSorryMedia;

  @NonNull
  public final AppCompatTextView tvWifiBlocker;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; null until a model
   * is set.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * Written only by the subclass's setMediaViewModel; null until set, and a null model leaves the
   * error and progress views fed with default values.
   */
  @Bindable
  protected MediaViewModel mMediaViewModel;

  /**
   * Views arrive already cast from the subclass's slot array, in exactly this parameter order;
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   */
  protected LayoutPlaybackControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, AppCompatImageButton btnClose,
      AppCompatImageButton btnClose2, MaterialButton btnEpisodes, AppCompatButton btnFastForward,
      AppCompatImageButton btnNext, AppCompatImageButton btnPlayPause, AppCompatImageButton btnPrev,
      AppCompatImageButton btnReplay, AppCompatButton btnRewind, AppCompatImageButton btnSettings,
      AppCompatImageButton btnSubtitle, MaterialButton btnTryAgain, MaterialButton btnTryAgainMedia,
      LinearLayout clError, LayoutPlayerSelectionBinding clSelection, ConstraintLayout clVideoControls,
      AppCompatTextView exoDuration, View exoFfwd, AppCompatTextView exoPosition,
      DefaultTimeBar exoProgress, View exoRew, FrameLayout flProgressFullScreen,
      FrameLayout flWifiBlocker, Group groupControls, LayoutPickEpisodeBinding iSelectEpisode,
      View iSelectMovie, AppCompatImageView ivFastForwardIcon, AppCompatImageView ivRewindIcon,
      LinearLayout llError, LinearLayout llFastForwardUi, LinearLayout llRewindUi,
      LinearLayout llTimes, LinearLayout llVolume, MediaRouteButton mediaRouteButton,
      ContentLoadingProgressBar pbLoading, ProgressBar pbVolume, View scrim,
      AppCompatTextView tvErrorMessage, AppCompatTextView tvFastForwardAmount,
      AppCompatTextView tvMediaName, AppCompatTextView tvMediaName2, AppCompatTextView tvRewindAmount,
      AppCompatTextView tvSorryMedia, AppCompatTextView tvWifiBlocker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.btnClose = btnClose;
    this.btnClose2 = btnClose2;
    this.btnEpisodes = btnEpisodes;
    this.btnFastForward = btnFastForward;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrev = btnPrev;
    this.btnReplay = btnReplay;
    this.btnRewind = btnRewind;
    this.btnSettings = btnSettings;
    this.btnSubtitle = btnSubtitle;
    this.btnTryAgain = btnTryAgain;
    this.btnTryAgainMedia = btnTryAgainMedia;
    this.clError = clError;
    this.clSelection = clSelection;
    // Marks this binding as the container of the nested one, so a rebind request from the nested
    // layout is routed through this binding rather than scheduled on its own.
    setContainedBinding(this.clSelection);
    this.clVideoControls = clVideoControls;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.flProgressFullScreen = flProgressFullScreen;
    this.flWifiBlocker = flWifiBlocker;
    this.groupControls = groupControls;
    this.iSelectEpisode = iSelectEpisode;
    // Same linking for the episode picker, so both nested layouts refresh within this binding's
    // pass.
    setContainedBinding(this.iSelectEpisode);
    this.iSelectMovie = iSelectMovie;
    this.ivFastForwardIcon = ivFastForwardIcon;
    this.ivRewindIcon = ivRewindIcon;
    this.llError = llError;
    this.llFastForwardUi = llFastForwardUi;
    this.llRewindUi = llRewindUi;
    this.llTimes = llTimes;
    this.llVolume = llVolume;
    this.mediaRouteButton = mediaRouteButton;
    this.pbLoading = pbLoading;
    this.pbVolume = pbVolume;
    this.scrim = scrim;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFastForwardAmount = tvFastForwardAmount;
    this.tvMediaName = tvMediaName;
    this.tvMediaName2 = tvMediaName2;
    this.tvRewindAmount = tvRewindAmount;
    this.tvSorryMedia = tvSorryMedia;
    this.tvWifiBlocker = tvWifiBlocker;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind; views do not update
   * until the next executeBindings pass runs.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null if none was set.
   */
  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, mark the error and progress views dirty and request a rebind.
   */
  public abstract void setMediaViewModel(@Nullable MediaViewModel mediaViewModel);

  @Nullable
  public MediaViewModel getMediaViewModel() {
    return mMediaViewModel;
  }

  /**
   * Convenience overload that uses the default binding component; root and attachToRoot behave as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; the
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<LayoutPlaybackControlBinding>inflateInternal(inflater, R.layout.layout_playback_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-taking overload, with root null and attachToRoot false.
    return ViewDataBinding.<LayoutPlaybackControlBinding>inflateInternal(inflater, R.layout.layout_playback_control, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the view passed must be that layout's root.
   */
  public static LayoutPlaybackControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaybackControlBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed here; the layout id
    // selects which binding class is created.
    return (LayoutPlaybackControlBinding)bind(component, view, R.layout.layout_playback_control);
  }
}
