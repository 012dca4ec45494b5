/*
 * Declares the completed-items screen's binding type: six exposed views (retry button, container,
 * error layout, list, swipe-refresh layout and error text) and a bindable CompletedViewModel. A
 * concrete subclass implements setViewModel. The static overloads inflate or bind the
 * fragment_completed layout, each ending in inflateInternal or bind.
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
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.item.CompletedViewModel;

public abstract class FragmentCompletedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainCompleted;

  @NonNull
  public final FrameLayout ivBlurryWatchLaterContainer;

  @NonNull
  public final LinearLayout llErrorCompleted;

  @NonNull
  public final RecyclerView rvCompleted;

  @NonNull
  public final SwipeRefreshLayout srCompleted;

  @NonNull
  public final AppCompatTextView tvErrorMessageCompleted;

  /**
   * May be null; the subclass's setViewModel assigns it and getViewModel reads it back.
   */
  @Bindable
  protected CompletedViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order after its local field count, and each
   * one is stored unchanged in its final field.
   */
  protected FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainCompleted, FrameLayout ivBlurryWatchLaterContainer,
      LinearLayout llErrorCompleted, RecyclerView rvCompleted, SwipeRefreshLayout srCompleted,
      AppCompatTextView tvErrorMessageCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainCompleted = btnTryAgainCompleted;
    this.ivBlurryWatchLaterContainer = ivBlurryWatchLaterContainer;
    this.llErrorCompleted = llErrorCompleted;
    this.rvCompleted = rvCompleted;
    this.srCompleted = srCompleted;
    this.tvErrorMessageCompleted = tvErrorMessageCompleted;
  }

  @Nullable
  public CompletedViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CompletedViewModel ViewModel);

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, DataBindingUtil's default component is passed to the
    // component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, null, false, component);
  }

  public static FragmentCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for fragment_completed to this type, so the view is expected to
    // come from that layout.
    return (FragmentCompletedBinding)bind(component, view, R.layout.fragment_completed);
  }
}
