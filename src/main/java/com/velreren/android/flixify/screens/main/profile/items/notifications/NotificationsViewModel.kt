/*
 * Holds two observable flags, for progress and for general mode, both starting false and set by
 * NotificationsFragment.
 */
package com.velreren.android.flixify.screens.main.profile.items.notifications

import androidx.databinding.ObservableField
import com.velreren.android.flixify.screens.common.BaseViewModel

class NotificationsViewModel : BaseViewModel() {

    val isInProgress = ObservableField<Boolean>(false)
    val isGeneral = ObservableField<Boolean>(false)

}
