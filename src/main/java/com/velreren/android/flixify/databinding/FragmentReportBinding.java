/*
 * Binds the fragment_report layout to a ReportViewModel. It exposes the layout's views as final
 * fields and keeps the current view model in mData. The static inflate and bind methods all build
 * the binding through ViewDataBinding using R.layout.fragment_report. The concrete subclass
 * FragmentReportBindingImpl implements setData and does the actual view updates.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.movie.report.ReportViewModel;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnBackFilm;

  @NonNull
  public final AppCompatButton btnReport;

  @NonNull
  public final AppCompatEditText etReportMessage;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final TextInputLayout tilReport;

  @NonNull
  public final View view2;

  /**
   * Only setData in the subclass writes this field, so getData returns null until setData has been
   * called.
   */
  @Bindable
  protected ReportViewModel mData;

  /**
   * _localFieldCount tells the base class how many observables it can register.
   * FragmentReportBindingImpl passes 4, one for each view-model field it watches.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBackFilm, AppCompatButton btnReport, AppCompatEditText etReportMessage,
      AppCompatImageView imageView7, LinearLayout linearLayout, AppCompatTextView textView13,
      AppCompatTextView textView14, AppCompatTextView textView16, AppCompatTextView textView8,
      TextInputLayout tilReport, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFilm = btnBackFilm;
    this.btnReport = btnReport;
    this.etReportMessage = etReportMessage;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.tilReport = tilReport;
    this.view2 = view2;
  }

  public abstract void setData(@Nullable ReportViewModel data);

  @Nullable
  public ReportViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_report and wraps it in a binding. root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view that was already inflated from fragment_report and casts it to
    // this type.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
