/*
 * Relays each TaskApiCall it observes into the given MediatorLiveData with postValue, null
 * included, so the mediator's observers receive it on a later main-thread pass.
 */
package com.velreren.android.flixify.screens.common

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velreren.android.flixify.data.model.common.TaskApiCall

internal class BaseViewModelMakeApiRequestObserver(
    private val requestObserver: MediatorLiveData<TaskApiCall<Any>>
) : Observer<TaskApiCall<Any>> {

    override fun onChanged(task: TaskApiCall<Any>?) {
        requestObserver.postValue(task)
    }
}
