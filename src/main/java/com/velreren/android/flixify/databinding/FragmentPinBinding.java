/*
 * Declares the binding for the PIN login layout. It holds final references to twelve views, among
 * them an edit text, a button and three plain View references, and to the bindable
 * PinLoginViewModel, and leaves the setter and binding logic to the concrete subclass. Static
 * inflate and bind methods build an instance from the fragment_pin resource, either by inflating
 * it or by wrapping an existing root view. The shorter overloads pass the default binding
 * component on to the deprecated ones.
 */
package com.velreren.android.flixify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.velreren.android.flixify.R;
import com.velreren.android.flixify.screens.main.profile.items.pin.PinLoginViewModel;

public abstract class FragmentPinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etSearchRequests;
    @NonNull
    public final AppCompatImageView imageView15;
    @NonNull
    public final AppCompatImageView imageView16;
    /**
     * Typed as a plain View rather than a nested binding; the subclass fills it from an id-mapped
     * slot and binds no data to it.
     */
    @NonNull
    public final View include6;
    @NonNull
    public final MaterialButton mbAuthorizePin;
    @NonNull
    public final AppCompatTextView textView43;
    @NonNull
    public final AppCompatTextView textView44;
    @NonNull
    public final AppCompatTextView textView45;
    @NonNull
    public final AppCompatTextView textView46;
    @NonNull
    public final AppCompatTextView textView47;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    /**
     * Stored through the subclass's setViewModel and read back by getViewModel, which returns null
     * until a model is set.
     */
    @Bindable
    protected PinLoginViewModel mViewModel;

    /**
     * The view arguments arrive already located in the inflated layout; _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatEditText etSearchRequests,
                                 AppCompatImageView imageView15,
                                 AppCompatImageView imageView16, View include6,
                                 MaterialButton mbAuthorizePin,
                                 AppCompatTextView textView43,
                                 AppCompatTextView textView44,
                                 AppCompatTextView textView45,
                                 AppCompatTextView textView46,
                                 AppCompatTextView textView47, View view5, View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchRequests = etSearchRequests;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.include6 = include6;
        this.mbAuthorizePin = mbAuthorizePin;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * Implemented by the subclass, which stores the model, marks it dirty, announces the change
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable PinLoginViewModel viewModel);

    @Nullable
    public PinLoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created detached.
        return ViewDataBinding.<FragmentPinBinding>inflateInternal(inflater, R.layout.fragment_pin, null, false, component);
    }

    @NonNull
    public static FragmentPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated fragment_pin root view and casts it to this
        // type.
        return (FragmentPinBinding) bind(component, view, R.layout.fragment_pin);
    }
}
