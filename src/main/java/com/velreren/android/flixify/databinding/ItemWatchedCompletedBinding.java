/*
 * Binds the watched-completed row layout to typed view references and to the same four bindable
 * variables as the watch-later row: the item, an item-click listener, a play listener and an IMDb
 * listener. Instances come from inflate or bind factories that resolve
 * R.layout.item_watched_completed through ViewDataBinding. Variables are then assigned through
 * abstract setters, and the getters return whatever was last stored. Its view set differs from the
 * watch-later row: it adds linearLayout2, progressBar4 and textView29 and has no view7.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter;

/**
 * Views are public final fields set once in the constructor, so callers reach them directly. The
 * protected variable fields are only read here, in the getters.
 */
public abstract class ItemWatchedCompletedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnWatch;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView26;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatTextView textView28;

  @NonNull
  public final AppCompatTextView textView29;

  /**
   * These fields stay null until a subclass setter runs, so each getter may return null.
   */
  @Bindable
  protected WatchLaterModel.Item mItem;

  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  @Bindable
  protected WatchLaterAdapter.IOnWatchLaterPlayClick mPlayListener;

  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  /**
   * A subclass must pass the views in exactly this order. _localFieldCount is handed to
   * ViewDataBinding to tell it how many observable fields to track.
   */
  protected ItemWatchedCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnWatch, AppCompatTextView button3,
      AppCompatImageView imageView10, LinearLayout linearLayout2, LinearLayout llTitle,
      ProgressBar progressBar4, AppCompatTextView textView22, AppCompatTextView textView24,
      AppCompatTextView textView25, AppCompatTextView textView26, AppCompatTextView textView27,
      AppCompatTextView textView28, AppCompatTextView textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.button3 = button3;
    this.imageView10 = imageView10;
    this.linearLayout2 = linearLayout2;
    this.llTitle = llTitle;
    this.progressBar4 = progressBar4;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
  }

  /**
   * Abstract so the concrete class can store the item and schedule a rebind together. The
   * signature accepts null.
   */
  public abstract void setItem(@Nullable WatchLaterModel.Item item);

  @Nullable
  public WatchLaterModel.Item getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable HomeItemViewModel.IOnItemCLicked listener);

  @Nullable
  public HomeItemViewModel.IOnItemCLicked getListener() {
    return mListener;
  }

  public abstract void setPlayListener(
      @Nullable WatchLaterAdapter.IOnWatchLaterPlayClick playListener);

  @Nullable
  public WatchLaterAdapter.IOnWatchLaterPlayClick getPlayListener() {
    return mPlayListener;
  }

  public abstract void setImdbListener(
      @Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  /**
   * This is the shortest form: it uses the default component, no parent and no attachment.
   */
  @NonNull
  public static ItemWatchedCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false lets the parent supply layout params while the
   * caller remains responsible for adding the view.
   */
  @NonNull
  public static ItemWatchedCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchedCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this layout id, and the type argument
    // fixes the binding type returned.
    return ViewDataBinding.<ItemWatchedCompletedBinding>inflateInternal(inflater, R.layout.item_watched_completed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWatchedCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWatchedCompletedBinding>inflateInternal(inflater, R.layout.item_watched_completed, null, false, component);
  }

  /**
   * Binds a view already inflated from item_watched_completed, with the default component, instead
   * of inflating a new one.
   */
  @NonNull
  public static ItemWatchedCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchedCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this layout's binding type.
    return (ItemWatchedCompletedBinding)bind(component, view, R.layout.item_watched_completed);
  }
}
