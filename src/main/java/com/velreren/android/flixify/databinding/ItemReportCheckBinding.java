/*
 * Declares the typed base for the item_report_check layout. A subclass constructor hands in four
 * views, and the class holds five bindable inputs: a check-click listener, checked state,
 * position, and main and second text. Each input has a getter returning the last value stored and
 * an abstract setter. The static inflate and bind overloads all resolve to the item_report_check
 * resource and use DataBindingUtil's default component when none is passed.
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
import com.velreren.android.flixify.screens.main.movie.report.ReportViewModel;

public abstract class ItemReportCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final View view2;

  /**
   * Protected so the implementing subclass can assign it. Every getter returns null until its
   * setter runs.
   */
  @Bindable
  protected ReportViewModel.IOnCheckClickListener mListener;

  /**
   * Boxed Boolean and Integer let null stand for not yet set, which a primitive could not express.
   */
  @Bindable
  protected Boolean mIsChecked;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mMainText;

  @Bindable
  protected String mSecondText;

  /**
   * The four views arrive already located and are kept in final fields.
   */
  protected ItemReportCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatImageView imageView8,
      AppCompatTextView textView15, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.imageView8 = imageView8;
    this.textView15 = textView15;
    this.view2 = view2;
  }

  public abstract void setListener(@Nullable ReportViewModel.IOnCheckClickListener listener);

  @Nullable
  public ReportViewModel.IOnCheckClickListener getListener() {
    return mListener;
  }

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setMainText(@Nullable String mainText);

  @Nullable
  public String getMainText() {
    return mMainText;
  }

  public abstract void setSecondText(@Nullable String secondText);

  @Nullable
  public String getSecondText() {
    return mSecondText;
  }

  @NonNull
  public static ItemReportCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root immediately.
    return ViewDataBinding.<ItemReportCheckBinding>inflateInternal(inflater, R.layout.item_report_check, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller adds the returned root
    // itself.
    return ViewDataBinding.<ItemReportCheckBinding>inflateInternal(inflater, R.layout.item_report_check, null, false, component);
  }

  @NonNull
  public static ItemReportCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_report_check layout.
    return (ItemReportCheckBinding)bind(component, view, R.layout.item_report_check);
  }
}
