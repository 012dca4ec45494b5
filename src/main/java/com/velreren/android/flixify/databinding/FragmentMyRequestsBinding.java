/*
 * Exposes the views of the fragment_my_requests layout as fields, holds the bound
 * MyRequestsViewModel and offers static factories that inflate or bind that layout. Outside code
 * reaches the retry button, container, error layout, requests list, refresh layout and error text
 * through these fields. setViewModel is left abstract for the concrete subclass that tracks
 * changes. Factories without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.requests.item.viewModel.MyRequestsViewModel;

public abstract class FragmentMyRequestsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnTryAgainRequestsProfile;
    @NonNull
    public final ConstraintLayout clMyRequestsContainer;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final RecyclerView rvRequested;
    @NonNull
    public final SwipeRefreshLayout srRequests;
    @NonNull
    public final AppCompatTextView tvErrorMessageRequestsProfile;
    /**
     * getViewModel reads it back as stored; it is null until a view model is set.
     */
    @Bindable
    protected MyRequestsViewModel mViewModel;

    /**
     * Each view is passed in ready-made and stored once in a final field, so these references
     * never change after construction.
     */
    protected FragmentMyRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnTryAgainRequestsProfile, ConstraintLayout clMyRequestsContainer, LinearLayout llError, RecyclerView rvRequested, SwipeRefreshLayout srRequests, AppCompatTextView tvErrorMessageRequestsProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgainRequestsProfile = btnTryAgainRequestsProfile;
        this.clMyRequestsContainer = clMyRequestsContainer;
        this.llError = llError;
        this.rvRequested = rvRequested;
        this.srRequests = srRequests;
        this.tvErrorMessageRequestsProfile = tvErrorMessageRequestsProfile;
    }

    @Nullable
    public MyRequestsViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable MyRequestsViewModel viewModel);

    @NonNull
    public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component may be null; it is handed to inflateInternal as is.
        return (FragmentMyRequestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_requests, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (FragmentMyRequestsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_requests, null, false, component);
    }

    @NonNull
    public static FragmentMyRequestsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyRequestsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyRequestsBinding) bind(component, view, R.layout.fragment_my_requests);
    }
}
