/*
 * Typed handle for the fragment_login layout. It exposes ten views of the login screen as final
 * fields and holds the LoginViewModel that the layout's expressions read as data. Instances come
 * from the static inflate or bind factories, which resolve against R.layout.fragment_login and use
 * the default DataBindingComponent unless one is passed. A concrete subclass implements setData
 * and does the actual binding.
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
import com.velreren.android.flixify.screens.auth.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final MaterialButton tvForgotPassword;

  /**
   * Bound view model, exposed through getData; null until setData runs.
   */
  @Bindable
  protected LoginViewModel mData;

  /**
   * The views arrive already resolved from the inflated tree and are only stored here;
   * _localFieldCount fixes how many observable slots the subclass may register.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHelp, AppCompatButton btnLogin, TextInputEditText etEmail,
      TextInputEditText etPassword, AppCompatImageView imageView, AppCompatTextView textView2,
      TextInputLayout tilEmail, TextInputLayout tilPassword, AppCompatTextView tvError,
      MaterialButton tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
  }

  public abstract void setData(@Nullable LoginViewModel data);

  @Nullable
  public LoginViewModel getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument form with the default component; attachToRoot true adds the
   * inflated tree to root.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, using the component passed in.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_login; the view must be that layout's
   * root for the returned type to match.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
