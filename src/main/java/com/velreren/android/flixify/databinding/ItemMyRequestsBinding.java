/*
 * Declares the typed view holder for the item_my_requests layout: one public field per bound view,
 * four bindable variables (the requested item and three click listeners), and static factories
 * that inflate or attach that layout. Setters are abstract, so the subclass that is created for
 * this layout decides how a new value marks the binding dirty. Getters only return the protected
 * fields those setters assign. Each inflate and bind overload ends in a base-class call keyed by
 * R.layout.item_my_requests.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel;

/**
 * Callers hold this abstract type, so they can use views and variables without depending on how
 * bindings are executed.
 */
public abstract class ItemMyRequestsBinding extends ViewDataBinding {
  /**
   * Declared as an AppCompatTextView despite its name.
   */
  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView ivCancelRequest;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView35;

  /**
   * Declared as an image button; it is the view bound to the item's completed state.
   */
  @NonNull
  public final AppCompatImageButton tvWatchCompleted;

  /**
   * Assigned by setItem and returned by getItem. It can be null until a row is bound.
   */
  @Bindable
  protected RequestedModel mItem;

  @Bindable
  protected HomeItemViewModel.IOnItemCLicked mOnClickListener;

  @Bindable
  protected MyRequestsViewModel.IOnMyRequestsPlayClick mPlayClickListener;

  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  /**
   * The subclass passes 0 for _localFieldCount, because none of these variables is observed field
   * by field. View arguments arrive in this parameter order, so a subclass must pass its looked-up
   * views in the same order.
   */
  protected ItemMyRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button3, AppCompatImageView imageView10, AppCompatImageView ivCancelRequest,
      AppCompatTextView textView22, AppCompatTextView textView24, AppCompatTextView textView25,
      AppCompatTextView textView34, AppCompatTextView textView35,
      AppCompatImageButton tvWatchCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.imageView10 = imageView10;
    this.ivCancelRequest = ivCancelRequest;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.tvWatchCompleted = tvWatchCompleted;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind rather than updating views
   * directly.
   */
  public abstract void setItem(@Nullable RequestedModel item);

  @Nullable
  public RequestedModel getItem() {
    return mItem;
  }

  public abstract void setOnClickListener(@Nullable HomeItemViewModel.IOnItemCLicked onClickListener);

  @Nullable
  public HomeItemViewModel.IOnItemCLicked getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPlayClickListener(
      @Nullable MyRequestsViewModel.IOnMyRequestsPlayClick playClickListener);

  @Nullable
  public MyRequestsViewModel.IOnMyRequestsPlayClick getPlayClickListener() {
    return mPlayClickListener;
  }

  public abstract void setImdbListener(
      @Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  @NonNull
  public static ItemMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom adapter component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ItemMyRequestsBinding>inflateInternal(inflater, R.layout.item_my_requests, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false gives a detached view, as in list adapters that attach rows
    // themselves.
    return ViewDataBinding.<ItemMyRequestsBinding>inflateInternal(inflater, R.layout.item_my_requests, null, false, component);
  }

  public static ItemMyRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_my_requests. The cast relies on that
    // layout producing this type.
    return (ItemMyRequestsBinding)bind(component, view, R.layout.item_my_requests);
  }
}
