/*
 * Declares the binding type for the full-screen error layout. It holds five view references that
 * are fixed at construction, plus two bindable inputs: a Boolean for visibility and an Integer
 * scrim colour. The setters are abstract and left to the concrete subclass. The getters return the
 * last stored value, which is null until a value is set. Every static inflate and bind overload
 * ends in inflateInternal or bind with R.layout.layout_error_full_screen, and the short forms fill
 * in DataBindingUtil's default component.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;

public abstract class LayoutErrorFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvSorry;

  @Bindable
  protected Boolean mVisibilityValue;

  /**
   * A null scrim colour has a meaning here: the subclass then falls back to the R.color.scrimDark
   * resource instead of a supplied colour.
   */
  @Bindable
  protected Integer mScrimColor;

  /**
   * The subclass locates the views and passes them by position. This constructor only stores them,
   * so each field is final and set once.
   */
  protected LayoutErrorFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTryAgain, ConstraintLayout clError, AppCompatImageView imageView4,
      AppCompatTextView tvErrorMessage, AppCompatTextView tvSorry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.clError = clError;
    this.imageView4 = imageView4;
    this.tvErrorMessage = tvErrorMessage;
    this.tvSorry = tvSorry;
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
  public static LayoutErrorFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds nothing except the default component, and forwards to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters. When attachToRoot is true, the inflated view is also
    // added to root.
    return ViewDataBinding.<LayoutErrorFullScreenBinding>inflateInternal(inflater, R.layout.layout_error_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<LayoutErrorFullScreenBinding>inflateInternal(inflater, R.layout.layout_error_full_screen, null, false, component);
  }

  @NonNull
  public static LayoutErrorFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the given view.
    return (LayoutErrorFullScreenBinding)bind(component, view, R.layout.layout_error_full_screen);
  }
}
