/*
 * Concrete binding for fragment_login that keeps the email and password fields in two-way sync
 * with LoginViewModel. It also enables the login button from isLoginButtonEnabled, shows an error
 * text and drives the included full-screen progress layout. Each of the model's four
 * ObservableFields has its own observer slot and dirty bit, the model and a full rebind have one
 * bit each, and executeBindings recomputes only the outputs whose mask overlaps the collected
 * bits. Text typed by the user flows back through the two InverseBindingListeners into the model's
 * fields, and their change notification returns as a dirty bit. Dirty flags are read and written
 * under synchronized(this).
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 to 5 are tagged views, 6 is the included progress layout placed inside
    // slot 1, and 7 to 12 are views found by id only.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"layout_progress_full_screen"},
        new int[] {6},
        new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen});
    // These ids map plain views to slots 7 to 12 so that the base class can expose them as fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.velreren.android.flixify.R.id.btnHelp, 7);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.imageView, 8);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.textView2, 9);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tilEmail, 10);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tilPassword, 11);
    sViewsWithIds.put(com.velreren.android.flixify.R.id.tvForgotPassword, 12);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  @Nullable
  private final LayoutProgressFullScreenBinding mboundView11;

  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the current text through the getTextFirstAppend helper and writes it into
          // data.email; if the model or its email field is null, the typed text is not stored.
          java.lang.String callbackArg_0 = com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.getTextFirstAppend(etEmail);
          // data.email
          androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
          // data
          com.velreren.android.flixify.screens.auth.login.LoginViewModel data = mData;
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data.email != null
          boolean dataEmailJavaLangObjectNull = false;



          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {


              dataEmail = data.getEmail();

              dataEmailJavaLangObjectNull = (dataEmail) != (null);
              if (dataEmailJavaLangObjectNull) {




                  // When the value differs, set notifies the slot-1 observer, which raises bit 1
                  // and schedules a rebind that writes the text back through setTextFirstAppend.
                  dataEmail.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Same flow as the email listener, but targeting data.password; with no model or no
          // password field, the input is dropped.
          java.lang.String callbackArg_0 = com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.getTextFirstAppend(etPassword);
          // data
          com.velreren.android.flixify.screens.auth.login.LoginViewModel data = mData;
          // data.password != null
          boolean dataPasswordJavaLangObjectNull = false;
          // data != null
          boolean dataJavaLangObjectNull = false;
          // data.password
          androidx.databinding.ObservableField<java.lang.String> dataPassword = null;



          dataJavaLangObjectNull = (data) != (null);
          if (dataJavaLangObjectNull) {




              dataPassword = data.getPassword();

              dataPasswordJavaLangObjectNull = (dataPassword) != (null);
              if (dataPasswordJavaLangObjectNull) {




                  // A changed value raises bit 0 through onChangeDataPassword, which refreshes the
                  // button state on the next pass.
                  dataPassword.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  // state: bits 0-3 = password, email, progress, error; bit 4 = data; bit 5 = full rebind
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 13-element array in slot order from the tags, the include table and the
    // id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four local fields give observer slots 0 to 3 for password, email, progress and error,
    // matching the onFieldChange cases.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[12]
        );
    this.btnLogin.setTag(null);
    this.etEmail.setTag(null);
    this.etPassword.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[6];
    // Makes the progress layout a child binding, so it rebinds and receives the lifecycle owner
    // together with this one.
    setContainedBinding(this.mboundView11);
    this.tvError.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 5 is set, but every mask in executeBindings includes 0x20, so all outputs and
        // the text watchers are applied.
        mDirtyFlags = 0x20L;
    }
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
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 matches the property id that setData notifies; any other id leaves the model unchanged and
    // returns false.
    if (5 == variableId) {
      setData((com.velreren.android.flixify.screens.auth.login.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.velreren.android.flixify.screens.auth.login.LoginViewModel Data) {
    this.mData = Data;
    synchronized(this) {
        // Bit 4 is part of masks 0x33, 0x34 and 0x38, so a new model re-reads and re-registers all
        // four fields; the text watchers are not reinstalled, because they need bit 5.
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
    // Slots match the updateRegistration calls in executeBindings: 0 is password, 1 email, 2
    // progress and 3 error.
    switch (localFieldId) {
      case 0 :
        return onChangeDataPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDataProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeDataError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataPassword(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableField sends from set; the four handlers
    // differ only in the bit they raise: 0x1, 0x2, 0x4 or 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataEmail(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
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
      // Copying and clearing under the lock keeps any change that arrives during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean dataProgressGet = null;
    boolean dataIsLoginButtonEnabled = false;
    androidx.databinding.ObservableField<java.lang.String> dataPassword = null;
    com.velreren.android.flixify.screens.auth.login.LoginViewModel data = mData;
    androidx.databinding.ObservableField<java.lang.Boolean> dataProgress = null;
    java.lang.String dataErrorGet = null;
    androidx.databinding.ObservableField<java.lang.String> dataError = null;
    androidx.databinding.ObservableField<java.lang.String> dataEmail = null;
    java.lang.String dataEmailGet = null;
    java.lang.String dataPasswordGet = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x33 covers password, email, model and full rebind, which are the only inputs of the
        // button state and the two texts.
        if ((dirtyFlags & 0x33L) != 0) {

            if (data != null) {
              // read data.password
              dataPassword = data.getPassword();
              // read data.email
              dataEmail = data.getEmail();
            }
            // Points the observers at the current model's fields, or releases them when those are
            // null.
            updateRegistration(0, dataPassword);
            updateRegistration(1, dataEmail);


            if (dataPassword != null) {
              // read data.password.get()
              dataPasswordGet = dataPassword.get();
            }


            if (dataEmail != null) {
              // read data.email.get()
              dataEmailGet = dataEmail.get();
            }


            if (data != null) {
              // read data.isLoginButtonEnabled(data.email.get(), data.password.get())
              dataIsLoginButtonEnabled = data.isLoginButtonEnabled(dataEmailGet, dataPasswordGet);
            }
        }
        // 0x34 covers progress, model and full rebind.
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
        // 0x38 covers error, model and full rebind.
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
    if ((dirtyFlags & 0x33L) != 0) {

        this.btnLogin.setEnabled(dataIsLoginButtonEnabled);
    }
    // The text watchers that feed the inverse listeners are installed only when bit 5 is set,
    // which happens through invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
    }
    // 0x32 means a change to email, model or full rebind writes the email text; 0x31 does the same
    // for password below.
    if ((dirtyFlags & 0x32L) != 0) {

        com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etEmail, dataEmailGet, (java.lang.String)null);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.setTextFirstAppend(this.etPassword, dataPasswordGet, (java.lang.String)null);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The Boolean may be null when the model or the progress field is missing, and the
        // included binding receives it unchanged.
        this.mboundView11.setVisibilityValue(dataProgressGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        // A null error string is passed as is to the standard setText adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, dataErrorGet);
    }
    // Lets the progress layout apply the visibility value just set.
    executeBindingsOn(mboundView11);
  }
}
