/*
 * Gives callers a typed binding for one selectable settings row whose only view is the root text
 * view. Instances come from inflate or bind, which resolve R.layout.layout_settings_radio through
 * ViewDataBinding. Callers then feed the binding four nullable variables through abstract setters
 * that the generated subclass implements. The protected fields keep the last values, and the
 * getters return them unchanged. No view fields are declared, so the row itself is reached only
 * through the binding's root.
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
import com.velreren.android.flixify.managers.SettingsManager;
import com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel;

/*
 * layout_settings_radio (tag of the root: layout/layout_settings_radio_0), as
 * LayoutSettingsRadioBindingImpl maps it
 *   index 0: root, androidx.appcompat.widget.AppCompatTextView, found by the root tag; no id,
 *            no children, no includes.
 */

/**
 * Base binding for layout_settings_radio: one selectable text row. It exposes no views, only four
 * bindable variables (selection state, click listener, the item handed to the listener, and the
 * title).
 */
public abstract class LayoutSettingsRadioBinding extends ViewDataBinding {

  /**
   * This is a boxed Boolean and the setter accepts null, so null is a third possible value beside
   * true and false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Typed as SettingsViewModel.OnCellularDataUsageClickListener, so only an implementation of that
   * interface can be set here.
   */
  @Bindable
  protected SettingsViewModel.OnCellularDataUsageClickListener mClickListener;

  /**
   * This field holds a single SettingsManager.CellularDataUsage value, and the setter also accepts
   * null.
   */
  @Bindable
  protected SettingsManager.CellularDataUsage mItem;

  @Bindable
  protected String mTitle;

  /**
   * Passes no view arguments: only the binding component, root and local field count go up to
   * ViewDataBinding.
   */
  protected LayoutSettingsRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Any dirty marking, change notification or rebind for these variables has to come from the
   * subclass's implementation. Writing the protected fields directly does none of that.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setClickListener(@Nullable SettingsViewModel.OnCellularDataUsageClickListener ClickListener);

  @Nullable
  public SettingsViewModel.OnCellularDataUsageClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable SettingsManager.CellularDataUsage Item);

  @Nullable
  public SettingsManager.CellularDataUsage getItem() {
    return mItem;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutSettingsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the row, which suits list
    // items added later by an adapter.
    return ViewDataBinding.<LayoutSettingsRadioBinding>inflateInternal(inflater, R.layout.layout_settings_radio, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsRadioBinding>inflateInternal(inflater, R.layout.layout_settings_radio, null, false, component);
  }

  @NonNull
  public static LayoutSettingsRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_settings_radio.
    return (LayoutSettingsRadioBinding)bind(component, view, R.layout.layout_settings_radio);
  }
}
