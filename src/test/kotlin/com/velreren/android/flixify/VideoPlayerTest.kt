/*
 * Drives the video player after reaching titles through the watch-later list on the My list tab.
 * It covers the menus that change the track selector, saving and resuming a position, and the
 * episode and list pickers. Each test reaches the player through openFromWatchLater and play,
 * which other test files also use. It then polls with waitUntil until the player is ready.
 * Assertions read the SimpleExoPlayer behind the PlayerView, its track-selector parameters, the
 * view model's media sources and, for saved positions, the server through FlixifyApi.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.main.videoplayer.VideoActivity
import com.velreren.android.flixify.screens.main.videoplayer.management.SeriesListAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The player's controls, its saved position, the episode and list pickers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class VideoPlayerTest {

    @After
    fun end() = Journey.end()

    @Test
    fun filmControlsChangeQualityAndSubtitles() {
        val video = play(openFromWatchLater(Journey.signIn(), 0), R.id.btnWatchNow).get()
        showControls(video)
        assertTrue(video.view<View>(R.id.btnSettings).isShown && video.view<View>(R.id.btnSubtitle).isShown)

        video.tap(R.id.btnSettings)
        // Picks row 1 of the settings menu; the check expects maxVideoHeight to become 719.
        tap(Journey.row(video.view(R.id.rvSelection), 1).findViewById(R.id.cvSelection))
        assertEquals(719, player(video).trackSelector.parameters.maxVideoHeight)

        video.tap(R.id.btnSubtitle)
        // Picks row 1 of the subtitle menu; the checks expect English as the preferred text
        // language and renderer 2 enabled.
        tap(Journey.row(video.view(R.id.rvSelection), 1).findViewById(R.id.cvSelection))
        val subtitles = player(video).trackSelector.parameters
        assertEquals("eng", subtitles.preferredTextLanguage)
        assertFalse(subtitles.getRendererDisabled(2))
    }

    @Test
    fun playingSavesThePositionThatContinueResumes() {
        val main = Journey.signIn()
        val first = play(openFromWatchLater(main, 0), R.id.btnWatchNow)
        // Once the player is ready, the clock moves 15 s; the save reaches the server
        // asynchronously, so the test polls until the stored resume value passes 4000.
        Journey.waitUntil("player ready") { player(first.get()).playbackState == Player.STATE_READY }
        Journey.advance(15_000)
        Journey.waitUntil("position saved") { resumeSeconds("f104") > 4000 }
        val saved = resumeSeconds("f104")
        // The first player is taken through pause, stop and destroy before the title is opened
        // again from the list.
        first.pause().stop().destroy()

        main.onBackPressed()
        val second = play(openFromWatchLater(main, 0), R.id.btnWatchNow).get()
        Journey.waitUntil("player ready") { player(second).playbackState == Player.STATE_READY }
        // currentPosition is in milliseconds, so dividing by 1000 gives whole seconds; `saved
        // until saved + 5` accepts five values, e.g. saved 12 accepts 12 to 16.
        val resumed = player(second).currentPosition / 1000
        assertTrue("resumed at $resumed s, saved $saved s", resumed in saved until saved + 5)
    }

    @Test
    fun episodePickerSwitchesSeasonAndPlaysThePickedEpisode() {
        // Row 2 is a series; its episode list must have rows before Watch now is tapped.
        val series = openFromWatchLater(Journey.signIn(), 2)
        Journey.waitUntil("episodes") { (series.find<RecyclerView>(R.id.rvEpisodesView)?.adapter?.itemCount ?: 0) > 0 }
        val video = play(series, R.id.btnWatchNow).get()
        showControls(video)
        video.tap(R.id.btnEpisodes)
        // Spinner index 1 is the second season; the wait holds until the first listed id has that
        // season's expected prefix.
        video.view<Spinner>(R.id.spSeasonPicker).setSelection(1)
        Journey.waitUntil("season 2 listed") { listedEpisode(video, 0).startsWith("t205s2") }
        // Tapping the second episode's image is expected to play it and close the picker, so
        // iSelectEpisode must be gone.
        tap(Journey.row(video.view(R.id.rvEpisodes), 1).findViewById(R.id.flEpisodeImage))
        Journey.waitUntil("picked episode playing") { player(video).playbackState == Player.STATE_READY && playing(video) == "t205s2e2" }
        assertEquals(null, video.find<View>(R.id.iSelectEpisode))
    }

    @Test
    fun listPickerPlaysThePickedItem() {
        // null stays on the list itself; Watch all plays the whole list, and picking row 1 in the
        // movie picker must move the player to window 1.
        val main = openFromWatchLater(Journey.signIn(), null)
        val video = play(main, R.id.btnWatchAll).get()
        showControls(video)
        video.tap(R.id.btnEpisodes)
        tap(Journey.row(video.view(R.id.rvMovies), 1).findViewById(R.id.flMovieImage))
        Journey.waitUntil("second item playing") { player(video).currentWindowIndex == 1 && player(video).playbackState == Player.STATE_READY }
        assertEquals("The Silent Frequency", video.view<TextView>(R.id.tvMediaName).text.toString())
    }

    /**
     * The cast fails the test if the view's player is not a SimpleExoPlayer.
     */
    private fun player(video: Activity) = video.view<PlayerView>(R.id.playerView).player as SimpleExoPlayer

    /**
     * Uses the player's current window index as an index into the view model's media sources, so
     * the window order has to match that list.
     */
    private fun playing(video: Activity) =
        (video as VideoActivity).viewModel.currentMediaSource.mediaSources[player(video).currentWindowIndex].id

    /**
     * Returns an empty string while no row exists at index, so a startsWith check keeps polling
     * instead of failing.
     */
    private fun listedEpisode(video: Activity, index: Int) =
        ((video.view<RecyclerView>(R.id.rvEpisodes).adapter as SeriesListAdapter).currentList.getOrNull(index)?.id ?: "")

    private fun showControls(video: Activity) {
        Journey.waitUntil("player ready") { player(video).playbackState == Player.STATE_READY }
        // Tapping the controls area toggles the controls, so the tap is made only while the group
        // is hidden; tapping when they already show would hide them.
        if (video.findViewById<View>(R.id.groupControls).visibility != View.VISIBLE) video.tap(R.id.clVideoControls)
    }

    /**
     * Reads the resume position from the server's status map, keyed by id; a missing body, entry
     * or resume counts as 0, which keeps a polling check waiting.
     */
    private fun resumeSeconds(id: String): Long = runBlocking {
        FlixifyApi.mainApi.getMovieStatuses(id).await().body()?.get(id)?.resume?.position ?: 0L
    }
}

/** The My list tab's watch-later list, and the page of its row [index] opened (the list itself for null). */
internal fun openFromWatchLater(main: Activity, index: Int?): Activity {
    // Setting selectedItemId switches the tab the way a tap on the bottom bar would.
    main.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.listMainFragment
    Journey.waitUntil("watch later") { (main.find<RecyclerView>(R.id.rvWatchLater)?.adapter?.itemCount ?: 0) > 0 }
    if (index != null) {
        tap(Journey.row(main.view(R.id.rvWatchLater), index))
        // The title page counts as open once tvFilmName is found with non-empty text.
        Journey.waitUntil("title page") { main.find<TextView>(R.id.tvFilmName)?.text.isNullOrEmpty() == false }
    }
    return main
}

/** Taps [button] on [main] and builds the player activity it starts, as the host does. */
internal fun play(main: Activity, button: Int): ActivityController<VideoActivity> {
    main.tap(button)
    // peek leaves the started intent queued, so nextStartedActivity still hands it to
    // Journey.build; callers receive the controller and can drive the player's lifecycle.
    Journey.waitUntil("player started") { shadowOf(main).peekNextStartedActivity() != null }
    return Journey.build(VideoActivity::class.java, shadowOf(main).nextStartedActivity)
}
