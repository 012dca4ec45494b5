/*
 * Holds the requests screen's in-progress flag for data binding, starting as false.
 */
package com.velreren.android.flixify.screens.main.profile.items.requests

import androidx.databinding.ObservableField
import com.velreren.android.flixify.screens.common.BaseViewModel

class RequestsViewModel : BaseViewModel() {
    //Data binding observables
    val isInProgress = ObservableField(false)
}
