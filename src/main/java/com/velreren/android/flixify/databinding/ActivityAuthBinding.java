/*
 * Gives typed access to the activity_auth layout through the data binding library. The static
 * inflate overloads build the view tree from that layout, and the bind overloads wrap a view that
 * was already inflated from it. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overload that takes one. Every path therefore
 * ends in inflateInternal or the base class bind with R.layout.activity_auth.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public abstract class ActivityAuthBinding extends ViewDataBinding {
  protected ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    // Passing a null parent and false returns a root view that is attached to nothing, so the
    // caller has to place it.
    return ((ActivityAuthBinding) inflateInternal(inflater, R.layout.activity_auth, null, false, component));
  }

  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
    return ((ActivityAuthBinding) inflateInternal(inflater, R.layout.activity_auth, root, attachToRoot, component));
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityAuthBinding bind(@NonNull View view,
                                         @Nullable Object component) {
    return (ActivityAuthBinding) bind(component, view, R.layout.activity_auth);
  }
}
