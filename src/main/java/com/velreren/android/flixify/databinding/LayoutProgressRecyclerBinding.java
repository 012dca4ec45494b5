/*
 * Gives callers a typed handle on layout_progress_recycler, a frame holding a spinner. The inflate
 * and bind factories resolve that layout through ViewDataBinding and return the generated
 * subclass. Visibility is the only state. LayoutProgressRecyclerBindingImpl's setter records it,
 * marks bit 0x1 dirty, fires property 11 and schedules a rebind. Its executeBindings then calls
 * bindIsVisible on the root FrameLayout with the stored value.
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

/**
 * Binding for layout_progress_recycler. It declares no views, only the visibilityValue variable, which shows or hides the root frame.
 */
public abstract class LayoutProgressRecyclerBinding extends ViewDataBinding {

  /**
   * The field holds the last value passed to the setter. Only that setter, or invalidateAll,
   * triggers the rebind that reaches the view.
   */
  @Bindable
  protected Boolean mVisibilityValue;

  /**
   * No views are passed up; the Impl casts bindings[0] to FrameLayout and holds it itself.
   */
  protected LayoutProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibilityValue(@Nullable Boolean visibilityValue);

  @Nullable
  public Boolean getVisibilityValue() {
    return mVisibilityValue;
  }

  @NonNull
  public static LayoutProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressRecyclerBinding>inflateInternal(inflater, R.layout.layout_progress_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root's own layout params have no parent to be
    // applied against, so the caller must give them when adding the frame.
    return ViewDataBinding.<LayoutProgressRecyclerBinding>inflateInternal(inflater, R.layout.layout_progress_recycler, null, false, component);
  }

  @NonNull
  public static LayoutProgressRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_progress_recycler.
    return (LayoutProgressRecyclerBinding)bind(component, view, R.layout.layout_progress_recycler);
  }
}
