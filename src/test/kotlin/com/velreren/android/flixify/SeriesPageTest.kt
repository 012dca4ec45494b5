/*
 * Tests the series page: its season spinner, the options sheet of an episode and an episode row's
 * play button. openSeries reaches the page from My list's watch-later tab and waits until episodes
 * returns rows. episodes reads movieId from each item of the BindingRecyclerViewAdapter and
 * returns an empty list while the list or adapter is missing. watchLater fetches the watch-later
 * ids from the server with forceNetwork, so the sheet's toggle is checked against the server.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.screens.main.videoplayer.VideoActivity
import com.velreren.android.flixify.screens.main.videoplayer.VideoPlayerHelper
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The series page's season spinner, an episode's options sheet and an episode row's play. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SeriesPageTest {

    @After
    fun end() = Journey.end()

    /** Signs in and opens "The Bakers of Bellmoor" (t205, three seasons) from My list's watch-later tab. */
    private fun openSeries(): Activity {
        val list = openWatchLater()
        val main = list.context as Activity
        // The series sits at row 2 of the watch-later list.
        tap(Journey.row(list, 2))
        Journey.waitUntil("episodes") { episodes(main).isNotEmpty() }
        return main
    }

    @Suppress("UNCHECKED_CAST")
    private fun episodes(main: Activity): List<String> {
        // The safe cast and the early return make a missing list or adapter read as no episodes,
        // so waitUntil keeps polling instead of failing.
        val adapter = main.find<RecyclerView>(R.id.rvEpisodesView)?.adapter as? BindingRecyclerViewAdapter<EpisodeItem> ?: return emptyList()
        return (0 until adapter.itemCount).map { adapter.getAdapterItem(it).movieId.orEmpty() }
    }

    private fun watchLater() = Journey.await { FlixifyApi.mainApi.makeWatchLaterRequest(forceNetwork = true) }.body()!!.items.map { it.id }

    @Test
    fun seasonSpinnerSwitchesTheEpisodeList() {
        val main = openSeries()
        // Season one is shown first.
        assertEquals("t205s1e1", episodes(main).first())
        main.view<Spinner>(R.id.spSeasonSpinner).setSelection(1)
        Journey.waitUntil("second season") { episodes(main).firstOrNull() == "t205s2e1" }
        // Season two holds exactly six episodes, numbered in order.
        assertEquals((1..6).map { "t205s2e$it" }, episodes(main))
    }

    @Test
    fun episodeOptionsSheetTogglesItsWatchLater() {
        val main = openSeries()
        val row = Journey.row(main.view(R.id.rvEpisodesView), 0)
        tap(row.findViewById(R.id.ivOptions))
        // More than one window root together with a close button marks the sheet as open.
        Journey.waitUntil("options sheet") { Journey.roots(main).size > 1 && main.find<View>(R.id.btnClose) != null }
        main.tap(R.id.tvWatchLater)
        Journey.waitUntil("added on the server") { "t205s1e1" in watchLater() }
        // Once the server has the episode, the sheet's item must show as activated before it is
        // toggled off again.
        Journey.waitUntil("the sheet shows it") { main.view<View>(R.id.tvWatchLater).isActivated }
        Journey.tapAgain(main.view(R.id.tvWatchLater))
        Journey.waitUntil("removed on the server") { "t205s1e1" !in watchLater() }
    }

    @Test
    fun episodeRowPlayStartsThatEpisode() {
        val main = openSeries()
        val row = Journey.row(main.view(R.id.rvEpisodesView), 1)
        tap(row.findViewById(R.id.flPlay))
        // The start may be recorded on the activity or on the application, so both are checked.
        val started = shadowOf(main).nextStartedActivity ?: shadowOf(Journey.app).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, started.component?.className)
        // VideoPlayerHelper.mediaToUse holds what was handed to the player. The source at its
        // start index must be the second episode, matching the tapped row 1.
        val media = VideoPlayerHelper.mediaToUse!!
        assertEquals("t205s1e2", media.mediaSources[media.startMediaIndex].id)
    }
}
