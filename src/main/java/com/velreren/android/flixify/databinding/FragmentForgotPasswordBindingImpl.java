/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel held in mData. The model's four
 * observables (confirmLayout, email, progress and error) are registered as local fields 0–3. A
 * change to one of them, a new model, or a full invalidation ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-reads only the fields
 * whose masks match, and pushes the values into the submit button, email box, confirmation layout,
 * error text and the included full-screen progress layout. Text typed into the email box flows
 * back through an inverse listener into data.email, which marks bit 0x2 and causes another rebind.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding  {

    /**
     * Include table sized for the 18 binding slots: the full-screen progress layout fills slot 6
     * and sits inside the view in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress_full_screen"},
            new int[] {6},
            new int[] {R.layout.layout_progress_full_screen});
        // Views found by resource id rather than by binding tag, each mapped to its slot 7–17 in
        // the bindings array. They are handed to the superclass and are never written to by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362069, 7);
        sViewsWithIds.put(2131361987, 8);
        sViewsWithIds.put(2131361967, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(2131362672, 13);
        sViewsWithIds.put(2131362271, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView5, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child binding of the included progress layout. Invalidation, pending state, lifecycle owner
     * and execution are all forwarded to it from this class.
     */
    @NonNull
    private final LayoutProgressFullScreenBinding mboundView11;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etEmailForgotandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse path of the two-way email binding: the current text is read with
        // getTextFirstAppend and stored in data.email. If mData or its email field is null, the
        // typed text is dropped. Storing the value fires onChangeDataEmail, so the new text
        // triggers a rebind that writes it back through setTextFirstAppend.
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.getTextFirstAppend(etEmailForgot);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.email
            androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
            // data.email != null
            boolean dataEmailJavaLangObjectNull = false;
            // data
            com.velreren.android.flixify.screens.auth.forgotpassword.ForgotPasswordViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // read data.email
                    dataEmail = data.getEmail();



                    dataEmailJavaLangObjectNull = (dataEmail) != (null);
                    if (dataEmailJavaLangObjectNull) {



                        dataEmail.set(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };

    /**
     * Pending-work bits, laid out in the flag mapping at the end of the class. It starts with
     * every bit set, but the constructor's invalidateAll call immediately replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 18-slot array from the binding tags,
        // the include table and sViewsWithIds. The private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, ids 0–3 in onFieldChange. The cast order
        // must follow the superclass constructor's parameter order, so each slot index decides
        // which view lands in which public field.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the views located by tag have their tags cleared here; the views found by id are
        // not touched.
        this.btnSubmit.setTag(null);
        this.clRecoveryLinkSentLayout.setTag(null);
        this.etEmailForgot.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutProgressFullScreenBinding) bindings[6];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.tvError.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled and the text watcher is attached even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed. 0x20 alone is enough because every mask
                // tested in executeBindings contains it, so all fields are re-read. It is also the
                // only bit that attaches the email text watcher.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set, or while the include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for data, the same id that setData passes to notifyPropertyChanged.
        // Any other id is not handled and returns false.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.auth.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.velreren.android.flixify.screens.auth.forgotpassword.ForgotPasswordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in every field mask, so the next pass re-reads all four fields from the new
            // model and moves the listener registrations to its observables. The 0x20-only
            // text-watcher step is skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // confirmLayout, 1 email, 2 progress, 3 error. Returning true makes the base class request
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataConfirmLayout((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataConfirmLayout(androidx.databinding.ObservableField<java.lang.Integer> DataConfirmLayout, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the field
        // dirty; any other id is ignored. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataEmail(androidx.databinding.ObservableField<java.lang.String> DataEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataProgress(androidx.databinding.ObservableField<java.lang.Boolean> DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeDataError(androidx.databinding.ObservableField<java.lang.String> DataError, int fieldId) {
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
        // The bits are taken and cleared under the same lock the setters use. A change that
        // arrives while the views are being updated therefore sets a fresh bit for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.velreren.android.flixify.screens.auth.forgotpassword.ForgotPasswordViewModel data = mData;
        // data.email
        androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
        // data.email.get()
        java.lang.String dataEmailGet = null;
        // data.progress.get()
        java.lang.Boolean dataProgressGet = null;
        // data.error
        androidx.databinding.ObservableField<java.lang.String> dataError = null;
        // data.error.get()
        java.lang.String dataErrorGet = null;
        // data.isLoginButtonEnabled(data.email.get())
        boolean dataIsLoginButtonEnabledDataEmailGet = false;
        // data.progress != null
        boolean dataProgressJavaLangObjectNull = false;
        // data.confirmLayout.get()
        int dataConfirmLayoutGet = 0;
        // data.progress
        androidx.databinding.ObservableField<java.lang.Boolean> dataProgress = null;
        // data.confirmLayout
        androidx.databinding.ObservableField<java.lang.Integer> dataConfirmLayout = null;
        // data.error != null
        boolean dataErrorJavaLangObjectNull = false;
        // data.confirmLayout != null
        boolean dataConfirmLayoutJavaLangObjectNull = false;
        // data.email != null
        boolean dataEmailJavaLangObjectNull = false;



        // 0x3f covers all six bits. Each field below is reloaded when its own bit, the model bit
        // 0x10 or the full-refresh bit 0x20 is set. For example, dirtyFlags 0x2 after typing
        // matches only mask 0x32, so the email value and button state are refreshed and the other
        // three fields are left alone.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)
                        || ((dirtyFlags & 0x31L) != 0)) {
                        if (data != null) {
                            // read data.confirmLayout
                            dataConfirmLayout = data.getConfirmLayout();
                        }
                        // This runs even when the model or field is null; registering null removes
                        // the listener from the previous observable in this slot.
                        updateRegistration(0, dataConfirmLayout);


                        dataConfirmLayoutJavaLangObjectNull = (dataConfirmLayout) != (null);
                        if (dataConfirmLayoutJavaLangObjectNull) {




                            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. The
                            // confirmation layout is therefore shown whenever the model, the field
                            // or its value is null.
                            dataConfirmLayoutGet = androidx.databinding.ViewDataBinding.safeUnbox(dataConfirmLayout.get());
                        }
            }
            if (((dirtyFlags & 0x32L) != 0)
                        || ((dirtyFlags & 0x32L) != 0)
                        || ((dirtyFlags & 0x32L) != 0)) {
                        if (data != null) {
                            // read data.email
                            dataEmail = data.getEmail();
                        }
                        updateRegistration(1, dataEmail);


                        dataEmailJavaLangObjectNull = (dataEmail) != (null);
                        if (dataEmailJavaLangObjectNull) {




                            // dataEmailGet stays null when there is no model or email field. A
                            // null email is written to the box and, when a model exists, is handed
                            // to isLoginButtonEnabled.
                            dataEmailGet = dataEmail.get();
                        }
            }
            if (((dirtyFlags & 0x34L) != 0)
                        || ((dirtyFlags & 0x34L) != 0)) {
                        if (data != null) {
                            // read data.progress
                            dataProgress = data.getProgress();
                        }
                        updateRegistration(2, dataProgress);


                        dataProgressJavaLangObjectNull = (dataProgress) != (null);
                        if (dataProgressJavaLangObjectNull) {




                            dataProgressGet = dataProgress.get();
                        }
            }
            if (((dirtyFlags & 0x38L) != 0)
                        || ((dirtyFlags & 0x38L) != 0)) {
                        if (data != null) {
                            // read data.error
                            dataError = data.getError();
                        }
                        updateRegistration(3, dataError);


                        dataErrorJavaLangObjectNull = (dataError) != (null);
                        if (dataErrorJavaLangObjectNull) {




                            dataErrorGet = dataError.get();
                        }
            }
            // This block depends on the email value read just above, so it must come after the
            // email block. With no model the result stays false and the button is disabled.
            if (((dirtyFlags & 0x32L) != 0)
                        || ((dirtyFlags & 0x32L) != 0)) {



                        if (data != null) {
                            // read data.isLoginButtonEnabled(data.email.get())
                            dataIsLoginButtonEnabledDataEmailGet = data.isLoginButtonEnabled(dataEmailGet);
                        }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x32L) != 0) {

            // The button state and the email text share mask 0x32 because both come from
            // data.email.
            this.btnSubmit.setEnabled(dataIsLoginButtonEnabledDataEmailGet);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etEmailForgot, dataEmailGet, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.clRecoveryLinkSentLayout.setVisibility(dataConfirmLayoutGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaches the inverse listener as the email box's text watcher. It is gated on 0x20
            // alone, so it runs on the first pass and after invalidateAll, not on every model or
            // text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailForgot, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailForgotandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // A null Boolean is passed on when the model or progress field is missing.
                this.mboundView11.setVisibilityValue(dataProgressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataErrorGet);
        }
        // Runs the include's pending bindings last, after setVisibilityValue may have marked it
        // dirty during this pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): data.confirmLayout
        flag 1 (0x2L): data.email
        flag 2 (0x4L): data.progress
        flag 3 (0x8L): data.error
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
