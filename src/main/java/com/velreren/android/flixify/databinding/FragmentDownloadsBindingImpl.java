/*
 * Binds the fragment_downloads layout to a DownloadsViewModel. The user's avatar and name go into
 * ivAvatar and tvProfile, the observable isEmpty field toggles the empty-state container, and a
 * fixed string fills the empty text. It also owns an included progress binding and forwards to it
 * invalidation, pending-binding checks and the lifecycle owner; at the end of each executeBindings
 * it also runs the child's bindings. Only isEmpty is observed, so user is read afresh only when
 * the view model is set or everything is invalidated.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velreren.android.flixify.R;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; the view at index 1 contains the layout_progress_full_screen include,
        // whose binding fills slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_progress_full_screen"}, new int[]{6}, new int[]{com.velreren.android.flixify.R.layout.layout_progress_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        // cvAvatar and rvDownloads are found by id at indices 7 and 8; the views at 0 to 5 are
        // located by their tags.
        sViewsWithIds.put(R.id.cvAvatar, 7);
        sViewsWithIds.put(R.id.rvDownloads, 8);
    }

    /**
     * The container at index 1 that holds the included progress layout.
     */
    private final FrameLayout flContainer;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvEmpty;

    public FragmentDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single registration slot, used only for isEmpty.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.ivAvatar.setTag(null);
        this.clDownloadsRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.clDownloadsRoot.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[1];
        this.flContainer.setTag(null);
        // Registers the included binding as a child of this one.
        this.includedProgress = (com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding) bindings[6];
        setContainedBinding(this.includedProgress);
        this.llEmpty = (android.widget.LinearLayout) bindings[4];
        this.llEmpty.setTag(null);
        this.tvEmpty = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvEmpty.setTag(null);
        this.tvProfile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit 0x4 and also invalidates the included binding, so both rebind
     * fully.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        includedProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included binding also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 41 is the id of the viewModel variable
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.downloads.DownloadsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in masks 0x7 and 0x6, so a new view model re-reads isEmpty and user; it is not in
     * 0x4, so the empty text is not set again.
     */
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.downloads.DownloadsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding follows the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only registration, for isEmpty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes made during binding trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserGetAvatarUrl = null;
        java.lang.Boolean viewModelIsEmptyGet = null;
        java.lang.String viewModelUserGetName = null;
        com.velreren.android.flixify.data.model.profile.ProfileModel viewModelUser = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmpty = null;
        com.velreren.android.flixify.screens.main.downloads.DownloadsViewModel viewModel = mViewModel;

        // 0x7 is every bit, so isEmpty is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isEmpty
                viewModelIsEmpty = viewModel.isEmpty();
            }
            // Follows the current isEmpty observable, or falls back to null when there is no view
            // model.
            updateRegistration(0, viewModelIsEmpty);


            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.get()
                viewModelIsEmptyGet = viewModelIsEmpty.get();
            }
            // 0x6 covers the view model and full refresh. A lone isEmpty change gives 0x1, and 0x1
            // & 0x6 is 0, so user, avatar and name are left as they are.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }


                // A null user leaves both the URL and the name null, and both are still pushed to
                // the views below.
                if (viewModelUser != null) {
                    // read viewModel.user.avatarUrl
                    viewModelUserGetAvatarUrl = viewModelUser.getAvatarUrl();
                    // read viewModel.user.name
                    viewModelUserGetName = viewModelUser.getName();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the avatar URL, the R.string.host resource and null for the other three
            // arguments.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.ivAvatar, viewModelUserGetAvatarUrl, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, this.ivAvatar.getResources().getString(R.string.host), (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, viewModelUserGetName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.llEmpty, viewModelIsEmptyGet);
        }
        // Only the full-refresh bit sets the empty text, since it comes from resources and not
        // from any view-model value.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvEmpty.setText(tvEmpty.getResources().getString(R.string.downloads_empty));
        }
        // Runs the included binding's pending bindings after this binding's own.
        executeBindingsOn(includedProgress);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    // views
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding includedProgress;
    /**
     * The empty-state container at index 4, shown or hidden from isEmpty.
     */
    @NonNull
    private final android.widget.LinearLayout llEmpty;
    /**
     * The root view at index 0, used in this class only to clear its tag.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout clDownloadsRoot;
}
