/*
 * Binds a settings screen's views to a SettingsViewModel and an IUpdateHandler, and writes switch
 * changes back to the view model. Observable fields and one LiveData are registered under local
 * ids 0 to 8, and each change sets its own bit in mDirtyFlags. Setting either variable, or a full
 * invalidation, sets further bits and asks for a rebind. executeBindings takes and clears the
 * flags, recomputes only the values whose bit masks overlap them, pushes those values into views
 * and included child bindings, and then runs the children. The four switch listeners complete the
 * loop: a toggle writes to the view model, which notifies the field, which marks a bit and
 * rebinds.
 */
package com.velreren.android.flixify.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jaygoo.widget.RangeSeekBar;
import com.velreren.android.flixify.BR;
import com.velreren.android.flixify.data.model.common.TaskApiCall;
import com.velreren.android.flixify.data.model.update.VersionModel;
import com.velreren.android.flixify.data.type.MovieQuality;
import com.velreren.android.flixify.helpers.binding.BindingAdaptersKt;
import com.velreren.android.flixify.managers.SettingsManager;
import com.velreren.android.flixify.screens.main.IUpdateHandler;
import com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel;

/**
 * Tracks seven included child bindings and several directly bound views. It keeps one 64-bit dirty
 * mask guarded by synchronized(this), which the observers and setters write and executeBindings
 * reads and clears.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Describes which slots of the binding array are filled by included layouts rather than plain
     * views, so mapBindings can inflate child bindings in place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding array slots for views that are referenced by id but have no
     * expression, so mapBindings can still locate them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 29 slots, numbered 0 to 28, which matches the count passed to
        // mapBindings in the public constructor; the includes and id slots below must all fall
        // inside that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Slot 1, the llSettings container, hosts seven includes that fill slots 12 to 18 in the
        // order given; the three arrays must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"layout_settings_title", "layout_settings_radio", "layout_settings_radio", "layout_settings_title", "layout_settings_title", "layout_settings_title", "layout_settings_title"},
            new int[] {12, 13, 14, 15, 16, 17, 18},
            new int[] {com.velreren.android.flixify.R.layout.layout_settings_title, com.velreren.android.flixify.R.layout.layout_settings_radio,
                com.velreren.android.flixify.R.layout.layout_settings_radio, com.velreren.android.flixify.R.layout.layout_settings_title,
                com.velreren.android.flixify.R.layout.layout_settings_title, com.velreren.android.flixify.R.layout.layout_settings_title,
                com.velreren.android.flixify.R.layout.layout_settings_title});
        // Slot 2, a FrameLayout, hosts one include that fills slot 11, later read as mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"layout_progress_full_screen"},
            new int[] {11},
            new int[] {com.velreren.android.flixify.R.layout.layout_progress_full_screen});
        // The id-only views take slots 19 to 28, which the private constructor casts into the
        // superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velreren.android.flixify.R.id.svSettings, 19);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.settingsBtnUpdate, 20);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.settingsTvUpdate, 21);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.llVideoQuality, 22);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.rsSubtitles, 23);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvSubtitlesIndicatorSmall, 24);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvSubtitlesIndicatorLarge, 25);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.barrierSizeLabels, 26);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.tvSubtitles, 27);
        sViewsWithIds.put(com.velreren.android.flixify.R.id.btnTurnOnPushes, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shows the formatted desired video quality; its text is left null when the view model, the
     * field or the quality value is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Its visibility is driven by the negated push-notifications flag, so a null or false flag
     * passes true to bindIsVisible.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Gets the negation of the unboxed pushy-registration progress flag, so it is given the
     * opposite of what mboundView10 gets whenever that flag is non-null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Its visibility follows the raw pushy-registration progress value, passed on even when it is
     * null.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    // Inverse Binding Event Handlers
    private InverseBindingListener scMessagesandroidCheckedAttrChanged = new InverseBindingListener() {
        // Called when the user toggles scMessages. It copies the checked state into the view
        // model's messagesEnabled field and does nothing when either the view model or the field
        // is null, so a toggle before setViewModel is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMessagesEnabled()
            //         is viewModel.getMessagesEnabled().set(scMessages.isChecked())
            boolean isChecked = scMessages.isChecked();
            // The same boolean is reused for both null checks, first on the view model and then on
            // the field it returns.
            boolean viewModelGetMessagesEnabledJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelMessagesEnabled = null;
            com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel viewModel = mViewModel;

            // Reads mViewModel once into a local, so a concurrent setViewModel cannot swap it
            // between the check and the use.
            viewModelGetMessagesEnabledJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetMessagesEnabledJavaLangObjectNull) {
                viewModelMessagesEnabled = viewModel.getMessagesEnabled();

                viewModelGetMessagesEnabledJavaLangObjectNull = (viewModelMessagesEnabled) != (null);
                if (viewModelGetMessagesEnabledJavaLangObjectNull) {
                    // Setting the field notifies its observers, which reaches onFieldChange for
                    // local id 3, marks bit 0x8 and schedules a rebind that pushes the same value
                    // back to the switch.
                    viewModelMessagesEnabled.set(((isChecked)));
                }
            }
        }
    };
    /**
     * Same pattern as the messages listener: it writes scNewEpisodes' state into
     * newEpisodeEnabled, and that write comes back through local id 7 and bit 0x80.
     */
    private InverseBindingListener scNewEpisodesandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewEpisodeEnabled()
            //         is viewModel.getNewEpisodeEnabled().set(scNewEpisodes.isChecked())
            boolean isChecked = scNewEpisodes.isChecked();
            boolean viewModelGetNewEpisodeEnabledJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewEpisodeEnabled = null;
            com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel viewModel = mViewModel;

            viewModelGetNewEpisodeEnabledJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetNewEpisodeEnabledJavaLangObjectNull) {
                viewModelNewEpisodeEnabled = viewModel.getNewEpisodeEnabled();

                viewModelGetNewEpisodeEnabledJavaLangObjectNull = (viewModelNewEpisodeEnabled) != (null);
                if (viewModelGetNewEpisodeEnabledJavaLangObjectNull) {
                    viewModelNewEpisodeEnabled.set(((isChecked)));
                }
            }
        }
    };
    /**
     * Same pattern for scVideoRequests and videoRequestsEnabled, which comes back through local id
     * 4 and bit 0x10.
     */
    private InverseBindingListener scVideoRequestsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVideoRequestsEnabled()
            //         is viewModel.getVideoRequestsEnabled().set(scVideoRequests.isChecked())
            boolean isChecked = scVideoRequests.isChecked();
            boolean viewModelGetVideoRequestsEnabledJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelVideoRequestsEnabled = null;
            com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel viewModel = mViewModel;

            viewModelGetVideoRequestsEnabledJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetVideoRequestsEnabledJavaLangObjectNull) {
                viewModelVideoRequestsEnabled = viewModel.getVideoRequestsEnabled();

                viewModelGetVideoRequestsEnabledJavaLangObjectNull = (viewModelVideoRequestsEnabled) != (null);
                if (viewModelGetVideoRequestsEnabledJavaLangObjectNull) {
                    viewModelVideoRequestsEnabled.set(((isChecked)));
                }
            }
        }
    };
    /**
     * Same pattern for scWifiOnly and downloadsWifiOnly, which comes back through local id 8 and
     * bit 0x100.
     */
    private InverseBindingListener scWifiOnlyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDownloadsWifiOnly()
            //         is viewModel.getDownloadsWifiOnly().set(scWifiOnly.isChecked())
            boolean isChecked = scWifiOnly.isChecked();
            boolean viewModelGetDownloadsWifiOnlyJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloadsWifiOnly = null;
            com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel viewModel = mViewModel;

            viewModelGetDownloadsWifiOnlyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelGetDownloadsWifiOnlyJavaLangObjectNull) {
                viewModelDownloadsWifiOnly = viewModel.getDownloadsWifiOnly();

                viewModelGetDownloadsWifiOnlyJavaLangObjectNull = (viewModelDownloadsWifiOnly) != (null);
                if (viewModelGetDownloadsWifiOnlyJavaLangObjectNull) {
                    viewModelDownloadsWifiOnly.set(((isChecked)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Container Views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Child binding for the full-screen progress include in slot 11; executeBindings sets its
     * visibility from the update handler's loading state.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutProgressFullScreenBinding mboundView21;
    // Included layouts
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutSettingsTitleBinding mboundView1;
    /**
     * Radio child bound to CellularDataUsage.AUTOMATIC; it is selected only when the view model's
     * value is that constant.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutSettingsRadioBinding mboundView11;
    /**
     * Radio child bound to CellularDataUsage.WIFI_ONLY; it shares the same click listener as
     * mboundView11.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutSettingsRadioBinding mboundView12;
    /**
     * The four title children below, like mboundView1, only get a fixed string title during a full
     * invalidation.
     */
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutSettingsTitleBinding mboundView13;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutSettingsTitleBinding mboundView14;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutSettingsTitleBinding mboundView15;
    @NonNull
    private final com.velreren.android.flixify.databinding.LayoutSettingsTitleBinding mboundView16;

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills the 29-slot
     * array, using the include and id tables, before delegating to the private constructor.
     */
    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view or child binding type; a slot index that drifts from the
     * layout would fail here with a ClassCastException.
     */
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable ids, 0 to 8, used with updateRegistration and
        // updateLiveDataRegistration, and it must cover the highest id used in onFieldChange.
        super(bindingComponent, root, 9
            , (Barrier) bindings[26]
            , (AppCompatButton) bindings[28]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[22]
            , (RangeSeekBar) bindings[23]
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[5]
            , (SwitchCompat) bindings[6]
            , (SwitchCompat) bindings[4]
            , (AppCompatButton) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (ScrollView) bindings[19]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[24]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, so a later
        // search cannot mistake them for unbound ones.
        this.llSettings.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LayoutSettingsTitleBinding) bindings[12];
        // Registering each included binding lets it be tied to this parent, for example for
        // lifecycle and pending-binding checks.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LayoutSettingsRadioBinding) bindings[13];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (LayoutSettingsRadioBinding) bindings[14];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (LayoutSettingsTitleBinding) bindings[15];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (LayoutSettingsTitleBinding) bindings[16];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (LayoutSettingsTitleBinding) bindings[17];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (LayoutSettingsTitleBinding) bindings[18];
        setContainedBinding(this.mboundView16);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutProgressFullScreenBinding) bindings[11];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scMessages.setTag(null);
        this.scNewEpisodes.setTag(null);
        this.scVideoRequests.setTag(null);
        this.scWifiOnly.setTag(null);
        // Tags the root so this binding can be recovered from the view later.
        setRootTag(root);
        // Starts with a full invalidation, so the first executeBindings sets titles, radio items
        // and switch listeners as well as every data-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping the initial all-ones mask and any finer
                // bits; that is enough because 0x800 is part of every mask tested in
                // executeBindings, so each block still runs.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too, because their own titles and items are set by this binding
        // but their internal bindings are rebuilt on their own.
        mboundView21.invalidateAll();
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is queued here; otherwise each child is asked in turn, and
            // the first one with work answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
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
        // The two ids match the ones passed to notifyPropertyChanged in setUpdateHandler and
        // setViewModel; an unknown id returns false so a caller can tell the variable does not
        // belong to this layout.
        if (26 == variableId) {
            setUpdateHandler((com.velreren.android.flixify.screens.main.IUpdateHandler) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel) variable);
        }
        else {
            // Other ids are ignored without touching the dirty flags.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateHandler(@Nullable com.velreren.android.flixify.screens.main.IUpdateHandler UpdateHandler) {
        this.mUpdateHandler = UpdateHandler;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0xa04, so a new handler recomputes just the
            // update-loading visibility and leaves the view-model-driven views alone.
            mDirtyFlags |= 0x200L;
        }
        // Notifying by property id lets observers of this binding react to the variable swap
        // before the rebind runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velreren.android.flixify.screens.main.profile.items.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every view-model mask, so a new view model re-reads all of its
            // fields and re-registers their observers.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child, so LiveData used by the includes is observed under
        // the same lifecycle as this binding's mobileVersionResponseLiveData, which is only
        // observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observer callback by local id to the handler that sets that id's dirty
        // bit; the id must match the one used at registration in executeBindings, for example 5
        // for cellularDataUsage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushyRegistrationProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDesiredVideoQuality((androidx.databinding.ObservableField<com.velreren.android.flixify.data.type.MovieQuality>) object, fieldId);
            case 2 :
                return onChangeUpdateHandlerMobileVersionResponseLiveData((androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.update.VersionModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelMessagesEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVideoRequestsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCellularDataUsage((androidx.databinding.ObservableField<com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPushNotificationsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNewEpisodeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDownloadsWifiOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown local id returns false, which tells the caller that nothing was invalidated
        // and no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelPushyRegistrationProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> viewModelPushyRegistrationProgressVisible, int fieldId) {
        // Only BR._all marks the field dirty, which is what a whole-value change such as
        // ObservableField.set reports; any other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesiredVideoQuality(androidx.databinding.ObservableField<com.velreren.android.flixify.data.type.MovieQuality> viewModelDesiredVideoQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the update handler's LiveData under local id 2; its bit 0x4 feeds mask 0xa04
     * together with 0x200 and 0x800.
     */
    private boolean onChangeUpdateHandlerMobileVersionResponseLiveData(androidx.lifecycle.LiveData<com.velreren.android.flixify.data.model.common.TaskApiCall<com.velreren.android.flixify.data.model.update.VersionModel>> updateHandlerMobileVersionResponseLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagesEnabled(androidx.databinding.ObservableField<java.lang.Boolean> viewModelMessagesEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoRequestsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> viewModelVideoRequestsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCellularDataUsage(androidx.databinding.ObservableField<com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage> viewModelCellularDataUsage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPushNotificationsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPushNotificationsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewEpisodeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> viewModelNewEpisodeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadsWifiOnly(androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloadsWifiOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while bindings run
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so every block in this pass uses the same pair
        // even if a setter runs concurrently.
        IUpdateHandler updateHandler = mUpdateHandler;
        SettingsViewModel viewModel = mViewModel;
        LiveData<TaskApiCall<VersionModel>> updateHandlerMobileVersionResponseLiveData = null;
        TaskApiCall<VersionModel> updateHandlerMobileVersionResponseLiveDataGetValue = null;
        boolean updateHandlerMobileVersionResponseLiveDataGetValueIsLoading = false;
        ObservableField<Boolean> viewModelPushyRegistrationProgressVisible = null;
        Boolean viewModelPushyRegistrationProgressVisibleGet = null;
        boolean viewModelPushyRegistrationProgressVisibleNot = false;
        ObservableField<MovieQuality> viewModelDesiredVideoQuality = null;
        MovieQuality viewModelDesiredVideoQualityInstance = null;
        String viewModelDesiredVideoQualityInstanceValueFormatted = null;
        SettingsViewModel.OnCellularDataUsageClickListener viewModelOnCellularDataUsageClickListener = null;
        ObservableField<Boolean> viewModelMessagesEnabled = null;
        Boolean viewModelMessagesEnabledGet = null;
        boolean viewModelMessagesEnabledGetBoolean = false;
        ObservableField<Boolean> viewModelVideoRequestsEnabled = null;
        Boolean viewModelVideoRequestsEnabledGet = null;
        boolean viewModelVideoRequestsEnabledGetBoolean = false;
        ObservableField<SettingsManager.CellularDataUsage> viewModelCellularDataUsage = null;
        SettingsManager.CellularDataUsage viewModelCellularDataUsageInstance = null;
        boolean viewModelCellularDataUsageAUTOMATIC = false;
        boolean viewModelCellularDataUsageWIFI_ONLY = false;
        ObservableField<Boolean> viewModelIsPushNotificationsEnabled = null;
        Boolean viewModelIsPushNotificationsEnabledGet = null;
        boolean viewModelIsPushNotificationsEnabledNot = false;
        ObservableField<Boolean> viewModelNewEpisodeEnabled = null;
        Boolean viewModelNewEpisodeEnabledGet = null;
        boolean viewModelNewEpisodeEnabledGetBoolean = false;
        ObservableField<Boolean> viewModelDownloadsWifiOnly = null;
        Boolean viewModelDownloadsWifiOnlyGet = null;
        boolean viewModelDownloadsWifiOnlyGetBoolean = false;

        // Mask 0xa04 joins a full invalidation (0x800), a new handler (0x200) and a LiveData
        // change (0x4); the update-loading state is recomputed only for these.
        if ((dirtyFlags & 0xa04L) != 0) {

                if (updateHandler != null) {
                    // read updateHandler.mobileVersionResponseLiveData
                    updateHandlerMobileVersionResponseLiveData = updateHandler.getMobileVersionResponseLiveData();
                }
                // Always called, even with null, so switching to a handler without LiveData, or to
                // a null handler, drops the old observer on id 2.
                updateLiveDataRegistration(2, updateHandlerMobileVersionResponseLiveData);


                if (updateHandlerMobileVersionResponseLiveData != null) {
                    // read updateHandler.mobileVersionResponseLiveData.getValue()
                    updateHandlerMobileVersionResponseLiveDataGetValue = updateHandlerMobileVersionResponseLiveData.getValue();
                }


                // A null handler, LiveData or value leaves isLoading false, so the full-screen
                // progress is given false.
                if (updateHandlerMobileVersionResponseLiveDataGetValue != null) {
                    // read updateHandler.mobileVersionResponseLiveData.getValue().isLoading()
                    updateHandlerMobileVersionResponseLiveDataGetValueIsLoading = updateHandlerMobileVersionResponseLiveDataGetValue.isLoading();
                }
        }
        // Mask 0xdfb covers every bit except 0x200 and 0x4, meaning all view-model-driven values;
        // a change to the handler alone skips this whole section.
        if ((dirtyFlags & 0xdfbL) != 0) {


            // Each block tests its own field bit plus 0x400 and 0x800; for example 0xc01 runs when
            // the progress field changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pushyRegistrationProgressVisible
                        viewModelPushyRegistrationProgressVisible = viewModel.getPushyRegistrationProgressVisible();
                    }
                    // Re-registering on every pass moves the observer to the current field
                    // instance; passing null unregisters id 0.
                    updateRegistration(0, viewModelPushyRegistrationProgressVisible);


                    if (viewModelPushyRegistrationProgressVisible != null) {
                        // read viewModel.pushyRegistrationProgressVisible.get()
                        viewModelPushyRegistrationProgressVisibleGet = viewModelPushyRegistrationProgressVisible.get();
                    }


                    // read !ViewDataBinding.safeUnbox(viewModel.pushyRegistrationProgressVisible.get())
                    viewModelPushyRegistrationProgressVisibleNot = !ViewDataBinding.safeUnbox(viewModelPushyRegistrationProgressVisibleGet);
                }
            // The formatted text stays null unless the view model, its field and the MovieQuality
            // value are all non-null.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desiredVideoQuality
                        viewModelDesiredVideoQuality = viewModel.getDesiredVideoQuality();
                    }
                    updateRegistration(1, viewModelDesiredVideoQuality);


                    if (viewModelDesiredVideoQuality != null) {
                        // read viewModel.desiredVideoQuality.get()
                        viewModelDesiredVideoQualityInstance = viewModelDesiredVideoQuality.get();
                    }


                    if (viewModelDesiredVideoQualityInstance != null) {
                        // read viewModel.desiredVideoQuality.get().getValueFormatted()
                        viewModelDesiredVideoQualityInstanceValueFormatted = viewModelDesiredVideoQualityInstance.getValueFormatted();
                    }
                }
            // The click listener is a plain property, not an observable, so only a view model swap
            // or a full invalidation re-reads it.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCellularDataUsageClickListener
                        viewModelOnCellularDataUsageClickListener = viewModel.getOnCellularDataUsageClickListener();
                    }
                }
            // The messages value is unboxed to a primitive so that setChecked receives false
            // rather than null when the field holds null.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagesEnabled
                        viewModelMessagesEnabled = viewModel.getMessagesEnabled();
                    }
                    updateRegistration(3, viewModelMessagesEnabled);


                    if (viewModelMessagesEnabled != null) {
                        // read viewModel.messagesEnabled.get()
                        viewModelMessagesEnabledGet = viewModelMessagesEnabled.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.messagesEnabled.get())
                    viewModelMessagesEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelMessagesEnabledGet);
                }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoRequestsEnabled
                        viewModelVideoRequestsEnabled = viewModel.getVideoRequestsEnabled();
                    }
                    updateRegistration(4, viewModelVideoRequestsEnabled);


                    if (viewModelVideoRequestsEnabled != null) {
                        // read viewModel.videoRequestsEnabled.get()
                        viewModelVideoRequestsEnabledGet = viewModelVideoRequestsEnabled.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.videoRequestsEnabled.get())
                    viewModelVideoRequestsEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelVideoRequestsEnabledGet);
                }
            // Compares the current value to both enum constants by identity. WIFI_ONLY yields
            // false and true, so only the second radio is selected, and a null value selects
            // neither.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cellularDataUsage
                        viewModelCellularDataUsage = viewModel.getCellularDataUsage();
                    }
                    updateRegistration(5, viewModelCellularDataUsage);


                    if (viewModelCellularDataUsage != null) {
                        // read viewModel.cellularDataUsage.get()
                        viewModelCellularDataUsageInstance = viewModelCellularDataUsage.get();
                    }


                    // read viewModel.cellularDataUsage.get() == com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage.AUTOMATIC
                    viewModelCellularDataUsageAUTOMATIC = (viewModelCellularDataUsageInstance) == (SettingsManager.CellularDataUsage.AUTOMATIC);
                    // read viewModel.cellularDataUsage.get() == com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage.WIFI_ONLY
                    viewModelCellularDataUsageWIFI_ONLY = (viewModelCellularDataUsageInstance) == (SettingsManager.CellularDataUsage.WIFI_ONLY);
                }
            // The negation feeds mboundView8, so the view passed to bindIsVisible receives true
            // whenever notifications are disabled or the flag is null.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPushNotificationsEnabled
                        viewModelIsPushNotificationsEnabled = viewModel.isPushNotificationsEnabled();
                    }
                    updateRegistration(6, viewModelIsPushNotificationsEnabled);


                    if (viewModelIsPushNotificationsEnabled != null) {
                        // read viewModel.isPushNotificationsEnabled.get()
                        viewModelIsPushNotificationsEnabledGet = viewModelIsPushNotificationsEnabled.get();
                    }


                    // read !ViewDataBinding.safeUnbox(viewModel.isPushNotificationsEnabled.get())
                    viewModelIsPushNotificationsEnabledNot = !ViewDataBinding.safeUnbox(viewModelIsPushNotificationsEnabledGet);
                }
            // Same read, register and unbox steps for newEpisodeEnabled under local id 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newEpisodeEnabled
                        viewModelNewEpisodeEnabled = viewModel.getNewEpisodeEnabled();
                    }
                    updateRegistration(7, viewModelNewEpisodeEnabled);


                    if (viewModelNewEpisodeEnabled != null) {
                        // read viewModel.newEpisodeEnabled.get()
                        viewModelNewEpisodeEnabledGet = viewModelNewEpisodeEnabled.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.newEpisodeEnabled.get())
                    viewModelNewEpisodeEnabledGetBoolean = ViewDataBinding.safeUnbox(viewModelNewEpisodeEnabledGet);
                }
            // Mask 0xd00 is 0x800, 0x400 and the downloadsWifiOnly bit 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadsWifiOnly
                        viewModelDownloadsWifiOnly = viewModel.getDownloadsWifiOnly();
                    }
                    updateRegistration(8, viewModelDownloadsWifiOnly);


                    if (viewModelDownloadsWifiOnly != null) {
                        // read viewModel.downloadsWifiOnly.get()
                        viewModelDownloadsWifiOnlyGet = viewModelDownloadsWifiOnly.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.downloadsWifiOnly.get())
                    viewModelDownloadsWifiOnlyGetBoolean = ViewDataBinding.safeUnbox(viewModelDownloadsWifiOnlyGet);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on a full invalidation: titles come from string resources and radio items
            // are fixed enum constants, because none of them depend on either variable.
            this.mboundView1.setTitle(getRoot().getResources().getString(com.velreren.android.flixify.R.string.profile_settings_title_data_usage));
            this.mboundView11.setItem(SettingsManager.CellularDataUsage.AUTOMATIC);
            this.mboundView11.setTitle(getRoot().getResources().getString(com.velreren.android.flixify.R.string.profile_settings_automatic));
            this.mboundView12.setItem(SettingsManager.CellularDataUsage.WIFI_ONLY);
            this.mboundView12.setTitle(getRoot().getResources().getString(com.velreren.android.flixify.R.string.profile_settings_wi_fi_only));
            this.mboundView13.setTitle(getRoot().getResources().getString(com.velreren.android.flixify.R.string.profile_settings_playback_video_quality));
            this.mboundView14.setTitle(getRoot().getResources().getString(com.velreren.android.flixify.R.string.profile_settings_title_downloads));
            this.mboundView15.setTitle(getRoot().getResources().getString(com.velreren.android.flixify.R.string.profile_settings_subtitles_size_title));
            this.mboundView16.setTitle(getRoot().getResources().getString(com.velreren.android.flixify.R.string.profile_settings_title_push_notification));
            // Each switch gets a null change listener plus its inverse listener, so a user toggle
            // reaches the matching onChange above and the view model is updated.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scMessages, (android.widget.CompoundButton.OnCheckedChangeListener) null, scMessagesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scNewEpisodes, (android.widget.CompoundButton.OnCheckedChangeListener) null, scNewEpisodesandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scVideoRequests, (android.widget.CompoundButton.OnCheckedChangeListener) null, scVideoRequestsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scWifiOnly, (android.widget.CompoundButton.OnCheckedChangeListener) null, scWifiOnlyandroidCheckedAttrChanged);
        }
        // Both views are updated in the same block from one read of the progress flag, so they
        // always change together.
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingAdaptersKt.bindIsVisible(this.mboundView10, viewModelPushyRegistrationProgressVisibleGet);
            BindingAdaptersKt.bindIsVisible(this.mboundView9, viewModelPushyRegistrationProgressVisibleNot);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both radio children share one listener from the view model; a null view model passes
            // null to each.
            this.mboundView11.setClickListener(viewModelOnCellularDataUsageClickListener);
            this.mboundView12.setClickListener(viewModelOnCellularDataUsageClickListener);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Selection is set on every cellular change, so the previously selected radio is
            // cleared in the same pass.
            this.mboundView11.setIsSelected(viewModelCellularDataUsageAUTOMATIC);
            this.mboundView12.setIsSelected(viewModelCellularDataUsageWIFI_ONLY);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            // The loading flag from the update handler's current TaskApiCall drives the included
            // progress layout.
            this.mboundView21.setVisibilityValue(updateHandlerMobileVersionResponseLiveDataGetValueIsLoading);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Writes the formatted quality text, which may be null when no quality is available.
            this.mboundView3.setText(viewModelDesiredVideoQualityInstanceValueFormatted);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Shown based on the negated push-enabled flag computed above.
            BindingAdaptersKt.bindIsVisible(this.mboundView8, viewModelIsPushNotificationsEnabledNot);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Pushes the field value into the switch; if the adapter finds the state already
            // matches it does nothing, so the inverse listener's write does not cause an endless
            // loop.
            CompoundButtonBindingAdapter.setChecked(this.scMessages, viewModelMessagesEnabledGetBoolean);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.scNewEpisodes, viewModelNewEpisodeEnabledGetBoolean);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.scVideoRequests, viewModelVideoRequestsEnabledGetBoolean);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Same as the other switches, for the downloads Wi-Fi-only field.
            CompoundButtonBindingAdapter.setChecked(this.scWifiOnly, viewModelDownloadsWifiOnlyGetBoolean);
        }
        // Children run after this binding has set their title, item, selection and listener
        // values, so they render what this pass produced.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
    }
}
