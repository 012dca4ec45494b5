/*
 * Drives the Settings screen under Robolectric. It signs in, opens Settings from the Profile tab
 * and changes several settings: two taps, a pick in a dialog and a synthetic touch on the
 * subtitle-size bar. It then backs out, reopens Settings and checks that each changed value is
 * still shown. The touch helper turns a step index of the bar into an x coordinate, and the @After
 * hook calls Journey.end after the test.
 */
package com.velreren.android.flixify

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jaygoo.widget.RangeSeekBar
import com.velreren.android.flixify.Journey.idle
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings, opened from the Profile tab, kept after leaving and reopening the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SettingsTest {

    @After
    fun end() = Journey.end()

    /** A touch on the subtitle-size bar at [position] of its 15 steps, next to the size thumb. */
    private fun touch(bar: RangeSeekBar, position: Int) {
        // Thumb radius in pixels, 10 dp times the density; the usable track is taken to begin and
        // end one radius inside the bar's padding.
        val radius = 10 * bar.resources.displayMetrics.density
        val start = bar.paddingLeft + radius
        // Step index mapped linearly over the track; e.g. density 2, no padding and width 400 give
        // radius 20, start 20 and span 360, so step 10 lands at 20 + 10/15 × 360 = 260.
        val x = start + position / 15f * (bar.width - bar.paddingRight - radius - start)
        val time = SystemClock.uptimeMillis()
        // Down then up at the same x and timestamp, so the bar receives a tap at that point rather
        // than a drag.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // y is the bar's vertical middle; the last argument is meta state 0.
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
        }
        idle()
    }

    @Test
    fun eachSettingIsKeptAfterLeavingAndReopening() {
        val activity = Journey.signIn()
        ProfileTab.openEntry(activity, R.id.tvMenuSettings)

        // The label is tapped first and then the switch; the checks below expect a done mark on
        // the label and the switch checked.
        tap(activity.text("Wi-Fi only"))
        activity.tap(R.id.scWifiOnly)
        activity.tap(R.id.llVideoQuality)
        // The quality picker opens as an AlertDialog; the 1080p row is clicked through the list
        // view with its own position, and Select confirms it.
        val qualities = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val q1080 = activity.text("1080p")
        qualities.performItemClick(q1080, qualities.getPositionForView(q1080), 0)
        tap(activity.text("Select"))
        // Touches step 10 of 15; after reopening, the check expects the subtitle sample at 24 sp.
        touch(activity.view(R.id.rsSubtitles), 10)
        // One tap on each notification switch; the checks below expect all three to be off
        // afterwards.
        for (push in intArrayOf(R.id.scNewEpisodes, R.id.scVideoRequests, R.id.scMessages)) activity.tap(push)

        // Leaving and reopening builds the screen again, so the asserts test what was kept rather
        // than the live views.
        activity.onBackPressed()
        ProfileTab.openEntry(activity, R.id.tvMenuSettings)

        // Index 2 of compoundDrawablesRelative is the end drawable; the shadow reports which
        // resource it was created from.
        val wifiOnlyMark = activity.text("Wi-Fi only").compoundDrawablesRelative[2]
        assertEquals(R.drawable.ic_done_accent, shadowOf(wifiOnlyMark).createdFromResId)
        assertTrue(activity.view<CompoundButton>(R.id.scWifiOnly).isChecked)
        // The quality row's first child is the text that shows the picked value.
        assertEquals("1080p", (activity.view<ViewGroup>(R.id.llVideoQuality).getChildAt(0) as TextView).text.toString())
        val sample = activity.view<TextView>(R.id.tvSubtitles)
        // textSize is in pixels, so 24 sp is scaled by scaledDensity before comparing.
        assertEquals(24f * sample.resources.displayMetrics.scaledDensity, sample.textSize)
        for (push in intArrayOf(R.id.scNewEpisodes, R.id.scVideoRequests, R.id.scMessages)) {
            assertFalse(activity.view<CompoundButton>(push).isChecked)
        }
    }
}
