/*
 * Declares the binding type for the item_empty_avatar layout: a String item that subclasses set,
 * and static factories that either inflate that layout or wrap an already inflated view. The
 * no-component overloads pass DataBindingUtil's default component to the deprecated ones, which do
 * the work through ViewDataBinding.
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

public abstract class ItemEmptyAvatarBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  protected ItemEmptyAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public String getItem() {
    return mItem;
  }

  /**
   * The base only stores and returns mItem; each subclass decides whether setting it redraws
   * anything.
   */
  public abstract void setItem(String item);

  @NonNull
  public static ItemEmptyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyAvatarBinding>inflateInternal(inflater, R.layout.item_empty_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemEmptyAvatarBinding>inflateInternal(inflater, R.layout.item_empty_avatar, null, false, component);
  }

  public static ItemEmptyAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (ItemEmptyAvatarBinding)bind(component, view, R.layout.item_empty_avatar);
  }
}
