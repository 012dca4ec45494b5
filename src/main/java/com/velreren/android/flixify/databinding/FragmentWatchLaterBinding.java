/*
 * Declares the view fields and factory methods for the fragment_watch_later layout. The
 * ViewDataBinding inflation machinery creates the concrete subclass and passes the already-cast
 * views into the protected constructor. Implementing setViewModel is left to that subclass.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;

public abstract class FragmentWatchLaterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainWatchLater;

  @NonNull
  public final AppCompatButton btnWatchAll;

  @NonNull
  public final FrameLayout ivBlurryWatchLaterContainer;

  @NonNull
  public final LinearLayout llErrorWatchLater;

  @NonNull
  public final RecyclerView rvWatchLater;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView tvErrorMessageWatchLater;

  @Bindable
  protected WatchLaterViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * each view reference is final and set once here.
   */
  protected FragmentWatchLaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainWatchLater, AppCompatButton btnWatchAll,
      FrameLayout ivBlurryWatchLaterContainer, LinearLayout llErrorWatchLater,
      RecyclerView rvWatchLater, AppCompatTextView textView37,
      AppCompatTextView tvErrorMessageWatchLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainWatchLater = btnTryAgainWatchLater;
    this.btnWatchAll = btnWatchAll;
    this.ivBlurryWatchLaterContainer = ivBlurryWatchLaterContainer;
    this.llErrorWatchLater = llErrorWatchLater;
    this.rvWatchLater = rvWatchLater;
    this.textView37 = textView37;
    this.tvErrorMessageWatchLater = tvErrorMessageWatchLater;
  }

  public abstract void setViewModel(@Nullable WatchLaterViewModel viewModel);

  @Nullable
  public WatchLaterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil; attachToRoot decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_watch_later and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentWatchLaterBinding>inflateInternal(inflater, R.layout.fragment_watch_later, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component; the caller must
    // attach getRoot() itself if needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWatchLaterBinding>inflateInternal(inflater, R.layout.fragment_watch_later, null, false, component);
  }

  /**
   * Binds to an already inflated view instead of inflating a new one.
   */
  public static FragmentWatchLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_watch_later.
    return (FragmentWatchLaterBinding)bind(component, view, R.layout.fragment_watch_later);
  }
}
