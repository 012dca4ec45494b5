/*
 * Holds typed references to the views of the forgot-password layout and to the view model bound to
 * it, and offers static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_forgot_password. The overloads without a component
 * argument pass DataBindingUtil's default component. Subclasses supply setData, while getData
 * returns the protected mData field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.auth.forgotpassword.ForgotPasswordViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clForgotPassRoot;

  @NonNull
  public final ConstraintLayout clRecoveryLinkSentLayout;

  @NonNull
  public final TextInputEditText etEmailForgot;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final TextInputLayout tilEmailForgot;

  @NonNull
  public final AppCompatTextView tvError;

  @Bindable
  protected ForgotPasswordViewModel mData;

  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnHelp, AppCompatButton btnSubmit,
      ConstraintLayout clForgotPassRoot, ConstraintLayout clRecoveryLinkSentLayout,
      TextInputEditText etEmailForgot, AppCompatImageView imageView2,
      AppCompatImageView imageView4, AppCompatImageView ivBlur, AppCompatTextView textView,
      AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5,
      TextInputLayout tilEmailForgot, AppCompatTextView tvError) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass
    // can listen to; the views that follow arrive already looked up, and each is stored once in a
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.btnSubmit = btnSubmit;
    this.clForgotPassRoot = clForgotPassRoot;
    this.clRecoveryLinkSentLayout = clRecoveryLinkSentLayout;
    this.etEmailForgot = etEmailForgot;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.ivBlur = ivBlur;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tilEmailForgot = tilEmailForgot;
    this.tvError = tvError;
  }

  /**
   * Implemented by a concrete subclass; the parameter accepts null.
   */
  public abstract void setData(@Nullable ForgotPasswordViewModel Data);

  @Nullable
  public ForgotPasswordViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; a non-null parent also
    // supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated form with an explicit component; the non-deprecated overloads reach it with the
    // default one.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that ViewDataBinding returns for this layout id is cast to this class.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
