/*
 * Singleton factory that builds a new BecomingNoisyReceiver on every invocation.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import com.velreren.android.flixify.screens.main.videoplayer.player.BecomingNoisyReceiver

internal object NoisyReceiverFactory : () -> BecomingNoisyReceiver {
    override fun invoke() = BecomingNoisyReceiver()
}
