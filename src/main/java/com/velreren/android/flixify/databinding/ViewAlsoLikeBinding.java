/*
 * Gives typed access to the view_also_like layout and its AlsoLikeView variable. An instance is
 * obtained by inflating the layout or by wrapping an existing view through bind, and setItem then
 * supplies the AlsoLikeView to display.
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
import com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView;

public abstract class ViewAlsoLikeBinding extends ViewDataBinding {
  /**
   * The last AlsoLikeView stored through setItem; it is null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected AlsoLikeView mItem;

  protected ViewAlsoLikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete binding stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable AlsoLikeView item);

  @Nullable
  public AlsoLikeView getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlsoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlsoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ViewAlsoLikeBinding>inflateInternal(inflater, R.layout.view_also_like, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ViewAlsoLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlsoLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false mean the root comes back detached, for the caller to
    // place.
    return ViewDataBinding.<ViewAlsoLikeBinding>inflateInternal(inflater, R.layout.view_also_like, null, false, _bindingComponent);
  }

  public static ViewAlsoLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlsoLikeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must come from view_also_like; the layout id selects which binding is created, and
    // the cast relies on that.
    return (ViewAlsoLikeBinding)bind(_bindingComponent, view, R.layout.view_also_like);
  }
}
