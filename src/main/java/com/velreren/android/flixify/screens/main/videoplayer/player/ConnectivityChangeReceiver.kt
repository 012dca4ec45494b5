/*
 * A singleton receiver that hands connectivity-change broadcasts to the video player screen.
 */
package com.velreren.android.flixify.screens.main.videoplayer.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.velreren.android.flixify.screens.main.videoplayer.VideoActivity

object ConnectivityChangeReceiver : BroadcastReceiver() {

    const val CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
    /**
     * A null context or one that is not a VideoActivity makes the cast yield null, and the
     * broadcast is ignored.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        (context as? VideoActivity)?.onConnectivityChange()
    }
}
