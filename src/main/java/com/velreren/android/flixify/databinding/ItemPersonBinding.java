/*
 * Declares the typed view holder for the item_person layout: three public views (one image, two
 * text views) and two bindable variables, a CastItem and a CastView.IOnCastItemClick listener.
 * Setters are abstract, so the subclass for this layout decides how a change marks the binding
 * dirty, and the getters return the protected fields those setters assign. The static inflate and
 * bind overloads all go through base-class calls keyed by R.layout.item_person, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem;
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView;

public abstract class ItemPersonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView9;

  /**
   * Holds the cast entry last passed to setItem. It stays null until a row is bound.
   */
  @Bindable
  protected CastItem mItem;

  @Bindable
  protected CastView.IOnCastItemClick mListener;

  /**
   * Views must be passed in parameter order (image, textView12, textView9), because each argument
   * is stored straight into the matching final field.
   */
  protected ItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView5, AppCompatTextView textView12, AppCompatTextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.textView12 = textView12;
    this.textView9 = textView9;
  }

  public abstract void setItem(@Nullable CastItem item);

  @Nullable
  public CastItem getItem() {
    return mItem;
  }

  /**
   * Implementations record the listener for later use. The getter returns only what was last
   * stored.
   */
  public abstract void setListener(@Nullable CastView.IOnCastItemClick listener);

  @Nullable
  public CastView.IOnCastItemClick getListener() {
    return mListener;
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached row view, for callers that attach views
    // themselves.
    return ViewDataBinding.<ItemPersonBinding>inflateInternal(inflater, R.layout.item_person, null, false, component);
  }

  public static ItemPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_person. The cast depends on that
    // layout producing this type.
    return (ItemPersonBinding)bind(component, view, R.layout.item_person);
  }
}
