/*
 * Forwards every observed TaskApiCall, including null, to the MediatorLiveData by posting it, so
 * the mediator publishes it later on the main thread.
 */
package com.velreren.android.flixify.screens.common

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velreren.android.flixify.data.model.common.TaskApiCall

internal class BaseViewModelMakeTransformApiRequestObserver(
    private val requestObserver: MediatorLiveData<TaskApiCall<Any>>
) : Observer<TaskApiCall<Any>> {

    override fun onChanged(task: TaskApiCall<Any>?) {
        requestObserver.postValue(task)
    }
}
