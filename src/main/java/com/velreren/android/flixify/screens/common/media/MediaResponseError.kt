/*
 * Media response failures: no internet connection, or an error with a message.
 */
package com.velreren.android.flixify.screens.common.media

sealed class MediaResponseError {
    object InternetError : MediaResponseError()
    data class Error(val message: String) : MediaResponseError()
}
