/*
 * Gives callers a typed handle on the full-screen progress overlay. The static inflate and bind
 * factories resolve R.layout.layout_progress_full_screen through ViewDataBinding and return the
 * generated subclass. Values enter only through the abstract setters.
 * LayoutProgressFullScreenBindingImpl stores them in the protected fields, sets a dirty bit,
 * notifies the property id and requests a rebind. Its executeBindings then applies visibility and
 * background colour to the root frame. The getters read the fields directly, so they return the
 * last value set even while a rebind is still pending.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

/**
 * Binding for layout_progress_full_screen. It exposes the root frame and two variables:
 * visibility and scrim colour, the same pair as layout_error_full_screen.
 */
public abstract class LayoutProgressFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgressFullScreen;

  /**
   * The Impl passes this value to bindIsVisible unchanged, including null, so how a null renders
   * is up to that adapter.
   */
  @Bindable
  protected Boolean mVisibilityValue;

  /**
   * When this is null, the Impl paints the frame with R.color.scrimDark. Any non-null value is
   * unboxed and converted to a colour drawable instead.
   */
  @Bindable
  protected Integer mScrimColor;

  protected LayoutProgressFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flProgressFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    // The Impl passes slot 0 of its mapped bindings, the layout's root, so this final field and
    // the binding's root are the same frame.
    this.flProgressFullScreen = flProgressFullScreen;
  }

  public abstract void setVisibilityValue(@Nullable Boolean visibilityValue);

  @Nullable
  public Boolean getVisibilityValue() {
    return mVisibilityValue;
  }

  public abstract void setScrimColor(@Nullable Integer scrimColor);

  @Nullable
  public Integer getScrimColor() {
    return mScrimColor;
  }

  @NonNull
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressFullScreenBinding>inflateInternal(inflater, R.layout.layout_progress_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressFullScreenBinding>inflateInternal(inflater, R.layout.layout_progress_full_screen, null, false, component);
  }

  @NonNull
  public static LayoutProgressFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_progress_full_screen.
    return (LayoutProgressFullScreenBinding)bind(component, view, R.layout.layout_progress_full_screen);
  }
}
