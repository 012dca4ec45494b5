/*
 * Declares the typed view handles and the view-model slot for the pending-requests layout, along
 * with the static inflate and bind entry points for it. Every entry point passes
 * R.layout.fragment_pending to the data binding library, substituting the default component when
 * none is given. The implementation created for that layout supplies the views to the protected
 * constructor.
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
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.PendingViewModel;

public abstract class FragmentPendingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgainRequestsPending;

  @NonNull
  public final ConstraintLayout clPendingContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvPending;

  @NonNull
  public final AppCompatTextView tvErrorMessageRequestsPending;

  /**
   * Set through the implementation's setViewModel, which also marks bindings dirty. getViewModel
   * reads it back and returns null until a model is set.
   */
  @Bindable
  protected PendingViewModel mViewModel;

  /**
   * The five views come from the inflated tree in a fixed order chosen by the implementation.
   * _localFieldCount bounds how many observables may be watched at once.
   */
  protected FragmentPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainRequestsPending, ConstraintLayout clPendingContainer,
      LinearLayout llError, RecyclerView rvPending, AppCompatTextView tvErrorMessageRequestsPending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainRequestsPending = btnTryAgainRequestsPending;
    this.clPendingContainer = clPendingContainer;
    this.llError = llError;
    this.rvPending = rvPending;
    this.tvErrorMessageRequestsPending = tvErrorMessageRequestsPending;
  }

  /**
   * The implementation stores the model and schedules a rebind, so views change only when bindings
   * next execute.
   */
  public abstract void setViewModel(@Nullable PendingViewModel viewModel);

  @Nullable
  public PendingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pending, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pending, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static FragmentPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPendingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingBinding)bind(component, view, R.layout.fragment_pending);
  }
}
