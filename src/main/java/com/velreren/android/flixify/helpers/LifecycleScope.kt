package com.velreren.android.flixify.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope on the main thread that lives as long as the lifecycle it observes: added
 * with lifecycle.addObserver(scope), it cancels its coroutines on ON_DESTROY.
 */
class LifecycleScope : CoroutineScope, LifecycleObserver {

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        job.cancelChildren()
    }
}
