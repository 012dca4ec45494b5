/*
 * Exposes the observable version-check result, a VersionModel wrapped in TaskApiCall, for screens
 * to watch.
 */
package com.velreren.android.flixify.screens.main

import androidx.lifecycle.LiveData

import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.update.VersionModel

interface IUpdateHandler {
    val mobileVersionResponseLiveData: LiveData<TaskApiCall<VersionModel>>
}
