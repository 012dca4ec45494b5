/*
 * Declares the binding for the item_more_movies layout, holding its one text view, a
 * ShowMoreContainer item and an IOnMoreClicked listener. The setters are abstract, so a concrete
 * binding decides how stored values reach the view. The getters return the last stored value or
 * null. Static inflate methods create the layout through DataBindingUtil's default component, and
 * bind wraps an existing root view.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.data.model.home.ShowMoreContainer;
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel;

public abstract class ItemMoreMoviesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView20;

  /**
   * Item shown by this tile; null until setItem runs.
   */
  @Bindable
  protected ShowMoreContainer mItem;

  /**
   * Listener for this tile; null until setListener runs.
   */
  @Bindable
  protected HomeItemViewModel.IOnMoreClicked mListener;

  /**
   * The subclass passes in the located text view, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemMoreMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView20 = textView20;
  }

  public abstract void setItem(@Nullable ShowMoreContainer item);

  @Nullable
  public ShowMoreContainer getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable HomeItemViewModel.IOnMoreClicked listener);

  @Nullable
  public HomeItemViewModel.IOnMoreClicked getListener() {
    return mListener;
  }

  @NonNull
  public static ItemMoreMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_more_movies and returns the binding for its root, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemMoreMoviesBinding>inflateInternal(inflater, R.layout.item_more_movies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemMoreMoviesBinding>inflateInternal(inflater, R.layout.item_more_movies, null, false, component);
  }

  public static ItemMoreMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_more_movies layout.
    return (ItemMoreMoviesBinding)bind(component, view, R.layout.item_more_movies);
  }
}
