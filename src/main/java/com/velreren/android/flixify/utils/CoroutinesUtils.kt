/*
 * Coroutine helpers: ioThenMain runs work on IO while its coroutine waits on the main dispatcher,
 * then reports the outcome there. createDeferredToast wraps making and showing a short toast in a
 * lazy Deferred, so the caller picks when it appears.
 */
package com.velreren.android.flixify.utils

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// Runs work on the IO dispatcher and hands its result or error to the callbacks on the main thread.
fun <T> CoroutineScope.ioThenMain(
    work: suspend (() -> T),
    onSuccess: ((T) -> Unit),
    onError: ((Exception) -> Unit) = {print(it)},
    `finally`: (() -> Unit) = {}
): Job = launch(Dispatchers.Main) {
    try {
        // await suspends the main-dispatcher coroutine instead of blocking the main thread.
        val result = async(Dispatchers.IO) { work() }.await()
        onSuccess(result)
    } catch (e: Exception) {
        onError(e)
    } finally {
        // Runs after whichever callback ran, including when work threw.
        `finally`()
    }
}

fun Context?.createDeferredToast(
    scope: CoroutineScope?,
    message: String
): Deferred<Toast>? {
    // A null context or a null scope gives null.
    return this?.let { context ->
        scope?.async(start = CoroutineStart.LAZY) {
            // apply returns the Toast, so the Deferred yields the toast it has shown.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
                show()
            }
        }
    }
}
