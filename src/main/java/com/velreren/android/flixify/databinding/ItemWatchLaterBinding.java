/*
 * Binds the watch-later row layout to typed view references and to four bindable variables: the
 * row's item, an item-click listener, a play listener and an IMDb listener. Callers get an
 * instance from an inflate or bind factory, and each factory resolves the item_watch_later layout
 * through ViewDataBinding. Callers then assign variables through the abstract setters, and the
 * subclass decides how a stored value schedules a rebind. The getters return the values last
 * stored in the protected fields.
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
 * Views are public final fields fixed at construction, so callers reach them directly without
 * looking them up. The protected variable fields are only read here, in the getters.
 */
public abstract class ItemWatchLaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnWatch;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbProgressFilmProfile;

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
  public final View view7;

  /**
   * Each field backs one getter below and stays null until a subclass setter assigns it, so every
   * getter may return null.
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
   * A subclass must pass the views in exactly this order, each cast to the declared type.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ItemWatchLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnWatch, AppCompatTextView button3, AppCompatImageView imageView10,
      LinearLayout llTitle, ProgressBar pbProgressFilmProfile, AppCompatTextView textView22,
      AppCompatTextView textView24, AppCompatTextView textView25, AppCompatTextView textView26,
      AppCompatTextView textView27, AppCompatTextView textView28, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.button3 = button3;
    this.imageView10 = imageView10;
    this.llTitle = llTitle;
    this.pbProgressFilmProfile = pbProgressFilmProfile;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.view7 = view7;
  }

  /**
   * Abstract so the concrete class can store the value and request a rebind in one step. The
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
   * This is the shortest form: it uses the default component, no parent and no attachment, which
   * matches inflate(inflater, null, false, ...).
   */
  @NonNull
  public static ItemWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent ViewGroup with attachToRoot false so the parent supplies layout params while
   * the caller stays responsible for adding the view.
   */
  @NonNull
  public static ItemWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.item_watch_later, and
    // the type argument fixes the binding type returned.
    return ViewDataBinding.<ItemWatchLaterBinding>inflateInternal(inflater, R.layout.item_watch_later, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWatchLaterBinding>inflateInternal(inflater, R.layout.item_watch_later, null, false, component);
  }

  /**
   * Binds a view already inflated from item_watch_later, with the default component, instead of
   * inflating a new one.
   */
  @NonNull
  public static ItemWatchLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWatchLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this layout's binding type.
    return (ItemWatchLaterBinding)bind(component, view, R.layout.item_watch_later);
  }
}
