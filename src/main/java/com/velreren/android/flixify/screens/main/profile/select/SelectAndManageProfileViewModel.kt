/*
 * Loads the profile list into fetchProfileRequest, caches successful results in lastKnownProfiles
 * and passes the default profile to ProfileManager. requestJob prevents overlapping fetches, and
 * resetViewModel cancels it and sets the request state back to IDLE.
 */
package com.velreren.android.flixify.screens.main.profile.select

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.ProfileModel
import com.velreren.android.flixify.data.model.response.ProfilesListResponse
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.ProfileRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectAndManageProfileViewModel : BaseViewModel() {
    private var requestJob: Job? = null
    val fetchProfileRequest = MediatorLiveData<TaskApiCall<ProfilesListResponse>>()
    val selectProfileTask by lazy { MutableLiveData<Task<ProfileModel>>() }
    val lastKnownProfiles = mutableListOf<ProfileModel>()

    fun fetchProfiles() {
        // A fetch starts only when none has run or the last one has completed, so calls made
        // during an active fetch are ignored.
        if (requestJob == null || requestJob!!.isCompleted) {
            requestJob = coroutineScope.launch {
                makeTransformApiRequest(
                    ProfileRepository.getProfiles(),
                    fetchProfileRequest
                ) { task ->
                    if (task.isSuccess()) {
                        // The cache is replaced only when items is non-null, so a success without
                        // items keeps the previous list.
                        task.data?.items?.let {
                            lastKnownProfiles.clear()
                            lastKnownProfiles.addAll(it)
                        }
                        task.data?.items?.let {
                            // The first profile flagged default is used; if none is flagged,
                            // ProfileManager is left unchanged.
                            val defaultProfile = it.find { it.default }
                            if (defaultProfile != null) {
                                ProfileManager.updateLastKnownDefaultProfile(defaultProfile)
                            }
                        }
                    }
                    task
                }
            }
        }
    }

    fun onSelectProfile() {
        // Whatever ProfileManager holds now is posted as a successful selection.
        selectProfileTask.postValue(Task(TaskStatus.SUCCESS, ProfileManager.profile))
    }

    fun resetViewModel() {
        requestJob?.cancel()
        // Clearing the job right after cancel lets the next fetchProfiles start at once, without
        // waiting for the cancelled job to finish.
        requestJob = null
        fetchProfileRequest.postValue(TaskApiCall(TaskStatus.IDLE))
    }
}
