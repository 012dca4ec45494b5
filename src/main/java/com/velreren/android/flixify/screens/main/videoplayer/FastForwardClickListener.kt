/*
 * Turns taps into either a pending single-tap job or a fast-forward job. Both jobs live in Ref
 * holders shared with the other handlers, so each handler can see which job is still active.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.view.View

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

internal class FastForwardClickListener(
    private val target: View,
    private val clickJob: Ref.ObjectRef<Job?>,
    private val rewindForwardJob: Ref.ObjectRef<Job?>,
    private val newRewindForwardJob: FastForwardUiLauncher,
    private val rewindJob: Ref.ObjectRef<Job?>,
    private val newClickJob: RewindResetLauncher
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A tap during a pending single tap or a running seek (re)starts fast-forwarding,
        // otherwise it is handled as a single tap.
        if (clickJob.element?.isActive == true) {
            // Cancelling the pending single-tap job makes the two taps together act only as a
            // fast-forward request.
            clickJob.element?.cancel()

            rewindForwardJob.element = newRewindForwardJob()
        } else {
            if (rewindForwardJob.element?.isActive == true || rewindJob.element?.isActive == true) {
                // The old job is cancelled before it is replaced, so its delayed hide step cannot
                // hide the overlay the new job has just shown.
                rewindForwardJob.element?.cancel()
                rewindForwardJob.element = newRewindForwardJob()

                return
            }
            clickJob.element = newClickJob()
        }
    }
}
