/*
 * Typed handle for the activity_first_login layout, with one bindable variable: a
 * FirstLoginViewModel held in mData. Callers get an instance through inflate or bind, then pass
 * the view model to setData. The subclass implements setData to store the model and schedule a
 * rebind. getData returns whatever was last stored, or null before any setData. Overloads without
 * a component argument use DataBindingUtil's default component and forward to the deprecated ones,
 * which name R.layout.activity_first_login.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.first.FirstLoginViewModel;

public abstract class ActivityFirstLoginBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData, and read during each binding pass to reach the view
   * model's observable fields.
   */
  @Bindable
  protected FirstLoginViewModel mData;

  protected ActivityFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FirstLoginViewModel data);

  @Nullable
  public FirstLoginViewModel getData() {
    return mData;
  }

  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
    // A null parent with false returns a root that is not yet attached to any view group.
    return ((ActivityFirstLoginBinding) inflateInternal(inflater, R.layout.activity_first_login, null, false, component));
  }

  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
    return ((ActivityFirstLoginBinding) inflateInternal(inflater, R.layout.activity_first_login, root, attachToRoot, component));
  }

  public static ActivityFirstLoginBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityFirstLoginBinding bind(@NonNull View view,
                                               @Nullable Object component) {
    return (ActivityFirstLoginBinding) bind(component, view, R.layout.activity_first_login);
  }
}
