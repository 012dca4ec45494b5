/*
 * Declares the typed handle for the fragment_completed_requests layout: five public view fields,
 * the bindable CompletedViewModel from the requests package, and static inflate and bind
 * factories. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated component overload. That
 * overload inflates or binds the layout through ViewDataBinding. Subclasses implement
 * setViewModel, and getViewModel returns whatever was last stored in mViewModel.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.velreren.android.flixify.R;

/**
 * Avoid direct instantiation.
 */
public abstract class FragmentCompletedRequestsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * View fields are assigned once in the constructor from views the subclass locates and casts.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTryAgainRequestsCompleted;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCompletedContainer;
    @NonNull
    public final android.widget.LinearLayout llError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCompleted;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvErrorMessageRequestsCompleted;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel mViewModel;

    /**
     * Avoid direct instantiation. Use {@link DataBindingUtil#inflate}
     * or {@link DataBindingUtil#bind}.
     */
    protected FragmentCompletedRequestsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnTryAgainRequestsCompleted
            , androidx.constraintlayout.widget.ConstraintLayout clCompletedContainer
            , android.widget.LinearLayout llError
            , androidx.recyclerview.widget.RecyclerView rvCompleted
            , androidx.appcompat.widget.AppCompatTextView tvErrorMessageRequestsCompleted
    ) {
        // _localFieldCount sizes the base class's table of observable registrations, one slot per
        // observable field the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgainRequestsCompleted = btnTryAgainRequestsCompleted;
        this.clCompletedContainer = clCompletedContainer;
        this.llError = llError;
        this.rvCompleted = rvCompleted;
        this.tvErrorMessageRequestsCompleted = tvErrorMessageRequestsCompleted;
    }

    /**
     * Implementations store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel viewModel);

    @Nullable
    public com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.CompletedViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates into root, attaching the result only when attachToRoot is true.
     */
    @NonNull
    public static FragmentCompletedRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static FragmentCompletedRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCompletedRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_completed_requests, root, attachToRoot, component);
    }

    /**
     * Passes a null root and false, so the layout is inflated detached.
     */
    @Deprecated
    @NonNull
    public static FragmentCompletedRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentCompletedRequestsBinding>inflateInternal(inflater, R.layout.fragment_completed_requests, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentCompletedRequestsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_completed_requests.
     */
    @Deprecated
    public static FragmentCompletedRequestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCompletedRequestsBinding) bind(component, view, R.layout.fragment_completed_requests);
    }
}
