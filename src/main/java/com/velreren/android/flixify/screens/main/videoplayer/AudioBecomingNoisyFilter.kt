/*
 * Supplies a new IntentFilter for the audio-becoming-noisy system broadcast on each call.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.content.IntentFilter
import android.media.AudioManager

internal object AudioBecomingNoisyFilter : () -> IntentFilter {
     override fun invoke() = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
}
