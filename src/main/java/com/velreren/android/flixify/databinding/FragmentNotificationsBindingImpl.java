/*
 * Drives the notifications screen from a NotificationsViewModel. An isGeneral flag shows the tabs
 * and pager while hiding the container frame, or the reverse. An isInProgress flag is handed to a
 * nested full-screen progress binding. The parent keeps a dirty mask (0x1 isGeneral, 0x2
 * isInProgress, 0x4 model, 0x8 full invalidate) and forwards invalidation, pending checks, the
 * lifecycle owner and execution to the nested binding so the two stay in step.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    /**
     * Six binding slots. Slot 0, the root, contains one include whose binding lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_progress_full_screen"},
            new int[] {5},
            new int[] {R.layout.layout_progress_full_screen});
        // include4 is located by id rather than by binding tag and stored in slot 4.
        sViewsWithIds.put(R.id.include4, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Binding for the included progress layout. This binding owns it and runs its pending bindings
     * at the end of every executeBindings pass.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView1;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[1]
                , (android.view.View) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.flNotificationsContainer.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.mboundView1 = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[5];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.tbNotifications.setTag(null);
        this.vpNotifications.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a full refresh cover the progress view too.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with unapplied changes counts as pending here even when this binding's own mask
        // is clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsGeneral((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsInProgress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsGeneral(ObservableField<Boolean> ViewModelIsGeneral, int fieldId) {
        // Only BR._all changes mark the flag dirty and request a rebind; other ids return false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsInProgress(ObservableField<Boolean> ViewModelIsInProgress, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock so changes arriving mid-pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsGeneral = false;
        Boolean viewModelIsInProgressGet = null;
        Boolean viewModelIsGeneralGet = null;
        com.velreren.android.flixify.screens.main.profile.items.notifications.NotificationsViewModel viewModel = mViewModel;

        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8, so a model change (0x4) refreshes both
        // groups, while an isInProgress change alone skips the isGeneral reads.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelGeneralField = null;
                if (viewModel != null) {
                    viewModelGeneralField = viewModel.isGeneral();
                }
                // Slot 0 now listens to isGeneral, and onFieldChange maps slot 0 changes to bit
                // 0x1.
                updateRegistration(0, viewModelGeneralField);
                // safeUnbox turns a null Boolean into false, so with no model or field the
                // negation is true: the container frame gets true while the tabs and pager get
                // null.
                if (viewModelGeneralField != null) {
                    // read viewModel.isGeneral.get()
                    viewModelIsGeneralGet = viewModelGeneralField.get();
                }

                // read !viewModel.isGeneral.get()
                viewModelIsGeneral = !safeUnbox(viewModelIsGeneralGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Boolean> viewModelInProgressField = null;
                if (viewModel != null) {
                    viewModelInProgressField = viewModel.isInProgress();
                }
                updateRegistration(1, viewModelInProgressField);
                if (viewModelInProgressField != null) {
                    // read viewModel.isInProgress.get()
                    viewModelIsInProgressGet = viewModelInProgressField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Container and tabs are driven by opposite values. For example, isGeneral true gives
            // the container false and the tabs and pager true.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.flNotificationsContainer, viewModelIsGeneral);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tbNotifications, viewModelIsGeneralGet);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.vpNotifications, viewModelIsGeneralGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only hands the value to the child. The child's own binding pass applies it.
            this.mboundView1.setVisibilityValue(viewModelIsInProgressGet);
        }
        // Runs the child's pending bindings after the parent has handed over its values, so a
        // progress change shows up in the same pass.
        executeBindingsOn(mboundView1);
    }
}
