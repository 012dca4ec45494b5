/*
 * Turns each received broadcast into a Boolean from isOnline() and pushes it to subscribers of
 * connectionChanges.
 */
package com.velreren.android.flixify.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velreren.android.flixify.utils.isOnline
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object OnConnectionChangeReceiver : BroadcastReceiver() {

    const val CONNECTIVITY_CHANGE_ACTION: String = "android.net.conn.CONNECTIVITY_CHANGE"

    /**
     * A PublishSubject does not replay, so a subscriber only sees broadcasts that arrive after it
     * subscribes.
     */
    private val connectionChangesObserver = PublishSubject.create<Boolean>()

    val connectionChanges: Observable<Boolean>
        get() = connectionChangesObserver.hide()

    override fun onReceive(context: Context, intent: Intent?) {
        connectionChangesObserver.onNext(isOnline())
    }


}
