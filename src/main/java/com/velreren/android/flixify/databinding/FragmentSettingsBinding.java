/*
 * Holds typed references to the views of the settings screen layout and the two variables that
 * layout binds, a SettingsViewModel and an IUpdateHandler. All static inflate and bind methods
 * pass R.layout.fragment_settings to ViewDataBinding, which returns an instance of a concrete
 * subclass. That subclass fills the final view fields through the constructor and implements the
 * abstract setters. Callers then read the views and variables through this type.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.IUpdateHandler;
import com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel;

/**
 * Abstract because the setters and the dirty tracking belong to the concrete subclass; this type
 * only stores what it is given.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null. The constructor assigns it once from the view already
   * found in the inflated layout, so it stays the same object for the life of the binding.
   */
  @NonNull
  public final Barrier barrierSizeLabels;

  @NonNull
  public final AppCompatButton btnTurnOnPushes;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llVideoQuality;

  @NonNull
  public final RangeSeekBar rsSubtitles;

  @NonNull
  public final SwitchCompat scMessages;

  @NonNull
  public final SwitchCompat scNewEpisodes;

  @NonNull
  public final SwitchCompat scVideoRequests;

  @NonNull
  public final SwitchCompat scWifiOnly;

  @NonNull
  public final AppCompatButton settingsBtnUpdate;

  @NonNull
  public final AppCompatTextView settingsTvUpdate;

  @NonNull
  public final ScrollView svSettings;

  @NonNull
  public final AppCompatTextView tvSubtitles;

  @NonNull
  public final AppCompatTextView tvSubtitlesIndicatorLarge;

  @NonNull
  public final AppCompatTextView tvSubtitlesIndicatorSmall;

  /**
   * Holds the last value given to the subclass's setViewModel. It stays null until that setter has
   * run.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Works like mViewModel but has its own setter, so the two variables can be set independently
   * and in either order.
   */
  @Bindable
  protected IUpdateHandler mUpdateHandler;

  /**
   * The subclass chooses _localFieldCount, the number of observable slots it will register
   * listeners on. The view arguments arrive already looked up, in the order the subclass passes
   * them.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierSizeLabels, AppCompatButton btnTurnOnPushes, LinearLayout llSettings,
      LinearLayout llVideoQuality, RangeSeekBar rsSubtitles, SwitchCompat scMessages,
      SwitchCompat scNewEpisodes, SwitchCompat scVideoRequests, SwitchCompat scWifiOnly,
      AppCompatButton settingsBtnUpdate, AppCompatTextView settingsTvUpdate, ScrollView svSettings,
      AppCompatTextView tvSubtitles, AppCompatTextView tvSubtitlesIndicatorLarge,
      AppCompatTextView tvSubtitlesIndicatorSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSizeLabels = barrierSizeLabels;
    this.btnTurnOnPushes = btnTurnOnPushes;
    this.llSettings = llSettings;
    this.llVideoQuality = llVideoQuality;
    this.rsSubtitles = rsSubtitles;
    this.scMessages = scMessages;
    this.scNewEpisodes = scNewEpisodes;
    this.scVideoRequests = scVideoRequests;
    this.scWifiOnly = scWifiOnly;
    this.settingsBtnUpdate = settingsBtnUpdate;
    this.settingsTvUpdate = settingsTvUpdate;
    this.svSettings = svSettings;
    this.tvSubtitles = tvSubtitles;
    this.tvSubtitlesIndicatorLarge = tvSubtitlesIndicatorLarge;
    this.tvSubtitlesIndicatorSmall = tvSubtitlesIndicatorSmall;
  }

  /**
   * The concrete subclass implements this setter. getViewModel below does not call it and only
   * reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUpdateHandler(@Nullable IUpdateHandler updateHandler);

  @Nullable
  public IUpdateHandler getUpdateHandler() {
    return mUpdateHandler;
  }

  /**
   * This is the preferred entry point. It uses the process-wide default DataBindingComponent,
   * which is null unless one was registered with DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters,
   * and the caller must add the returned root view itself.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the returned root
   * view is detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps a view tree that already holds the settings layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
