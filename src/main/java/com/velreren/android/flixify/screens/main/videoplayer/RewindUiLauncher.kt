/*
 * Each call launches one 10-second rewind with on-screen feedback. If the player holder cannot go
 * back 10 seconds, the overlay is hidden and the button deactivated. Otherwise the button is
 * activated, the icon animation starts, the overlay is shown, the player's rewind control is
 * clicked, and the shared counter grows by 10 and is displayed. Because the counter is a shared
 * reference that RewindResetLauncher sets back to zero, repeated taps accumulate in between.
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

/**
 * Animate Rewind 10sec
 */

internal class RewindUiLauncher(
    private val activity: VideoActivity,
    private val rewindSeconds: Ref.LongRef
) : () -> Job {
    override fun invoke() = activity.coroutineScope.launch {
        if (activity.playerHolder.canRewindBack(10000L).isNot()) {
            activity.findViewById<LinearLayout>(R.id.llRewindUi)?.gone()
            activity.findViewById<AppCompatButton>(R.id.btnRewind)?.isActivated = false
            return@launch
        }
        activity.findViewById<AppCompatButton>(R.id.btnRewind)?.isActivated =
            true
        // The safe cast skips the animation when the icon is not an AnimatedVectorDrawable.
        val vd = (activity.findViewById<AppCompatImageView>(R.id.ivRewindIcon)?.drawable as? AnimatedVectorDrawable)
        vd?.start()
        activity.findViewById<LinearLayout>(R.id.llRewindUi)?.visible()
        activity.findViewById<View>(R.id.exo_rew).performClick()
        // 10000 ms converts to 10 seconds, so three taps before a reset display 30.
        rewindSeconds.element += TimeUnit.MILLISECONDS.toSeconds(10000L)
        activity.findViewById<AppCompatTextView>(R.id.tvRewindAmount)?.apply {
            text = activity.getString(R.string.player_rewind_sec, rewindSeconds.element)
        }
        // The overlay stays visible for 500 ms, then the button returns to inactive.
        delay(500L)
        activity.findViewById<LinearLayout>(R.id.llRewindUi)?.gone()
        activity.findViewById<AppCompatButton>(R.id.btnRewind)?.isActivated = false
    }
}
