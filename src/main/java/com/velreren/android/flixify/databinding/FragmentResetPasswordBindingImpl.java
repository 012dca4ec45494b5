/*
 * Connects a ResetPasswordViewModel to the reset-password screen in both directions. Four
 * observable fields on the model (password, confirmation, progress, error) drive the two password
 * inputs, the reset button's enabled state, an included full-screen progress layout and an error
 * text view. Two listeners copy typed text back into the matching fields. Each model or field
 * change sets a bit in mDirtyFlags; executeBindings takes and clears the mask, refreshes only the
 * affected views, and then runs the included binding. The constructor's invalidateAll sets the one
 * bit that also installs the text watchers.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the 12 binding slots. The FrameLayout in slot 1
        // includes layout_progress_full_screen, and that included layout's binding goes into slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_full_screen"},
            new int[] {6},
                new int[] { com.velreren.android.flixify.R.layout.layout_progress_full_screen});
        // These ids map to slots 7 through 11. Slots 0 to 5 are found through view tags, and slot
        // 6 holds the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.tilPasswordReset, 8);
        sViewsWithIds.put(R.id.tilPasswordConfirm, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.btnCancelReset, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView11;
    /**
     * Runs when the confirmation input's text changes. It reads the text with getTextFirstAppend
     * and writes it into data.passwordConfirmation. That set() fires
     * onChangeDataPasswordConfirmation, which marks flag 0x2 and schedules the text and button
     * refresh.
     */
    private androidx.databinding.InverseBindingListener etPasswordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.passwordConfirmation.get()
            //         is data.passwordConfirmation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.getTextFirstAppend(etPasswordConfirm);
            // localize variables for thread safety
            // data
            com.velreren.android.flixify.screens.auth.resetpassword.ResetPasswordViewModel data = mData;
            // data != null, then data.passwordConfirmation != null
            boolean dataPasswordConfirmationJavaLangObjectNull = false;
            // data.passwordConfirmation
            androidx.databinding.ObservableField<java.lang.String> dataPasswordConfirmation = null;



            // mData is read when the text changes, not when the listener is installed. If data or
            // its field is null, the typed text is not stored anywhere.
            dataPasswordConfirmationJavaLangObjectNull = (data) != (null);
            if (dataPasswordConfirmationJavaLangObjectNull) {




                dataPasswordConfirmation = data.getPasswordConfirmation();

                dataPasswordConfirmationJavaLangObjectNull = (dataPasswordConfirmation) != (null);
                if (dataPasswordConfirmationJavaLangObjectNull) {




                    dataPasswordConfirmation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for the password input, writing into data.password. That write marks flag 0x1
     * and leads to re-evaluating the button state.
     */
    private androidx.databinding.InverseBindingListener etPasswordResetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.password.get()
            //         is data.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.getTextFirstAppend(etPasswordReset);
            // localize variables for thread safety
            // data
            com.velreren.android.flixify.screens.auth.resetpassword.ResetPasswordViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.password
            androidx.databinding.ObservableField<java.lang.String> dataPassword = null;
            // data.password != null
            boolean dataPasswordJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataPassword = data.getPassword();

                dataPasswordJavaLangObjectNull = (dataPassword) != (null);
                if (dataPasswordJavaLangObjectNull) {




                    dataPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 12 covers indices 0 through 11, including the included binding in slot
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves registration slots 0 to 3, used for password,
        // passwordConfirmation, progress and error.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.btnReset.setTag(null);
        this.etPasswordConfirm.setTag(null);
        this.etPasswordReset.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[6];
        // Registers the included progress binding as a child of this binding before any rebind is
        // requested.
        setContainedBinding(this.mboundView11);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is in every refresh mask below: 0x33, 0x34, 0x38, 0x32, 0x31 and
                // 0x20. So a full invalidation updates every view and installs both text watchers.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated as well, so its own views are refreshed on the next
        // pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even if this binding's
        // own mask is clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the data variable. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.auth.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velreren.android.flixify.screens.auth.resetpassword.ResetPasswordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 4 (0x10) is in every mask except the watcher-only 0x20, so a new model
            // refreshes all views without reinstalling the watchers. This works because the
            // watchers read mData when the text changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included progress binding observes with the same
        // owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataPasswordConfirmation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPassword(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // ObservableField.set notifies with field id 0; the same check appears in the three
        // handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPasswordConfirmation(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataError(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so changes that arrive mid-pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataErrorGet = null;
        com.velreren.android.flixify.screens.auth.resetpassword.ResetPasswordViewModel data = mData;
        java.lang.Boolean dataProgressGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataPassword = null;
        androidx.databinding.ObservableField<java.lang.String> dataPasswordConfirmation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgress = null;
        java.lang.String dataPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataError = null;
        boolean dataIsLoginButtonEnabledDataPasswordGetDataPasswordConfirmationGet = false;
        java.lang.String dataPasswordConfirmationGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 covers bits 0, 1, 4 and 5. Both text fields are read together because
            // isLoginButtonEnabled needs both values. For example, if only the password changes,
            // the mask is 0x1: this block still re-reads the confirmation, but only the password
            // input is updated below (0x1 & 0x31).
            if ((dirtyFlags & 0x33L) != 0) {

                    if (data != null) {
                        // read data.password
                        dataPassword = data.getPassword();
                        // read data.passwordConfirmation
                        dataPasswordConfirmation = data.getPasswordConfirmation();
                    }
                    // Both registrations are refreshed here, replacing any listeners left on a
                    // previous model's fields.
                    updateRegistration(0, dataPassword);
                    updateRegistration(1, dataPasswordConfirmation);


                if (dataPassword != null) {
                    // read data.password.get()
                    dataPasswordGet = dataPassword.get();
                }
                if (dataPasswordConfirmation != null) {
                    // read data.passwordConfirmation.get()
                    dataPasswordConfirmationGet = dataPasswordConfirmation.get();
                }


                // With no model, the flag stays false, so the reset button is disabled.
                if (data != null) {
                    // read data.isLoginButtonEnabled(data.password.get(),data.passwordConfirmation.get())
                    dataIsLoginButtonEnabledDataPasswordGetDataPasswordConfirmationGet = data.isLoginButtonEnabled(dataPasswordGet, dataPasswordConfirmationGet);
                }
            }
            // 0x34 covers bits 2, 4 and 5: the progress field changed, the model changed, or
            // everything is invalid.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.progress
                        dataProgress = data.getProgress();
                    }
                    updateRegistration(2, dataProgress);


                if (dataProgress != null) {
                    // read data.progress.get()
                    dataProgressGet = dataProgress.get();
                }
            }
            // 0x38 covers bits 3, 4 and 5, for the error field.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.error
                        dataError = data.getError();
                    }
                    updateRegistration(3, dataError);


                if (dataError != null) {
                    // read data.error.get()
                    dataErrorGet = dataError.get();
                }
            }
        }
        // Each view update below is guarded by the same mask as the read that feeds it, so a value
        // is only applied when it was re-read in this pass.
        if ((dirtyFlags & 0x33L) != 0) {

            this.btnReset.setEnabled(dataIsLoginButtonEnabledDataPasswordGetDataPasswordConfirmationGet);
        }
        // Only the full-invalidation bit reaches this block, so the watchers are installed by
        // invalidateAll and not on ordinary field or model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordReset, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordResetandroidTextAttrChanged);
        }
        // 0x32 leaves out bit 0, so a change to the password alone does not rewrite the
        // confirmation input.
        if ((dirtyFlags & 0x32L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etPasswordConfirm, dataPasswordConfirmationGet, null);
        }
        // 0x31 leaves out bit 1, so confirmation edits do not rewrite the password input.
        if ((dirtyFlags & 0x31L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etPasswordReset, dataPasswordGet, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // dataProgressGet is null when the model, its progress field, or the field's value is
            // null.
            this.mboundView11.setVisibilityValue(dataProgressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The error text is null when the model, its error field, or the field's value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dataErrorGet);
        }
        // Runs the included binding's pending work after its visibility value is set, so the new
        // value takes effect in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.password
        flag 1 (0x2L): data.passwordConfirmation
        flag 2 (0x4L): data.progress
        flag 3 (0x8L): data.error
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
