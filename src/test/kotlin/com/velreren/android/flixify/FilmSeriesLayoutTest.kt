/*
 * Checks that title pages show their controls on a 360 by 740 dp screen. openFromWatchLater signs
 * in, opens My list, waits until the list holds the requested row and taps it, then waits until
 * the title page has filled its labels. Each test starts from there: row 0 for the film tests and
 * row 2 for the series test, which then waits for its episode list and opens the first episode's
 * options sheet.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.Journey.assertOnScreen
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The film page, the series page with its episode options sheet, and the report screen show their controls on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class FilmSeriesLayoutTest {

    @After
    fun end() = Journey.end()

    /** Signs in and opens row [row] of My list's watch-later tab: row 0 is a film, row 2 a series. */
    private fun openFromWatchLater(row: Int): Activity {
        val main = Journey.signIn()
        main.tap(R.id.listMainFragment)
        val list = main.view<RecyclerView>(R.id.rvWatchLater)
        // itemCount > row makes sure the requested row exists: row 2 needs at least three items.
        Journey.waitUntil("watch later list") { (list.adapter?.itemCount ?: 0) > row }
        Journey.tap(Journey.row(list, row))
        // Non-empty text in tvFilmLables marks the title page as loaded, for films and series
        // alike.
        Journey.waitUntil("title page") { main.find<TextView>(R.id.tvFilmLables)?.text?.isNotEmpty() == true }
        return main
    }

    @Test
    fun filmPageShowsItsTabBarAndActions() {
        val main = openFromWatchLater(0)
        val tabs = main.view<TabLayout>(R.id.tbMovieProfile)
        assertOnScreen(tabs, "tab bar")
        assertTrue("tabs labelled", tabs.tabCount > 0 && (0 until tabs.tabCount).all { !tabs.getTabAt(it)!!.text.isNullOrBlank() })
        // Reads the colour the tab labels take in state_selected, with 0 when no state matches.
        val selectedLabel = tabs.tabTextColors!!.getColorForState(intArrayOf(android.R.attr.state_selected), 0)
        val bar = (tabs.background as MaterialShapeDrawable).fillColor!!.defaultColor
        // The ratio must be at least 4.5 to 1 between the selected label and the bar's fill; white
        // on black, for example, gives 21.
        assertTrue("selected tab label reads against its bar", ColorUtils.calculateContrast(selectedLabel, bar) >= 4.5)
        assertOnScreen(main.view<TextView>(R.id.tvFavourite), "favourite")
        assertEquals("Favourite", main.view<TextView>(R.id.tvFavourite).text.toString())
    }

    @Test
    fun reportShowsSendBelowItsIssues() {
        val main = openFromWatchLater(0)
        main.tap(R.id.tvReport)
        Journey.waitUntil("report screen") { main.find<View>(R.id.btnReport) != null }
        assertOnScreen(main.view(R.id.btnReport), "Send")
    }

    @Test
    fun seriesPageShowsAnEpisodeRowWhoseOptionsShowDownload() {
        val main = openFromWatchLater(2)
        Journey.waitUntil("episodes page") { main.find<View>(R.id.rvEpisodesView) != null }
        val episodes = main.view<RecyclerView>(R.id.rvEpisodesView)
        // Also waits for a bound view holder at position 0, since the row is read from it next.
        Journey.waitUntil("episodes") { (episodes.adapter?.itemCount ?: 0) > 0 && episodes.findViewHolderForAdapterPosition(0) != null }
        val row = episodes.findViewHolderForAdapterPosition(0)!!.itemView
        assertOnScreen(row, "first episode row")
        Journey.tap(row.findViewById(R.id.ivOptions))
        // The options sheet opens in a window of its own, so more than one root view means it is
        // shown.
        Journey.waitUntil("options sheet") { Journey.roots(main).size > 1 }
        val download = main.view<TextView>(R.id.tvDownload)
        assertOnScreen(download, "download")
        assertEquals("Download", download.text.toString())
    }
}
