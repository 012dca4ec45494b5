/*
 * Holds bindable settings fields that are seeded once, at construction, from SettingsManager and
 * PushyManager. The init block then registers a callback on six of them that writes every later
 * change back to SettingsManager. The push registration status stream drives the push-enabled and
 * progress flags. The cellular usage listener only sets its field, and the field's own callback
 * does the saving. Values changed elsewhere in SettingsManager after construction are not
 * reflected in these fields.
 */
package com.velreren.android.flixify.screens.main.profile.items.settings

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.managers.PushyManager
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.managers.SettingsManager.CellularDataUsage
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.print

class SettingsViewModel : BaseViewModel() {

    interface OnCellularDataUsageClickListener {
        fun onClick(cellularDataUsageMethod: CellularDataUsage)
    }

    val cellularDataUsage = ObservableField(SettingsManager.cellularDataUsage)
    val downloadsWifiOnly = ObservableField(SettingsManager.isDownloadMethodOnlyWifi)
    val showWatched = ObservableField(SettingsManager.isShowWatched)
    val desiredVideoQuality: ObservableField<MovieQuality> = ObservableField(SettingsManager.desiredVideoQuality)
    val newEpisodeEnabled = ObservableField(SettingsManager.isNotificationsNewEpisodesEnabled)
    val videoRequestsEnabled = ObservableField(SettingsManager.isNotificationsRequestsEnabled)
    val messagesEnabled = ObservableField(SettingsManager.isNotificationsMessagesEnabled)
    val isPushNotificationsEnabled = ObservableField(PushyManager.isDeviceRegisteredOnServerForPushy)
    val pushyRegistrationProgressVisible = ObservableField(false)

    val onCellularDataUsageClickListener = object : OnCellularDataUsageClickListener {
        override fun onClick(cellularDataUsageMethod: CellularDataUsage) {
            // Setting the field fires the callback registered in init only when the value actually
            // differs, and that callback then persists the new choice.
            cellularDataUsage.set(cellularDataUsageMethod)
        }
    }

    init {
        // Each emitted status sets both flags. REGISTERED shows push as enabled and hides
        // progress, LOADING shows progress and clears enabled, and any other status clears both.
        // Errors are handed to print.
        PushyManager.getPushyRegisteredStatus
            .subscribe({
                isPushNotificationsEnabled.set(it == PushyManager.PushyRegistrationStatus.REGISTERED)
                pushyRegistrationProgressVisible.set(it == PushyManager.PushyRegistrationStatus.LOADING)
            }, { it.print() })
            .untilDestroy()

        // Persist every settings change made through the bound fields
        cellularDataUsage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Callbacks are added after the fields get their initial values, so seeding them at
            // construction writes nothing back. A null value is saved as AUTOMATIC.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                SettingsManager.updateCellularDataUsage(
                    cellularDataUsage.get()
                        ?: CellularDataUsage.AUTOMATIC
                )
            }
        })
        downloadsWifiOnly.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null value is treated as false here and in the notification callbacks below.
                SettingsManager.updateDownloadMethod(downloadsWifiOnly.get() ?: false)
            }
        })
        showWatched.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                SettingsManager.updateShowWatched(showWatched.get() ?: false)
            }
        })
        newEpisodeEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                SettingsManager.updateNotificationsNewEpisodesEnabled(newEpisodeEnabled.get() ?: false)

            }
        })
        videoRequestsEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                SettingsManager.updateNotificationsRequestsEnabled(videoRequestsEnabled.get() ?: false)
            }
        })
        messagesEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                SettingsManager.updateNotificationsMessagesEnabled(messagesEnabled.get() ?: false)
            }
        })
    }
}
