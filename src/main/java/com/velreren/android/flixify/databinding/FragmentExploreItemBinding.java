/*
 * Exposes the explore item layout as a binding object. It holds view references for the item list,
 * the refresh container, the loading bar, the empty text and the error panel with its message and
 * retry button, plus a bindable ExploreItemViewModel slot. The static inflate and bind helpers
 * route to ViewDataBinding with the fragment_explore_item layout id, and the overloads without a
 * component pass DataBindingUtil's default component. The concrete subclass supplies the views and
 * implements setViewModel.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.explore.item.ExploreItemViewModel;

public abstract class FragmentExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final FrameLayout flExploreContent;

  /**
   * Root view of the layout, mapped from slot 0 in the subclass.
   */
  @NonNull
  public final FrameLayout ivBlurryFilmContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Item list; the subclass sets its span count and checks whether it is empty when deciding the
   * empty text's visibility.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SwipeRefreshLayout srItems;

  @NonNull
  public final AppCompatTextView tvEmptyView;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  /**
   * Source of the four observable flags (isEmpty, isInInitialProgress, isError, isCollections)
   * that the subclass binds to visibility and span count.
   */
  @Bindable
  protected ExploreItemViewModel mViewModel;

  /**
   * Views arrive already located by the subclass; _localFieldCount is how many observable fields
   * it tracks.
   */
  protected FragmentExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgain, FrameLayout flExploreContent, FrameLayout ivBlurryFilmContainer,
      LinearLayout llError, ProgressBar pbLoading, RecyclerView rvItems,
      SwipeRefreshLayout srItems, AppCompatTextView tvEmptyView,
      AppCompatTextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.flExploreContent = flExploreContent;
    this.ivBlurryFilmContainer = ivBlurryFilmContainer;
    this.llError = llError;
    this.pbLoading = pbLoading;
    this.rvItems = rvItems;
    this.srItems = srItems;
    this.tvEmptyView = tvEmptyView;
    this.tvErrorMessage = tvErrorMessage;
  }

  /**
   * Implemented by the subclass, which marks the bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ExploreItemViewModel viewModel);

  @Nullable
  public ExploreItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the caller must add the view itself; root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreItemBinding>inflateInternal(inflater, R.layout.fragment_explore_item, root, attachToRoot, component);
  }

  /**
   * No parent, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static FragmentExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreItemBinding>inflateInternal(inflater, R.layout.fragment_explore_item, null, false, component);
  }

  /**
   * Wraps an existing fragment_explore_item view instead of inflating a new one.
   */
  public static FragmentExploreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExploreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExploreItemBinding)bind(component, view, R.layout.fragment_explore_item);
  }
}
