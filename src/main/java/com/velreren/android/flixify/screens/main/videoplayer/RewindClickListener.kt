package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/**
 * Job state lives in the passed Ref holders, so it persists between taps.
 */
internal class RewindClickListener(
    private val target: View,
    private val clickJob: Ref.ObjectRef<Job?>,
    private val rewindJob: Ref.ObjectRef<Job?>,
    private val newRewindJob: RewindUiLauncher,
    private val rewindForwardJob: Ref.ObjectRef<Job?>,
    private val newClickJob: RewindResetLauncher
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A tap during a pending single tap or a running seek (re)starts rewinding,
        // otherwise it is handled as a single tap.
        if (clickJob.element?.isActive == true) {
            clickJob.element?.cancel()

            rewindJob.element = newRewindJob()
        } else {
            // An active fast-forward also counts as an ongoing seek, so this tap switches to
            // rewinding.
            if (rewindJob.element?.isActive == true || rewindForwardJob.element?.isActive == true) {
                // Only one rewind job runs at a time, so its hide delay restarts.
                rewindJob.element?.cancel()
                rewindJob.element = newRewindJob()

                return
            }
            clickJob.element = newClickJob()
        }
    }
}
