package com.velreren.android.flixify.data.model.common

import com.velreren.android.flixify.utils.isNot

open class Task<T>(
    open var status: TaskStatus,
    open val data: T?,
    open val exception: Exception? = null
) {
    constructor(data: T) : this(TaskStatus.SUCCESS, data)

    var hasBeenHandled = false
        protected set

    /**
     * Mark this Task<T> as handled, thus, it must be called where data is available
     */
    fun onUse() {
        hasBeenHandled = true
    }

    /**
     * Allows to call data in safe mode.
     * Returns the data available if not previously handled, after which null is returned.
     */
    fun getDataIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // Marked even when data is null, so every later call returns null.
            hasBeenHandled = true
            data
        }
    }
    /**
     * Get data but it might have been handled.
     */
    fun peekData(): T? = data

    /**
     * Runs [body] with this task only if it has not been handled yet, then marks it as handled.
     */
    fun useOnce(body: (Task<T>) -> Unit) {
        if (hasBeenHandled.isNot()) {
            body(this)

            // Marked only after body returns; if body throws, the task stays unhandled and useOnce
            // can run it again.
            onUse()
        }
    }

    fun isSuccess() = status.isSuccess()
    fun isIdle() = status.isIdle()
    fun isError() = status.isError()
    fun isLoading() = status.isLoading()

    // The same checks in property form, which most Kotlin callers use
    val isSuccess: Boolean @JvmName("isSuccessState") get() = isSuccess()
    val isError: Boolean @JvmName("isErrorState") get() = isError()
    val isLoading: Boolean @JvmName("isLoadingState") get() = isLoading()
}
