/*
 * Declares the views of the fragment_messages layout that code reaches by field, plus the bound
 * MessagesViewModel, and gives factories that inflate or bind that layout. The view model setter
 * is abstract, so the dirty-flag and rebind work lives in the concrete subclass. Every factory
 * ends in inflateInternal or bind with R.layout.fragment_messages. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.notifications.item.MessagesViewModel;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnTryAgainMessages;
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final RecyclerView rvMessages;
    @NonNull
    public final SwipeRefreshLayout srMessages;
    @NonNull
    public final AppCompatTextView tvErrorMessages;
    /**
     * Set only through the subclass's setViewModel. getViewModel returns it as stored, so it is
     * null until a view model is set.
     */
    @Bindable
    protected MessagesViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
     * found by the subclass and are stored once in final fields.
     */
    protected FragmentMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnTryAgainMessages, LinearLayout llError, RecyclerView rvMessages, SwipeRefreshLayout srMessages, AppCompatTextView tvErrorMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTryAgainMessages = btnTryAgainMessages;
        this.llError = llError;
        this.rvMessages = rvMessages;
        this.srMessages = srMessages;
        this.tvErrorMessages = tvErrorMessages;
    }

    @Nullable
    public MessagesViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_messages, null, false, component);
    }

    @NonNull
    public static FragmentMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessagesBinding) bind(component, view, R.layout.fragment_messages);
    }
}
