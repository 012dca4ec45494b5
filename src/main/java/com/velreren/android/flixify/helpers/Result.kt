/*
 * Models an outcome as Success carrying data, or Error carrying an optional error value, a message
 * and an optional exception.
 */
package com.velreren.android.flixify.helpers

import com.velreren.android.flixify.R
import com.velreren.android.flixify.utils.getString

sealed class Result<out SuccessType, out ErrorType> {

    /**
     * transformer receives the whole result rather than its data, so it must handle both cases.
     */
    fun <T, R> map(transformer: (Result<SuccessType, ErrorType>) -> Result<T, R>): Result<T, R>
            = transformer(this)

    data class Success<out SuccessType>(val data: SuccessType) : Result<SuccessType, Nothing>()

    /**
     * errorMessage defaults to the technical-error string resource.
     */
    data class Error<out ErrorType>(val error: ErrorType? = null, var errorMessage: String = getString(R.string.error_technical), val exception : Exception? = null) : Result<Nothing, ErrorType>()

    val isSuccess
        get() = this is Success

    val isError
        get() = this is Error
}
