package com.velreren.android.flixify.data.model.common

/**
 * Usage intended in an enum dedicated to tasks.
 */
enum class TaskStatus {
    /**
     * Each status matches exactly one of the is* checks below.
     */
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    fun isSuccess() = this == SUCCESS
    fun isError() = this == ERROR
    fun isLoading() = this == LOADING
    fun isIdle() = this == IDLE
}
