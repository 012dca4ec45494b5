/*
 * Declares the views and bindable inputs of the item_rejected layout, plus the static entry points
 * that inflate that layout or attach to an existing view. A subclass implements the two setters,
 * and the getters return the stored fields. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), and that twin hands the layout
 * id to ViewDataBinding to build the instance.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.profile.requests.RequestedModel;
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel;

public abstract class ItemRejectedBinding extends ViewDataBinding {
  /**
   * The subclass constructor supplies these views. textView24 and textView25 also get click
   * forwarders there.
   */
  @NonNull
  public final AppCompatTextView button3;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView35;

  @NonNull
  public final AppCompatTextView textView36;

  @Bindable
  protected RequestedModel mItem;

  @Bindable
  protected WatchLaterViewModel.IOnImdbClickListener mImdbListener;

  /**
   * The views arrive already located by the subclass. _localFieldCount, the number of observable
   * fields watched, is passed on unchanged.
   */
  protected ItemRejectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button3, AppCompatImageView imageView10, AppCompatTextView textView22,
      AppCompatTextView textView24, AppCompatTextView textView25, AppCompatTextView textView35,
      AppCompatTextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.imageView10 = imageView10;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable RequestedModel item);

  @Nullable
  public RequestedModel getItem() {
    return mItem;
  }

  public abstract void setImdbListener(
      @Nullable WatchLaterViewModel.IOnImdbClickListener imdbListener);

  @Nullable
  public WatchLaterViewModel.IOnImdbClickListener getImdbListener() {
    return mImdbListener;
  }

  @NonNull
  public static ItemRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_rejected and returns its binding, typed by the type argument.
    return ViewDataBinding.<ItemRejectedBinding>inflateInternal(inflater, R.layout.item_rejected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the returned root view starts detached.
    return ViewDataBinding.<ItemRejectedBinding>inflateInternal(inflater, R.layout.item_rejected, null, false, component);
  }

  public static ItemRejectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRejectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as an item_rejected root and casts the result to this type.
    return (ItemRejectedBinding)bind(component, view, R.layout.item_rejected);
  }
}
