// Stand-in for Anko Commons (org.jetbrains.anko, not served by any registry in a version the app's code matches): AnkoLogger, info.
package org.jetbrains.anko

import android.util.Log

/** Gives a class a log tag (its simple name, cut to the 23 characters Log allows). */
interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.ifEmpty { javaClass.name }.take(23)
}

/** Logs the lazily built [message] at INFO level, building it only when INFO is loggable. */
inline fun AnkoLogger.info(message: () -> Any?) {
    val tag = loggerTag
    if (Log.isLoggable(tag, Log.INFO)) {
        Log.i(tag, message()?.toString() ?: "null")
    }
}
