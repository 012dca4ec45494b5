/*
 * Declares the view fields, including a SwipeRefreshLayout, and the factory methods for the
 * fragment_watched layout. The data binding runtime builds the concrete subclass, passes the
 * mapped views to the protected constructor and implements setViewModel.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.WatchedViewModel;

public abstract class FragmentWatchedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainWatched;

  @NonNull
  public final FrameLayout ivBlurryWatchLaterContainer;

  @NonNull
  public final LinearLayout llErrorWatched;

  @NonNull
  public final RecyclerView rvWatched;

  @NonNull
  public final SwipeRefreshLayout srWatched;

  @NonNull
  public final AppCompatTextView tvErrorMessageWatched;

  @Bindable
  protected WatchedViewModel mViewModel;

  /**
   * The base class is told how many observable fields the subclass tracks; each view reference is
   * final and set once here.
   */
  protected FragmentWatchedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainWatched, FrameLayout ivBlurryWatchLaterContainer,
      LinearLayout llErrorWatched, RecyclerView rvWatched, SwipeRefreshLayout srWatched,
      AppCompatTextView tvErrorMessageWatched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainWatched = btnTryAgainWatched;
    this.ivBlurryWatchLaterContainer = ivBlurryWatchLaterContainer;
    this.llErrorWatched = llErrorWatched;
    this.rvWatched = rvWatched;
    this.srWatched = srWatched;
    this.tvErrorMessageWatched = tvErrorMessageWatched;
  }

  public abstract void setViewModel(@Nullable WatchedViewModel viewModel);

  @Nullable
  public WatchedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when it is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_watched through ViewDataBinding, so the returned binding already holds its
    // views.
    return ViewDataBinding.<FragmentWatchedBinding>inflateInternal(inflater, R.layout.fragment_watched, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must attach getRoot() itself if
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchedBinding>inflateInternal(inflater, R.layout.fragment_watched, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one.
   */
  public static FragmentWatchedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the default or given component; the cast holds only for views inflated from
    // fragment_watched.
    return (FragmentWatchedBinding)bind(component, view, R.layout.fragment_watched);
  }
}
