/*
 * Opens three Profile menu screens on a phone-sized screen and checks with Journey.assertOnScreen
 * that their key controls are visible. Each test goes through openEntry, which taps the Profile
 * tab, waits for the menu entry, taps it and waits for a view of the opened screen. The
 * premium-gate test signs in through the login form with different credentials instead of
 * Journey.signIn, and expects the calendar to show its gate text.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.Journey.assertOnScreen
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Help, video requests, the calendar and its premium gate, opened from the Profile tab on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ProfileScreensLayoutTest {

    @After
    fun end() = Journey.end()

    /** Opens the Profile tab's menu entry [entry] and waits for [shown] on the screen it opens. */
    private fun openEntry(main: Activity, entry: Int, shown: Int): Activity {
        // Waiting for the entry itself, rather than any menu view, makes sure the tap that follows
        // can find it.
        main.tap(R.id.profileFragment)
        Journey.waitUntil("profile menu") { main.find<View>(entry) != null }
        main.tap(entry)
        Journey.waitUntil("screen") { main.find<View>(shown) != null }
        // The opened screen is looked up in the same activity, so that activity is returned
        // unchanged.
        return main
    }

    @Test
    fun helpShowsSend() {
        val main = openEntry(Journey.signIn(), R.id.tvMenuHelp, R.id.btnSendHelp)
        assertOnScreen(main.view(R.id.btnSendHelp), "Send")
    }

    @Test
    fun requestsShowTheirTabs() {
        val main = openEntry(Journey.signIn(), R.id.tvMenuRequests, R.id.tbRequests)
        val tabs = main.view<TabLayout>(R.id.tbRequests)
        // The tab bar is checked only once it holds at least one tab.
        Journey.waitUntil("tabs") { tabs.tabCount > 0 }
        assertOnScreen(tabs, "requests tabs")
    }

    @Test
    fun calendarShowsItsArrows() {
        val main = openEntry(Journey.signIn(), R.id.tvMenuCalendar, R.id.btnArrowRight)
        assertOnScreen(main.view(R.id.btnArrowLeft), "left arrow")
        assertOnScreen(main.view(R.id.btnArrowRight), "right arrow")
    }

    @Test
    fun calendarShowsItsPremiumGateToAnAccountThatIsNotPremium() {
        // useServer, start and the login form replace signIn here, so the sign-in uses this test's
        // own credentials.
        Journey.useServer()
        val auth = Journey.start()
        auth.type(R.id.etEmail, "viewer@example.com")
        auth.type(R.id.etPassword, "viewer456")
        auth.tap(R.id.btnLogin)
        // Sign-in counts as done once the auth activity has started another activity or is
        // finishing; follow then moves to what it started.
        Journey.waitUntil("sign-in") { shadowOf(auth).peekNextStartedActivity() != null || auth.isFinishing }
        val main = openEntry(Journey.follow(auth), R.id.tvMenuCalendar, R.id.textView23)
        val gate = main.view<TextView>(R.id.textView23)
        assertOnScreen(gate, "premium gate text")
        // The gate must show exactly the premium-required string resource.
        assertEquals(main.getString(R.string.message_premium_required), gate.text.toString())
    }
}
