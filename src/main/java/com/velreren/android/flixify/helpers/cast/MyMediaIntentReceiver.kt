/*
 * Handles Cast media notification actions: skip-next runs the base handling and then logs, while
 * toggle-playback and every other action are overridden with empty bodies, so the base handling is
 * not invoked.
 */
package com.velreren.android.flixify.helpers.cast

import android.content.Intent
import android.util.Log
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.media.MediaIntentReceiver

class MyMediaIntentReceiver : MediaIntentReceiver() {

    override fun onReceiveActionSkipNext(session: Session?) {
        super.onReceiveActionSkipNext(session)
        Log.e("MyMediaIntentReceiver", "ON NEXT BTN TAPPED")
    }

    override fun onReceiveActionTogglePlayback(currentSession: Session?) {
    }

    override fun onReceiveOtherAction(action: String, intent: Intent) {
    }
}
