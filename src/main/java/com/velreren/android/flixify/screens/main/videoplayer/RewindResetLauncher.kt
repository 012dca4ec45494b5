package com.velreren.android.flixify.screens.main.videoplayer

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts a coroutine that resets the forward and rewind seconds to zero, then toggles the controls
 */

internal class RewindResetLauncher(
    private val activity: VideoActivity,
    private val rewindForwardSeconds: Ref.LongRef,
    private val rewindSeconds: Ref.LongRef
) : () -> Job {
    /**
     * Both running totals go back to zero at once. The controls are toggled only after a 300 ms
     * pause.
     */
    override fun invoke() = activity.coroutineScope.launch {
        rewindForwardSeconds.element = 0L
        rewindSeconds.element = 0L
        delay(300L)
        activity.toggleControls()
    }

}
