/*
 * Holds the views of the fragment_search_requests layout, among them an included loading layout,
 * plus a slot for a SearchRequestsViewModel. Static inflate and bind helpers produce the binding
 * for that layout. Subclasses implement setViewModel to carry the model to the views, and
 * getViewModel returns whatever was last stored in mViewModel.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.SearchRequestsViewModel;

public abstract class FragmentSearchRequestsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchRequests;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Binding of the included loading layout, registered as a child in the constructor.
   */
  @NonNull
  public final LayoutLoadingBinding include5;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView textView30;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textView33;

  /**
   * Set by subclasses through setViewModel; null until then.
   */
  @Bindable
  protected SearchRequestsViewModel mViewModel;

  protected FragmentSearchRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearchRequests, FrameLayout frameLayout,
      LayoutLoadingBinding include5, RecyclerView rvSearch, AppCompatTextView textView30,
      AppCompatTextView textView32, AppCompatTextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchRequests = etSearchRequests;
    this.frameLayout = frameLayout;
    this.include5 = include5;
    // Registers include5 as a contained binding so its changes are reported to this binding.
    setContainedBinding(this.include5);
    this.rvSearch = rvSearch;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  public abstract void setViewModel(@Nullable SearchRequestsViewModel ViewModel);

  @Nullable
  public SearchRequestsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates
    // fragment_search_requests into root and attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchRequestsBinding>inflateInternal(inflater, R.layout.fragment_search_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSearchRequestsBinding>inflateInternal(inflater, R.layout.fragment_search_requests, null, false, component);
  }

  public static FragmentSearchRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_search_requests; the cast assumes the view came
    // from that layout.
    return (FragmentSearchRequestsBinding)bind(component, view, R.layout.fragment_search_requests);
  }
}
