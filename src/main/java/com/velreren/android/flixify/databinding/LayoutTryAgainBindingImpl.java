/*
 * Shows an error message and a retry button, taking the message from an observable field on an
 * EpisodesView and passing button clicks to that view's retry listener. setData and
 * setVisibilityError set dirty bits and request a rebind. executeBindings reads data.getError()
 * and registers it as observed field 0, so later changes to the message come back through
 * onFieldChange. It then updates the text, root visibility and click listener according to the
 * bits. mCallback12 leads clicks to _internalCallbackOnClick, which looks up the listener on the
 * current data at click time.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutTryAgainBindingImpl extends LayoutTryAgainBinding implements com.velreren.android.flixify.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public LayoutTryAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives the root in slot 0, the text view in slot 1 and the button in slot 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTryAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing data.error.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.velreren.android.flixify.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested in executeBindings (0xb, 0x8, 0xc), so a
                // full pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setData and id 25 to setVisibilityError, the same ids those setters report.
        // Other ids return false.
        if (5 == variableId) {
            setData((com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView) variable);
        }
        else if (25 == variableId) {
            setVisibilityError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls under 0xb, so a new data object re-reads and re-registers the error
            // field and resets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setVisibilityError(@Nullable java.lang.Boolean VisibilityError) {
        this.mVisibilityError = VisibilityError;
        synchronized(this) {
            // Bit 0x4 falls only under 0xc, so this changes only the root's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the data.error field registered in executeBindings.
            case 0 :
                return onChangeDataError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataError(androidx.databinding.ObservableField<java.lang.String> Data_error, int fieldId) {
        // Only a change reported with BR._all marks the error text dirty (0x1). Any other field id
        // returns false and requests no rebind.
        if (fieldId == com.velreren.android.flixify.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> dataError = null;
        com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView data = mData;
        java.lang.String dataErrorGet = null;
        java.lang.Boolean visibilityError = mVisibilityError;

        // Runs when the error value changed (0x1), the data changed (0x2) or after invalidateAll
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {


                if (data != null) {
                    // read data.error
                    dataError = data.getError();
                }
                // Passing the new field, or null, moves the observation off the previous data's
                // field. Messages set on a replaced EpisodesView then no longer reach this view.
                updateRegistration(0, dataError);


                // A null field leaves the text null.
                if (dataError != null) {
                    // read data.error.get()
                    dataErrorGet = dataError.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation. mCallback12 reads mData at click time, so it never
            // needs replacing.
            this.button2.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when visibility changed (0x4) or after invalidateAll. A change of data does not
            // touch visibility.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView0, visibilityError);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, dataErrorGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView data = mData;



        // Example: data null means nothing happens. If data is set but its retry listener is null,
        // nothing happens either. Otherwise onTryClicked receives that same data object.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // data.tryAgainClickListener != null
            boolean dataTryAgainClickListenerJavaLangObjectNull = false;
            // data.tryAgainClickListener
            com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView.IOnTryAgainClickListener dataTryAgainClickListener = null;



            dataTryAgainClickListener = data.getTryAgainClickListener();

            dataTryAgainClickListenerJavaLangObjectNull = (dataTryAgainClickListener) != (null);
            if (dataTryAgainClickListenerJavaLangObjectNull) {

                dataTryAgainClickListener.onTryClicked(data);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.error
        flag 1 (0x2L): data
        flag 2 (0x4L): visibilityError
        flag 3 (0x8L): null
    flag mapping end*/
}
