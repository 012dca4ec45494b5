// Stand-in for Anko Commons (org.jetbrains.anko, not served by any registry in a version the app's code matches): intentFor, newTask, clearTask.
package org.jetbrains.anko

import android.content.Context
import android.content.Intent
import org.jetbrains.anko.internals.AnkoInternals

/** An explicit Intent for activity (or service/receiver) [T], with [params] put as extras. */
inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)

/** Adds [Intent.FLAG_ACTIVITY_NEW_TASK] and returns the same Intent. */
fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/** Adds [Intent.FLAG_ACTIVITY_CLEAR_TASK] and returns the same Intent. */
fun Intent.clearTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
