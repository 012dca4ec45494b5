/*
 * Exposes the terms layout's loading frame and WebView, plus the WebViewModel variable that drives
 * them. Callers get it through inflate or bind, which hand R.layout.fragment_terms to
 * ViewDataBinding. The concrete FragmentTermsBindingImpl fills the view fields and implements
 * setViewModel.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.termsandpolicy.WebViewModel;

public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebLoading;

  @NonNull
  public final WebView wVTerms;

  /**
   * FragmentTermsBindingImpl.setViewModel writes this field before it marks the binding dirty.
   * While it is null, the loading frame is bound with a null value.
   */
  @Bindable
  protected WebViewModel mViewModel;

  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebLoading, WebView wVTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebLoading = flWebLoading;
    this.wVTerms = wVTerms;
  }

  /**
   * The setter is abstract because the implementation must also set its dirty bit and request a
   * rebind; storing the field alone would not refresh the views.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent. The overload that takes an explicit component
   * is marked deprecated.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the inflated root view has no parent until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. The layout id tells ViewDataBinding
   * which binding type to create.
   */
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
