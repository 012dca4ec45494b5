/*
 * Declares the view references and bindable values for a row inflated from
 * R.layout.item_requested, together with the factory methods that inflate or bind it. The
 * constructor receives views that have already been located. The setters are abstract, so the
 * concrete binding records each value and schedules a view refresh, while the getters return the
 * last value set. Each inflate and bind overload ends in the library's inflateInternal or bind
 * call with this layout, using the default component unless one is passed in.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter;

public abstract class ItemRequestedBinding extends ViewDataBinding {
  /**
   * The eight widgets are fixed at construction, and the concrete binding takes them from its
   * bindings array.
   */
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
  public final AppCompatTextView textView35;

  @NonNull
  public final AppCompatImageButton tvWatchCompleted;

  @NonNull
  public final AppCompatButton tvWatched;

  /**
   * These fields are written by the concrete setters and read back through the getters below; each
   * stays null until a value is set.
   */
  @Bindable
  protected RequestedModel mItem;

  @Bindable
  protected RequestsAdapter.IVote mVoteListener;

  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ItemRequestedBindingImpl passes 0.
   */
  protected ItemRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button3, AppCompatImageView imageView10, AppCompatTextView textView22,
      AppCompatTextView textView24, AppCompatTextView textView25, AppCompatTextView textView35,
      AppCompatImageButton tvWatchCompleted, AppCompatButton tvWatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.imageView10 = imageView10;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView35 = textView35;
    this.tvWatchCompleted = tvWatchCompleted;
    this.tvWatched = tvWatched;
  }

  public abstract void setItem(@Nullable RequestedModel item);

  @Nullable
  public RequestedModel getItem() {
    return mItem;
  }

  public abstract void setVoteListener(@Nullable RequestsAdapter.IVote voteListener);

  @Nullable
  public RequestsAdapter.IVote getVoteListener() {
    return mVoteListener;
  }

  public abstract void setImdbListener(@Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  @NonNull
  public static ItemRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one, which is null
    // unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestedBinding>inflateInternal(inflater, R.layout.item_requested, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<ItemRequestedBinding>inflateInternal(inflater, R.layout.item_requested, null, false, component);
  }

  public static ItemRequestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRequestedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_requested, because bind is asked for the binding of
    // exactly that layout.
    return (ItemRequestedBinding)bind(component, view, R.layout.item_requested);
  }
}
