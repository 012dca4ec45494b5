/*
 * Declares the single view field and two bindable inputs of the item_related_movie layout, plus
 * static methods that inflate that layout or attach to an existing view. A subclass implements
 * setItem and setListener, and the getters return whatever was last stored. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * hand the layout id to ViewDataBinding.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem;
import com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView;

public abstract class ItemRelatedMovieBinding extends ViewDataBinding {
  @NonNull
  public final View view2;

  @Bindable
  protected RelatedItem mItem;

  @Bindable
  protected RelatedView.IOnItemClickListener mListener;

  /**
   * view2 is the only view exposed as a field, and it is handed in already located by the
   * subclass.
   */
  protected ItemRelatedMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view2 = view2;
  }

  /**
   * Implemented by the subclass, which is expected to store the value and schedule a rebind.
   */
  public abstract void setItem(@Nullable RelatedItem item);

  @Nullable
  public RelatedItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable RelatedView.IOnItemClickListener listener);

  @Nullable
  public RelatedView.IOnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRelatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRelatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRelatedMovieBinding>inflateInternal(inflater, R.layout.item_related_movie, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemRelatedMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view starts detached.
    return ViewDataBinding.<ItemRelatedMovieBinding>inflateInternal(inflater, R.layout.item_related_movie, null, false, component);
  }

  public static ItemRelatedMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRelatedMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as an item_related_movie root and casts it to this type.
    return (ItemRelatedMovieBinding)bind(component, view, R.layout.item_related_movie);
  }
}
