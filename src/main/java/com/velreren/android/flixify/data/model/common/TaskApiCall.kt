package com.velreren.android.flixify.data.model.common

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.utils.getString

/**
 * Manages the flow of an api call which must return a state, a body response or error.
 */
data class TaskApiCall<T>(
    override var status: TaskStatus,
    override var data: T? = null,
    var error: SimpleErrorResponse? = SimpleErrorResponse(getString(R.string.error_technical)),
    override var exception: Exception? = null
) : Task<T>(status, data, exception)
