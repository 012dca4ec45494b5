/*
 * Binds the profile screen layout to a ProfileViewModel and to two included layouts, one for
 * horizontal progress and one for a full-screen error. The constructor maps the inflated views
 * into a 28-slot array, hands them to the base binding and calls invalidateAll, which schedules
 * the first full bind. Each bit of the shared mDirtyFlags field marks one input: 0x1 progress
 * visibility, 0x2 profile info, 0x4 notification count, 0x8 error, 0x10 JW-only, 0x20 the view
 * model itself and 0x40 full invalidation. The observer callbacks and setViewModel set bits under
 * synchronized(this), and executeBindings later takes the bits, recomputes only the values whose
 * masks match, and pushes those values to the views and the included bindings.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velreren.android.flixify.R;

/**
 * Every view slot and dirty-bit mask below belongs to this one layout, so adding a binding
 * expression means changing the slot count, the masks and the constructor casts together.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * Describes the included layouts: there are 28 slots in all, and the two includes sit inside
     * the view in slot 1, with their bindings stored in slots 15 and 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
            new String[] {"layout_progress_horizontal", "layout_error_full_screen"},
            new int[] {15, 16},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_horizontal,
                com.velreren.android.flixify.R.layout.layout_error_full_screen});
        // Views that mapBindings finds by their id rather than by a binding tag, placed in slots
        // 17 to 27; none of these appear in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.nsProfile, 17);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvProfileSubscription, 18);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.ivPremium, 19);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.cardView, 20);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMenuNotifications, 21);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.imageView9, 22);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMenuChangePassword, 23);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMenuWallet, 24);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMenuSessions, 25);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMenuSettings, 26);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvMenuHelp, 27);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Child bindings of the two included layouts. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to them, so both must be non-null once
     * construction finishes.
     */
    @Nullable
    private final com.velreren.android.flixify.databinding.LayoutProgressHorizontalBinding mboundView15;
    @Nullable
    private final com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding mboundView16;

    /**
     * mapBindings walks the root view and fills a 28-element array, where bindings[i] holds the
     * view or the included binding for slot i.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the base class is the number of observable slots, matching the ids 0 to 4
     * used with updateRegistration and onFieldChange. The cast order must match the base class
     * parameters; a slot whose view has another type fails at runtime with ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Views found by their layout tag have the tag cleared once they are captured, while views
        // found by id (slots 17 to 27) keep theirs.
        this.clMenuNotifications.setTag(null);
        this.frameLayout2.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (com.velreren.android.flixify.databinding.LayoutProgressHorizontalBinding) bindings[15];
        // Registers the included binding as a child of this one, so it binds as part of this
        // binding's passes.
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.velreren.android.flixify.databinding.LayoutErrorFullScreenBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.premiumLayout.setTag(null);
        this.progressBar.setTag(null);
        this.textView11.setTag(null);
        this.textView31.setTag(null);
        this.tvMenuRequests.setTag(null);
        this.tvMenuWatchHistory.setTag(null);
        this.tvProfileEmail.setTag(null);
        this.tvProfileName.setTag(null);
        this.tvProfileProgressTime.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, and nothing is lost by that,
                // because 0x40 is part of every mask in executeBindings and so forces every value
                // to be recomputed.
                mDirtyFlags = 0x40L;
        }
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either included binding is
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id of the "viewModel" variable
        if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // The bind itself is deferred; requestRebind schedules executeBindings instead of running
        // it now.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner so that their own observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHorizontalProgressVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileInfo((androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel>) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsJwOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHorizontalProgressVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHorizontalProgressVisibility, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0; any other id leaves the
        // flags alone and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the profile card group (mask 0x62) for recomputation.
     */
    private boolean onChangeViewModelProfileInfo(androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> ViewModelProfileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the notification badge group (mask 0x64).
     */
    private boolean onChangeViewModelNotificationCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNotificationCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the error include's visibility (mask 0x68).
     */
    private boolean onChangeViewModelIsError(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the three menu entries driven by JW-only (mask 0x70).
     */
    private boolean onChangeViewModelIsJwOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsJwOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass sets fresh bits and triggers another pass, so it is not wiped out at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model, a field or its value is null;
        // for example, the progress bar then gets max 0 and progress 0.
        java.lang.String viewModelProfileInfoGetEmail = null;
        com.velreren.android.flixify.data.model.profile.ProfileModel viewModelProfileInfoGetProfile = null;
        java.lang.Integer viewModelNotificationCount = null;
        java.lang.String viewModelProfileInfoGetProfileName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsError = null;
        java.lang.Boolean viewModelIsErrorGet = null;
        boolean viewModelProfileInfoIsPremium = false;
        int boxLongToObjectViewModelLongToIntViewModelProfileInfoGetActiveSubscriptionSec = 0;
        androidx.databinding.ObservableField<com.velreren.android.flixify.data.model.profile.AccountInfoModel> viewModelProfileInfo = null;
        com.velreren.android.flixify.data.model.profile.AccountInfoModel viewModelProfileInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHorizontalProgressVisibility = null;
        java.lang.String viewModelProfileInfoGetProfileAvatarUrl = null;
        java.lang.String stringValueOfViewModelNotificationCountGet = null;
        boolean viewModelNotificationCountNotZero = false;
        int viewModelProfileInfoOrphansPremiumLeftSec = 0;
        int viewModelProfileInfoPremiumLeftSec = 0;
        java.lang.String viewModelSecondsToDatePremiumLeftSec = null;
        com.velreren.android.flixify.screens.main.profile.ProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsJwOnly = null;
        java.lang.Boolean viewModelIsJwOnlyGet = null;
        boolean viewModelIsJwOnlyGetViewModelIsJwOnlyBooleanUnboxBoolean = false;
        boolean menuItemsVisible = false;
        java.lang.String viewModelCurrentVersionImageViewContext = null;
        java.lang.Boolean viewModelHorizontalProgressVisibilityVisibilityValue = null;
        long viewModelProfileInfoActiveSubscriptionSec = 0;
        androidx.databinding.ObservableField<java.lang.Integer> notificationCount = null;

        // 0x7f covers all seven bits; if none is set, nothing is read and no setter below runs.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x61 means invalidation, a new view model or a progress visibility change.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.horizontalProgressVisibility
                            viewModelHorizontalProgressVisibility = viewModel.getHorizontalProgressVisibility();
                        }
                        // Attaches the observer for slot 0 to the current field and drops the one
                        // on any previous field. It runs even when the field is null, so a removed
                        // field stops being observed.
                        updateRegistration(0, viewModelHorizontalProgressVisibility);


                        if (viewModelHorizontalProgressVisibility != null) {
                            // read viewModel.horizontalProgressVisibility.get()
                            viewModelHorizontalProgressVisibilityVisibilityValue = viewModelHorizontalProgressVisibility.get();
                        }
                }
                // 0x62 is the profile group; every value used by the profile card is derived
                // inside this block.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.profileInfo
                            viewModelProfileInfo = viewModel.getProfileInfo();
                        }
                        updateRegistration(1, viewModelProfileInfo);


                        if (viewModelProfileInfo != null) {
                            // read viewModel.profileInfo.get()
                            viewModelProfileInfoGet = viewModelProfileInfo.get();
                        }


                        if ((dirtyFlags & 0x62L) != 0) {

                                // If the account info is null, premium stays false and both
                                // seconds values stay 0.
                                if (viewModelProfileInfoGet != null) {
                                    // read viewModel.profileInfo.get().isPremium
                                    viewModelProfileInfoIsPremium = viewModelProfileInfoGet.isPremium();
                                    // read viewModel.profileInfo.get().premiumLeftSec
                                    viewModelProfileInfoPremiumLeftSec = viewModelProfileInfoGet.getPremiumLeftSec();
                                    // read viewModel.profileInfo.get().email
                                    viewModelProfileInfoGetEmail = viewModelProfileInfoGet.getEmail();
                                    // read viewModel.profileInfo.get().profile
                                    viewModelProfileInfoGetProfile = viewModelProfileInfoGet.getProfile();
                                    // read viewModel.profileInfo.get().activeSubscriptionSec
                                    viewModelProfileInfoActiveSubscriptionSec = viewModelProfileInfoGet.getActiveSubscriptionSec();
                                }


                                // secondsToDate and longToInt are only called when a model exists.
                                // They receive the 0 defaults when the info is null, and
                                // activeSubscriptionSec is narrowed to int before it is added to
                                // premiumLeftSec.
                                if (viewModel != null) {
                                    // read viewModel.secondsToDate(viewModel.profileInfo.get().premiumLeftSec)
                                    viewModelSecondsToDatePremiumLeftSec = viewModel.secondsToDate(viewModelProfileInfoPremiumLeftSec);
                                    // read viewModel.longToInt(viewModel.profileInfo.get().activeSubscriptionSec)
                                    boxLongToObjectViewModelLongToIntViewModelProfileInfoGetActiveSubscriptionSec = viewModel.longToInt(viewModelProfileInfoActiveSubscriptionSec);
                                }
                                // read viewModel.profileInfo.get().premiumLeftSec + viewModel.longToInt(viewModel.profileInfo.get().activeSubscriptionSec)
                                viewModelProfileInfoOrphansPremiumLeftSec = boxLongToObjectViewModelLongToIntViewModelProfileInfoGetActiveSubscriptionSec + viewModelProfileInfoPremiumLeftSec;
                            // The nested profile may be null while the account info is present; in
                            // that case the avatar URL and the name stay null.
                            if (viewModelProfileInfoGetProfile != null) {
                                // read viewModel.profileInfo.get().profile.avatarUrl
                                viewModelProfileInfoGetProfileAvatarUrl = viewModelProfileInfoGetProfile.getAvatarUrl();
                                // read viewModel.profileInfo.get().profile.name
                                viewModelProfileInfoGetProfileName = viewModelProfileInfoGetProfile.getName();
                            }
                        }
                }
                // The version text has no observable behind it, so it is recomputed only on
                // invalidation or a new view model, using the root view's context.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getCurrentVersion(context)
                            viewModelCurrentVersionImageViewContext = viewModel.getCurrentVersion(getRoot().getContext());
                        }
                }
                // 0x64 rereads the notification count and re-registers its observer in slot 2.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.notificationCount
                            notificationCount = viewModel.getNotificationCount();
                        }
                        updateRegistration(2, notificationCount);


                        if (notificationCount != null) {
                            // read viewModel.notificationCount.get()
                            viewModelNotificationCount = notificationCount.get();
                        }


                        // safeUnbox turns a null count into 0, so the badge flag is false for both
                        // null and zero. The text, however, is built by string concatenation,
                        // which gives "null" for a null Integer.
                        if ((dirtyFlags & 0x64L) != 0) {

                                // read ("") + (viewModel.notificationCount.get())
                                stringValueOfViewModelNotificationCountGet = "" + viewModelNotificationCount;
                        // read safeUnbox(viewModel.notificationCount.get()) != 0
                        viewModelNotificationCountNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationCount) != 0;
                        }
                }
                // 0x68 rereads the error flag; its Boolean is passed on to the error include
                // without unboxing.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.isError();
                        }
                        updateRegistration(3, viewModelIsError);


                        if (viewModelIsError != null) {
                            // read viewModel.isError.get()
                            viewModelIsErrorGet = viewModelIsError.get();
                        }
                }
                // 0x70 rereads the JW-only flag and re-registers its observer in slot 4.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isJwOnly
                            viewModelIsJwOnly = viewModel.isJwOnly();
                        }
                        updateRegistration(4, viewModelIsJwOnly);


                        if (viewModelIsJwOnly != null) {
                            // read viewModel.isJwOnly.get()
                            viewModelIsJwOnlyGet = viewModelIsJwOnly.get();
                        }


                        // A null JW-only value unboxes to false, which makes menuItemsVisible
                        // true.
                        if ((dirtyFlags & 0x70L) != 0) {

                                // read safeUnbox(viewModel.isJwOnly.get())
                                viewModelIsJwOnlyGetViewModelIsJwOnlyBooleanUnboxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsJwOnlyGet);
                                // read !safeUnbox(viewModel.isJwOnly.get())
                                menuItemsVisible = !viewModelIsJwOnlyGetViewModelIsJwOnlyBooleanUnboxBoolean;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The three menu entries always receive the same flag, the negation of JW-only.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.clMenuNotifications, menuItemsVisible);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvMenuRequests, menuItemsVisible);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.tvMenuWatchHistory, menuItemsVisible);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The badge frame gets the non-zero flag, and textView11 gets the count text built
            // above.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.frameLayout2, viewModelNotificationCountNotZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, stringValueOfViewModelNotificationCountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The avatar is loaded from the profile URL together with the host string resource;
            // both optional Drawables and the trailing Boolean are passed as null.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindImageFromUrl(this.imageView6, viewModelProfileInfoGetProfileAvatarUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, this.imageView6.getResources().getString(R.string.host), (java.lang.Boolean)null);
            // The LinearLayout in slot 2 and the premium layout share the premium flag.
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.mboundView2, viewModelProfileInfoIsPremium);
            com.velreren.android.flixify.helpers.binding.BindingAdaptersKt.bindIsVisible(this.premiumLayout, viewModelProfileInfoIsPremium);
            // The bar's range is the whole subscription and its progress is the time left; for
            // example, with 600 seconds left and 2400 active, max becomes 3000 and progress 600, a
            // fifth of the bar.
            this.progressBar.setMax(viewModelProfileInfoOrphansPremiumLeftSec);
            this.progressBar.setProgress(viewModelProfileInfoPremiumLeftSec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileEmail, viewModelProfileInfoGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileName, viewModelProfileInfoGetProfileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileProgressTime, viewModelSecondsToDatePremiumLeftSec);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The include receives the Boolean as is, null included, and interprets it in its own
            // binding.
            this.mboundView15.setVisibilityValue(viewModelHorizontalProgressVisibilityVisibilityValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView16.setVisibilityValue(viewModelIsErrorGet);
        }
        // 0x60 fires only on invalidation or a model change, matching the block that computed the
        // version text.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, viewModelCurrentVersionImageViewContext);
        }
        // The included bindings run after their visibility values are set, so they apply those
        // values in this same pass.
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
