/*
 * Each invoke launches a coroutine on the activity's scope that runs one fast-forward step. It
 * checks that the player can move 10000 ms ahead, activates the button and plays the icon
 * animation. It then shows the overlay, clicks the player's own forward control and adds 10
 * seconds to a shared running total shown in the label. After 500 ms it hides the overlay and
 * deactivates the button again.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.velreren.android.flixify.R
import com.velreren.android.flixify.utils.gone
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.visible

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FastForwardUiLauncher(
    private val activity: VideoActivity,
    private val rewindForwardSeconds: Ref.LongRef
) : Function0<Job> {
    override fun invoke(): Job {
        return activity.coroutineScope.launch {
            // When this check stops the step, the overlay and button are reset and neither a seek
            // nor a change to the total happens.
            if (activity.playerHolder.canFastForward(10000L).isNot()) {
                activity.findViewById<LinearLayout>(R.id.llFastForwardUi)?.gone()

                activity.findViewById<AppCompatButton>(R.id.btnFastForward)?.apply {
                    isActivated = false
                }

                return@launch
            }

            activity.findViewById<AppCompatButton>(R.id.btnFastForward)?.apply {
                isActivated = true
            }

            (activity.findViewById<AppCompatImageView>(
                R.id.ivFastForwardIcon
            )?.drawable as? AnimatedVectorDrawable)?.start()
            activity.findViewById<LinearLayout>(R.id.llFastForwardUi)?.visible()

            activity.findViewById<View>(R.id.exo_ffwd).performClick()

            // 10000 ms converts to 10, so three quick steps raise the shared total to 30; this
            // class only adds to it and never resets it.
            rewindForwardSeconds.element +=
                TimeUnit.MILLISECONDS.toSeconds(10000L)

            activity.findViewById<AppCompatTextView>(R.id.tvFastForwardAmount)?.text =
                activity.getString(
                    R.string.player_rewind_sec,
                    rewindForwardSeconds.element
                )

            // If the job is cancelled during this delay, as the tap handlers do, the hide steps
            // below are skipped.
            delay(500)

            activity.findViewById<LinearLayout>(R.id.llFastForwardUi)?.gone()

            activity.findViewById<AppCompatButton>(R.id.btnFastForward)?.apply {
                isActivated = false
            }
        }
    }
}
