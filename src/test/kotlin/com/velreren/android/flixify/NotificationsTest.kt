/*
 * Drives the notifications screen under Robolectric on a phone-sized configuration. Each test
 * signs in through Journey and reaches the screen through the Profile tab. Assertions combine
 * on-screen state, found by view id and polled with waitUntil, with the server's own answer
 * fetched through FlixifyApi. Journey.end runs after every test.
 */
package com.velreren.android.flixify

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.row
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.Journey.waitUntil
import com.velreren.android.flixify.Journey.withText
import com.velreren.android.flixify.data.network.FlixifyApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notifications, opened from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class NotificationsTest {

    /**
     * JUnit calls this after each test, including one that failed, to end the Journey session.
     */
    @After
    fun end() = Journey.end()

    /**
     * Asks the server directly with forceNetwork set and counts messages whose readSecAgo is
     * negative, which this test treats as unread. runBlocking lets a waitUntil condition poll it
     * synchronously. The !! calls make a missing body or message list throw rather than count as
     * zero.
     */
    private fun unreadOnServer(): Int = runBlocking {
        FlixifyApi.mainApi.makeMessageRequest("", forceNetwork = true).await().body()!!.messages!!.count { it.readSecAgo < 0 }
    }

    @Test
    fun unreadMessagesAreMarkedReadAndTheBadgeClears() {
        val activity = Journey.signIn()
        ProfileTab.open(activity)
        // The badge must read 3 before the screen opens, so the later checks start from a known
        // number of unread messages.
        waitUntil("badge") { activity.find<TextView>(R.id.textView11)?.text?.toString() == "3" }

        activity.tap(R.id.clMenuNotifications)
        // Opening the screen is expected to mark every message read, and the check polls the
        // server rather than the UI.
        waitUntil("marked read on the server") { unreadOnServer() == 0 }

        activity.onBackPressed()
        // Back on the Profile menu, the menu entry is found again and the frameLayout2 badge view
        // is gone.
        waitUntil("badge cleared") { activity.find<View>(R.id.clMenuNotifications) != null && activity.find<View>(R.id.frameLayout2) == null }
    }

    @Test
    fun aKidsProfileSeesMessagesOnly() {
        val activity = Journey.signIn(profile = "Kids")
        ProfileTab.openEntry(activity, R.id.clMenuNotifications)
        // A Kids profile gets exactly two messages in rvMessages.
        waitUntil("messages") { activity.find<RecyclerView>(R.id.rvMessages)?.adapter?.itemCount == 2 }

        // No tbNotifications tab bar is present for this profile, so only the messages list shows.
        assertNull(activity.find<View>(R.id.tbNotifications))
        val list = activity.view<RecyclerView>(R.id.rvMessages)
        // Each row must hold exactly one view with its expected text, in list order.
        assertEquals(1, withText(row(list, 0), "Your request for Open Water Letters is completed.").size)
        assertEquals(1, withText(row(list, 1), "Welcome! Your premium plan is active.").size)
    }

    @Test
    fun aReleaseTappedAfterARotationOpensItsTitle() {
        val before = Journey.signIn()
        ProfileTab.openEntry(before, R.id.clMenuNotifications)
        waitUntil("releases") { before.find<RecyclerView>(R.id.rvReleasesMessages)?.adapter?.itemCount == 3 }
        // After recreate, the new activity must load the three releases again before a tap on a
        // row means anything.
        val activity = Journey.recreate(before)
        waitUntil("releases again") { activity.find<RecyclerView>(R.id.rvReleasesMessages)?.adapter?.itemCount == 3 }
        val list = activity.view<RecyclerView>(R.id.rvReleasesMessages)
        // single fails unless exactly one of the three rows shows that release text, so the tap
        // cannot land on another row.
        tap((0 until 3).map { row(list, it) }.single { withText(it, "Iron Meridian is now available.").isNotEmpty() })
        waitUntil("the title's page") { activity.find<TextView>(R.id.tvFilmName)?.text?.toString() == "Iron Meridian" }
    }
}
