/*
 * Declares the binding for the fragment_reset_password layout. It exposes nine views (two password
 * inputs with their layouts, two buttons, an image and two text views) and one bindable
 * ResetPasswordViewModel named data, whose setter a subclass implements. The inflate overloads all
 * resolve to inflateInternal with R.layout.fragment_reset_password. The bind overloads attach to
 * an existing view. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.auth.resetpassword.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelReset;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputEditText etPasswordReset;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView textView7;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextInputLayout tilPasswordReset;

  /**
   * Holds the view model last passed to setData; it is null until then. getData returns this
   * reference.
   */
  @Bindable
  protected ResetPasswordViewModel mData;

  /**
   * The subclass supplies each view from its binding array; the local field count sets its
   * observable registration slots.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelReset, AppCompatButton btnReset,
      TextInputEditText etPasswordConfirm, TextInputEditText etPasswordReset,
      AppCompatImageView imageView3, AppCompatTextView textView6, AppCompatTextView textView7,
      TextInputLayout tilPasswordConfirm, TextInputLayout tilPasswordReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelReset = btnCancelReset;
    this.btnReset = btnReset;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordReset = etPasswordReset;
    this.imageView3 = imageView3;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilPasswordReset = tilPasswordReset;
  }

  /**
   * A subclass stores the model here and schedules a rebind.
   */
  public abstract void setData(@Nullable ResetPasswordViewModel data);

  @Nullable
  public ResetPasswordViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the root-aware inflate calls reach this one, which inflates fragment_reset_password.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_reset_password rather than inflating a new one.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
