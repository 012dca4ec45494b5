/*
 * Declares the base binding for the item_profile_search layout, holding eight views and four
 * bindable variables: an IOnImdbClickListener, a SearchRequestModel item, an AddMovieClickListener
 * and an IOnRequestSearchPlayClick. A subclass implements the abstract setters that fill the
 * protected fields, and the getters return those fields. The inflate and bind overloads reduce to
 * the component-taking forms, which inflate or bind R.layout.item_profile_search through
 * ViewDataBinding.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.profile.requests.SearchRequestModel;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel;

@SuppressWarnings("deprecation")
public abstract class ItemProfileSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWatch;

  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView27;

  @NonNull
  public final AppCompatImageButton tvWatched;

  /**
   * The four bindable fields start null, so each getter returns null until the matching setter has
   * run.
   */
  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  @Bindable
  protected SearchRequestModel mItem;

  @Bindable
  protected SearchRequestsViewModel.AddMovieClickListener mListener;

  @Bindable
  protected SearchRequestsViewModel.IOnRequestSearchPlayClick mPlayClickListener;

  /**
   * The views are stored in parameter order. A subclass must pass them already cast to these
   * types, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemProfileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWatch, AppCompatTextView button3, AppCompatImageView imageView10,
      LinearLayout llTitle, AppCompatTextView textView22, AppCompatTextView textView24,
      AppCompatTextView textView27, AppCompatImageButton tvWatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWatch = btnWatch;
    this.button3 = button3;
    this.imageView10 = imageView10;
    this.llTitle = llTitle;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.tvWatched = tvWatched;
  }

  /**
   * The subclass implements this setter: it stores the value and decides what refresh, if any, the
   * change triggers.
   */
  public abstract void setImdbListener(@Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  public abstract void setItem(@Nullable SearchRequestModel item);

  @Nullable
  public SearchRequestModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable SearchRequestsViewModel.AddMovieClickListener listener);

  @Nullable
  public SearchRequestsViewModel.AddMovieClickListener getListener() {
    return mListener;
  }

  public abstract void setPlayClickListener(@Nullable SearchRequestsViewModel.IOnRequestSearchPlayClick playClickListener);

  @Nullable
  public SearchRequestsViewModel.IOnRequestSearchPlayClick getPlayClickListener() {
    return mPlayClickListener;
  }

  @NonNull
  public static ItemProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards the parent and attach choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSearchBinding>inflateInternal(inflater, R.layout.item_profile_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemProfileSearchBinding>inflateInternal(inflater, R.layout.item_profile_search, null, false, component);
  }

  public static ItemProfileSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_profile_search, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemProfileSearchBinding)bind(component, view, R.layout.item_profile_search);
  }
}
