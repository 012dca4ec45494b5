/*
 * Declares the binding type for the in-process requests layout. It exposes five views as final
 * fields, holds the bound InProcessViewModel, and offers static inflate and bind factories. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the fragment_in_process layout,
 * which returns a concrete subclass. That subclass implements setViewModel and updates the views.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.InProcessViewModel;

public abstract class FragmentInProcessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainRequestsInProgress;

  @NonNull
  public final ConstraintLayout clInProcessContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvInProgress;

  @NonNull
  public final AppCompatTextView tvErrorMessageRequestsInProgress;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel, so it may be null.
   */
  @Bindable
  protected InProcessViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * captured once here and never reassigned.
   */
  protected FragmentInProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainRequestsInProgress, ConstraintLayout clInProcessContainer,
      LinearLayout llError, RecyclerView rvInProgress,
      AppCompatTextView tvErrorMessageRequestsInProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainRequestsInProgress = btnTryAgainRequestsInProgress;
    this.clInProcessContainer = clInProcessContainer;
    this.llError = llError;
    this.rvInProgress = rvInProgress;
    this.tvErrorMessageRequestsInProgress = tvErrorMessageRequestsInProgress;
  }

  public abstract void setViewModel(@Nullable InProcessViewModel viewModel);

  @Nullable
  public InProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given, root supplies layout parameters even if attachToRoot is false. The layout is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInProcessBinding>inflateInternal(inflater, R.layout.fragment_in_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInProcessBinding>inflateInternal(inflater, R.layout.fragment_in_process, null, false, component);
  }

  public static FragmentInProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for this layout id and the given view, then casts the result.
    return (FragmentInProcessBinding)bind(component, view, R.layout.fragment_in_process);
  }
}
