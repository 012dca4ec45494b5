package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.waitUntil

/** The way to the screens that the Profile tab's menu opens. */
object ProfileTab {

    /** Taps the Profile tab of the bottom bar and waits for its menu. */
    fun open(activity: Activity) {
        activity.tap(R.id.profileFragment)
        waitUntil("profile menu") { activity.find<View>(R.id.tvMenuLogout) != null }
    }

    /** Opens the Profile tab and taps its menu entry [entry]. */
    fun openEntry(activity: Activity, entry: Int) {
        open(activity)
        activity.tap(entry)
    }
}
