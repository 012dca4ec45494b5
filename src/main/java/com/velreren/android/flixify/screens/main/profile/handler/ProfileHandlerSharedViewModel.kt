/*
 * Lets one screen hand a chosen avatar to another through shared live data, wrapping each pick in
 * a successful task.
 */
package com.velreren.android.flixify.screens.main.profile.handler

import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.AvatarModel
import com.velreren.android.flixify.screens.common.BaseViewModel

class ProfileHandlerSharedViewModel : BaseViewModel()
{
    val selectAvatarTask = MutableLiveData<Task<AvatarModel>>()

    fun onSelectAvatar(avatar : AvatarModel?) : Unit?
    {
        // A null avatar posts nothing and yields null instead of Unit.
        return avatar?.let { selectAvatarTask.postValue(Task(TaskStatus.SUCCESS,it)) }
    }
}
