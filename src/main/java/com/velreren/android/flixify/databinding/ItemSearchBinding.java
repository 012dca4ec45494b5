/*
 * Declares the view references and four bindable values for a row inflated from
 * R.layout.item_search, plus factory methods to inflate or bind it. The row carries a
 * WatchLaterModel.Item and three listeners held in mListener, mImdbListener and mPlayListener. The
 * setters are abstract, so a concrete binding decides how each value reaches the views. The
 * getters return the last value set, or null before any value is set. Every inflate and bind path
 * ends in the library's inflateInternal or bind call with this layout.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.velreren.android.flixify.screens.main.search.adapter.SearchMovieAdapter;

public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * The seven widgets are passed in by the concrete binding's constructor and never change after
   * construction.
   */
  @NonNull
  public final AppCompatImageButton btnWatch;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView26;

  /**
   * Written only by the concrete setters and read back through the getters below.
   */
  @Bindable
  protected WatchLaterModel.Item mItem;

  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mListener;

  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  @Bindable
  protected SearchMovieAdapter.IOnSearchPlayMovieClickListener mPlayListener;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnWatch, AppCompatTextView button3, AppCompatImageView imageView10,
      AppCompatTextView textView22, AppCompatTextView textView24, AppCompatTextView textView25,
      AppCompatTextView textView26) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.button3 = button3;
    this.imageView10 = imageView10;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
  }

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

  public abstract void setImdbListener(
      @Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  /**
   * The play listener is stored alongside the other two listeners, and like them it is set only
   * through an abstract setter.
   */
  public abstract void setPlayListener(
      @Nullable SearchMovieAdapter.IOnSearchPlayMovieClickListener playListener);

  @Nullable
  public SearchMovieAdapter.IOnSearchPlayMovieClickListener getPlayListener() {
    return mPlayListener;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_search, because bind is asked for the binding of
    // that layout.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
