/*
 * Holds the ten views of the bottom-sheet options layout and one bindable MediaViewModel, and
 * provides static inflate and bind factories for R.layout.layout_bottom_sheet_options. The
 * subclass implements setMediaViewModel, so how the model affects these views is decided there;
 * getMediaViewModel only returns the stored value. Each factory either inflates a fresh layout or
 * wraps an existing view, and casts the result to this type.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.common.media.MediaViewModel;

public abstract class LayoutBottomSheetOptionsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final FrameLayout flProgressFullScreen;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvFavourite;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvWatchLater;

  @NonNull
  public final AppCompatTextView tvWatched;

  /**
   * Stays null until setMediaViewModel is called, and the getter returns it with no fallback.
   */
  @Bindable
  protected MediaViewModel mMediaViewModel;

  /**
   * The views are passed in already found, in the order the subclass maps them, and the
   * constructor only stores them.
   */
  protected LayoutBottomSheetOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnClose, LinearLayout btnContainer,
      FrameLayout flProgressFullScreen, AppCompatImageView imageView7,
      AppCompatTextView textView17, AppCompatTextView tvDownload, AppCompatTextView tvFavourite,
      AppCompatTextView tvReport, AppCompatTextView tvWatchLater, AppCompatTextView tvWatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContainer = btnContainer;
    this.flProgressFullScreen = flProgressFullScreen;
    this.imageView7 = imageView7;
    this.textView17 = textView17;
    this.tvDownload = tvDownload;
    this.tvFavourite = tvFavourite;
    this.tvReport = tvReport;
    this.tvWatchLater = tvWatchLater;
    this.tvWatched = tvWatched;
  }

  public abstract void setMediaViewModel(@Nullable MediaViewModel mediaViewModel);

  @Nullable
  public MediaViewModel getMediaViewModel() {
    return mMediaViewModel;
  }

  /**
   * Inflates with the default component and no parent, so the returned root view is not attached
   * to any parent.
   */
  @NonNull
  public static LayoutBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component, which the non-deprecated overloads replace with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static LayoutBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutBottomSheetOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBottomSheetOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_options, null, false, component);
  }

  /**
   * Wraps an existing view of this layout in a binding instead of inflating a new one.
   */
  @NonNull
  public static LayoutBottomSheetOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the returned binding is the one for layout_bottom_sheet_options
    // and the cast to this type matches it.
    return (LayoutBottomSheetOptionsBinding)bind(component, view, R.layout.layout_bottom_sheet_options);
  }
}
