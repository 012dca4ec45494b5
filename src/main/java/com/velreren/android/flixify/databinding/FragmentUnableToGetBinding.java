/*
 * Gives typed access to the error panel, list and retry button of the fragment_unable_to_get
 * layout, and to the UnableToGetViewModel it binds. The static factories hand that layout id to
 * ViewDataBinding, which returns the concrete FragmentUnableToGetBindingImpl. That class fills
 * these fields and tracks two observable flags of the view model.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.UnableToGetViewModel;

public abstract class FragmentUnableToGetBinding extends ViewDataBinding {
  /**
   * Only some views get a public field here. The root ConstraintLayout and the ProgressBar are
   * held privately by the implementation instead.
   */
  @NonNull
  public final MaterialButton btnTryAgainRequestsRejected;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvRejected;

  @NonNull
  public final AppCompatTextView tvErrorMessageRequestsRejected;

  /**
   * Stays null until setViewModel runs. With a null view model, the implementation passes null to
   * the visibility binding of both the error panel and the progress bar.
   */
  @Bindable
  protected UnableToGetViewModel mViewModel;

  /**
   * The implementation passes 2 as _localFieldCount, one slot for each observed flag.
   */
  protected FragmentUnableToGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainRequestsRejected, LinearLayout llError, RecyclerView rvRejected,
      AppCompatTextView tvErrorMessageRequestsRejected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainRequestsRejected = btnTryAgainRequestsRejected;
    this.llError = llError;
    this.rvRejected = rvRejected;
    this.tvErrorMessageRequestsRejected = tvErrorMessageRequestsRejected;
  }

  /**
   * Implemented by FragmentUnableToGetBindingImpl, which also marks the binding dirty.
   * getViewModel only reads the field back.
   */
  public abstract void setViewModel(@Nullable UnableToGetViewModel viewModel);

  @Nullable
  public UnableToGetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default DataBindingComponent, which is null when none was registered.
   */
  @NonNull
  public static FragmentUnableToGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnableToGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnableToGetBinding>inflateInternal(inflater, R.layout.fragment_unable_to_get, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnableToGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false means the returned root view has no parent and no parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentUnableToGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnableToGetBinding>inflateInternal(inflater, R.layout.fragment_unable_to_get, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  @NonNull
  public static FragmentUnableToGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnableToGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUnableToGetBinding)bind(component, view, R.layout.fragment_unable_to_get);
  }
}
