package com.velreren.android.flixify.screens.main.videoplayer.player

import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

/** Default volume level for playing media */
private const val MEDIA_VOLUME_DEFAULT = 1.0f

/** Volume level for playing media while ducking */
private const val MEDIA_VOLUME_DUCK = 0.2f

/**
 * The player with audio focus handling: playing requests the focus and pausing gives it up. A
 * transient loss pauses playback until the focus comes back, a loss that may duck lowers the
 * volume, and a permanent loss pauses playback.
 */
class AudioFocusWrapper(
    private val audioAttributes: AudioAttributesCompat,
    private val audioManager: AudioManager,
    private val player: SimpleExoPlayer
) : ExoPlayer by player {

    // Playback paused by a transient focus loss, to be resumed when the focus is gained again
    private var shouldPlayWhenReady = false

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if (shouldPlayWhenReady || player.playWhenReady) {
                    player.playWhenReady = true
                    player.volume = MEDIA_VOLUME_DEFAULT
                }
                shouldPlayWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                if (player.playWhenReady) player.volume = MEDIA_VOLUME_DUCK
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                shouldPlayWhenReady = player.playWhenReady
                player.playWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                shouldPlayWhenReady = false
                player.playWhenReady = false
                abandonAudioFocus()
            }
        }
    }

    private val audioFocusRequest by lazy {
        AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
            .setAudioAttributes(audioAttributes)
            .setOnAudioFocusChangeListener(audioFocusListener)
            .build()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            if (AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                shouldPlayWhenReady = false
                player.volume = MEDIA_VOLUME_DEFAULT
                player.playWhenReady = true
            }
        } else {
            shouldPlayWhenReady = false
            player.playWhenReady = false
            abandonAudioFocus()
        }
    }

    override fun stop(reset: Boolean) {
        player.stop(reset)
        abandonAudioFocus()
    }

    override fun release() {
        abandonAudioFocus()
        player.release()
    }

    private fun abandonAudioFocus() {
        AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
    }
}
