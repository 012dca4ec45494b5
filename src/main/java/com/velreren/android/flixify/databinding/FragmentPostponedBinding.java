/*
 * Gives typed access to fragment_postponed. Every static inflate and bind entry point ends in
 * ViewDataBinding with R.layout.fragment_postponed, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding hands the five views to the
 * constructor and keeps mViewModel current through setViewModel, while getViewModel only reads the
 * field back.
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
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.PostponedViewModel;

/**
 * Base binding for fragment_postponed. It exposes the views by id plus the bindable
 * PostponedViewModel, and a subclass does the binding work.
 */
public abstract class FragmentPostponedBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the bindings-array slot that the
   * subclass found.
   */
  @NonNull
  public final MaterialButton btnTryAgainRequestsPostponed;

  @NonNull
  public final ConstraintLayout clPostponedContainer;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvPostponed;

  @NonNull
  public final AppCompatTextView tvErrorMessageRequestsPostponed;

  /**
   * Only the subclass's setViewModel writes this field, and it also sets the dirty bit and
   * notifies the change; assigning the field directly would request no rebind.
   */
  @Bindable
  protected PostponedViewModel mViewModel;

  /**
   * Views are passed by position: FragmentPostponedBindingImpl passes bindings[5], [0], [1], [3]
   * and [4] in this order, and _localFieldCount is the number of observable slots it watches, 2
   * there.
   */
  protected FragmentPostponedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgainRequestsPostponed, ConstraintLayout clPostponedContainer,
      LinearLayout llError, RecyclerView rvPostponed,
      AppCompatTextView tvErrorMessageRequestsPostponed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgainRequestsPostponed = btnTryAgainRequestsPostponed;
    this.clPostponedContainer = clPostponedContainer;
    this.llError = llError;
    this.rvPostponed = rvPostponed;
    this.tvErrorMessageRequestsPostponed = tvErrorMessageRequestsPostponed;
  }

  /**
   * Abstract so that the layout's subclass can pair the assignment with its own dirty bit and
   * rebind request.
   */
  public abstract void setViewModel(@Nullable PostponedViewModel viewModel);

  @Nullable
  public PostponedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPostponedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both convenience overloads fall through to the component-taking ones with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_postponed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostponedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_postponed under root and returns the binding made
    // for it, typed by the generic argument.
    return ViewDataBinding.<FragmentPostponedBinding>inflateInternal(inflater, R.layout.fragment_postponed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostponedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_postponed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostponedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // ignores the layout params that a parent would have supplied.
    return ViewDataBinding.<FragmentPostponedBinding>inflateInternal(inflater, R.layout.fragment_postponed, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_postponed. The result is cast to this type.
   */
  public static FragmentPostponedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPostponedBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_postponed layout id, and the cast assumes the view
    // came from that layout.
    return (FragmentPostponedBinding)bind(component, view, R.layout.fragment_postponed);
  }
}
