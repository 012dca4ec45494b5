/*
 * Binds one checkable report row. The row holds a position, a click listener, a main text, a
 * second text and a checked state. Each setter records its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. A click anywhere on the row reaches _internalCallbackOnClick,
 * which passes the current position to the listener.
 */
package com.velreren.android.flixify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;
import com.velreren.android.flixify.generated.callback.OnClickListener;

public class ItemReportCheckBindingImpl extends ItemReportCheckBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view2 is mapped by its id to slot 4 of the bindings array, and the constructor reads it
        // from there as the last view argument; mapBindings fills the other slots from the layout
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemReportCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, indices 0 to 4, from the root, and the private constructor
        // casts each one into place; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReportCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.appCompatTextView3.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones by this point, and
        // invalidateAll replaces that with only the initial-binding bit, so the first rebind sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-binding bit. Every mask tested in executeBindings (0x28,
                // 0x30, 0x24 and 0x20) includes it, so a full invalidation refreshes the texts,
                // the color, the icon and the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a rebind is still pending; bits are cleared only at the
            // start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter, and that setter passes the same id to notifyPropertyChanged.
        // An unknown id stores nothing and returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setListener((com.velreren.android.flixify.screens.main.movie.report.ReportViewModel.IOnCheckClickListener) variable);
        }
        else if (4 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setMainText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position is only read by the click callback, so its bit 0x1 is in none of the view masks,
     * and a new position changes no view.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Like position, the listener is read at click time, so bit 0x2 triggers no view update.
     */
    public void setListener(@Nullable com.velreren.android.flixify.screens.main.movie.report.ReportViewModel.IOnCheckClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setSecondText(@Nullable java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * A null value is stored as is; executeBindings unboxes it to false.
     */
    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setMainText(@Nullable java.lang.String MainText) {
        this.mMainText = MainText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset inside the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.velreren.android.flixify.screens.main.movie.report.ReportViewModel.IOnCheckClickListener listener = mListener;
        java.lang.String secondText = mSecondText;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String mainText = mMainText;

        int isCheckedViewColorRes0 = 0;
        int isCheckedViewColor = 0;
        // 0x28 covers isChecked (0x8) and the initial binding (0x20). Example: after only
        // setIsChecked, dirtyFlags is 0x8, so this block and the color and icon update run, while
        // 0x8 & 0x30 is 0 and the main text is left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            // safeUnbox turns a null Boolean into false, so a row with no checked state is colored
            // as unchecked.
            boolean isCheckedUnboxed = ViewDataBinding.safeUnbox(isChecked);
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= isCheckedUnboxed ? 0x80L : 0x40L;
            }
            // checked rows use the accent color, others black
            isCheckedViewColorRes0 = isCheckedUnboxed ? R.color.textAccent : R.color.black;
            // The chosen color resource id is resolved through the root view's context before it
            // is applied below.
            isCheckedViewColor = com.velreren.android.flixify.utils.UiUtilsKt.getColorCompat(getRoot().getContext(), isCheckedViewColorRes0);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, mainText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.appCompatTextView3.setTextColor(isCheckedViewColor);
            // The icon adapter receives the boxed isChecked, null included, not the unboxed value
            // used for the color.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisibleSoft(this.imageView8, isChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The row listener is attached only on the initial binding; later clicks read the
            // listener and position fields at the moment they happen.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, secondText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velreren.android.flixify.screens.main.movie.report.ReportViewModel.IOnCheckClickListener mListener = this.mListener;
        // sourceId is not checked because this row registers a single callback, built with id 1.
        boolean mListenerJavaLangObjectNull = false;
        java.lang.Integer mPosition = this.mPosition;

        // A null listener makes the click do nothing; mPosition is passed on even when it is null.
        mListenerJavaLangObjectNull = (mListener) != (null);
        if (mListenerJavaLangObjectNull) {
            mListener.onCheckClicked(mPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): secondText
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): mainText
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): isChecked false
        flag 7 (0x80L): isChecked true
    flag mapping end*/
}
