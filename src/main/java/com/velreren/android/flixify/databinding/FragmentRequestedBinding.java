/*
 * Binds the fragment_requested layout to a RequestedViewModel. It exposes a retry button, the
 * content container, an error row with its message text, and a RecyclerView. The current view
 * model is held in mViewModel. The static inflate and bind methods build the binding through
 * ViewDataBinding with R.layout.fragment_requested. A subclass must implement setViewModel to push
 * values into the views.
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
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.RequestedViewModel;

public abstract class FragmentRequestedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainRequested;

  @NonNull
  public final ConstraintLayout clRequestedContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvRequested;

  @NonNull
  public final AppCompatTextView tvErrorMessageRequested;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected RequestedViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the concrete subclass may register.
   * The five views are stored in the same order as the parameters.
   */
  protected FragmentRequestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainRequested, ConstraintLayout clRequestedContainer,
      LinearLayout llError, RecyclerView rvRequested, AppCompatTextView tvErrorMessageRequested) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainRequested = btnTryAgainRequested;
    this.clRequestedContainer = clRequestedContainer;
    this.llError = llError;
    this.rvRequested = rvRequested;
    this.tvErrorMessageRequested = tvErrorMessageRequested;
  }

  public abstract void setViewModel(@Nullable RequestedViewModel viewModel);

  @Nullable
  public RequestedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_requested with the same parent and attach rules as LayoutInflater.inflate.
    return ViewDataBinding.<FragmentRequestedBinding>inflateInternal(inflater, R.layout.fragment_requested, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentRequestedBinding>inflateInternal(inflater, R.layout.fragment_requested, null, false, component);
  }

  public static FragmentRequestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestedBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from fragment_requested and casts it to this
    // type.
    return (FragmentRequestedBinding)bind(component, view, R.layout.fragment_requested);
  }
}
