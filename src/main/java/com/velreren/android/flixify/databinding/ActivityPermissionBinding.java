/*
 * Declares the typed binding for the permission activity layout, holding that layout's two buttons
 * and its linear layout as fields. Every static inflate and bind entry point resolves to the
 * activity_permission resource. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which hand off to ViewDataBinding.inflateInternal or
 * bind.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;

public abstract class ActivityPermissionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnGivePermission;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Subclasses pass in the views they located. The local field count tells the base class how many
   * observables may be registered.
   */
  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnGivePermission, MaterialButton btnSkip, LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGivePermission = btnGivePermission;
    this.btnSkip = btnSkip;
    this.linearLayout3 = linearLayout3;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view tree comes back detached.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  public static ActivityPermissionBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_permission rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
