package com.velreren.android.flixify.screens.main.videoplayer.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

import com.velreren.android.flixify.screens.main.videoplayer.VideoActivity

/**
 * Pauses playback when audio is about to switch to the speaker, such as when headphones are
 * unplugged. Acts only when the receiving context is a VideoActivity.
 */
class BecomingNoisyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            (context as? VideoActivity)?.stopMediaPlayback()
        }
    }
}
