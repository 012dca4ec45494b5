/*
 * Holds main-screen visibility flags and runs the update check: checkForUpdates feeds the private
 * source LiveData, and the public mapped LiveData updates updateScreenVisible as each result
 * passes through.
 */
package com.velreren.android.flixify.screens.main

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.update.VersionModel
import com.velreren.android.flixify.data.network.repositories.UpdateRepository
import com.velreren.android.flixify.screens.common.BaseViewModel

import kotlinx.coroutines.launch

class MainViewModel: BaseViewModel(), IUpdateHandler {
    val progressVisibility = ObservableField(false)
    val bottomBarVisibility = ObservableField(false)

    private val _mobileVersionResponseLiveData = MutableLiveData<TaskApiCall<VersionModel>>()

    // Shows the update screen when a successful response reports a newer Android version
    override val mobileVersionResponseLiveData: LiveData<TaskApiCall<VersionModel>> =
        Transformations.map(_mobileVersionResponseLiveData) {
            // Results that are not successful leave the flag as it was, and a success with null
            // data hides the update screen.
            if(it.isSuccess) {
                updateScreenVisible.set(it.data?.isThereNewAndroidVersion() ?: false)
            }
            it
        }

    /**
     * In this class it is set only by the map lambda, which runs only while the mapped LiveData is
     * observed, so unobserved results leave it false.
     */
    val updateScreenVisible = ObservableField(false)

    fun checkForUpdates() {
        coroutineScope.launch {
            makeApiRequest(UpdateRepository.getMobileVersion(), _mobileVersionResponseLiveData)
        }
    }
}
