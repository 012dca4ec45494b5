/*
 * Exercises the film page of Copper Sky (f104) against the test server. openFilm signs in, opens
 * the film from My list and waits for its statuses. Each test then works one feature: the
 * favourite, watch-later and watched toggles are checked both on screen and in the server's
 * statuses, play and IMDb are checked by the intents they start, the report test checks that Send
 * needs a message, and the cast tests walk from the full cast to a person's filmography and on to
 * another title.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.model.person.PersonProfileModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.main.videoplayer.VideoActivity
import com.velreren.android.flixify.screens.main.videoplayer.VideoActivityArgs
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The film page's toggles, play and IMDb link; report a problem; cast and person. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class FilmPageTest {

    @After
    fun end() = Journey.end()

    /**
     * Reads f104's statuses from the server, so the toggle test checks the server's state and not
     * only the screen's.
     */
    private fun statuses() = Journey.await { FlixifyApi.mainApi.getMovieStatuses("f104") }.body()!!.getValue("f104")

    /** Signs in and opens "Copper Sky" (f104) from the first row of My list's watch-later tab. */
    private fun openFilm(): Activity {
        val list = openWatchLater()
        // The activity is taken from the list's context because openWatchLater returns the list
        // itself.
        val main = list.context as Activity
        tap(Journey.row(list, 0))
        Journey.waitUntil("film page") { main.find<TextView>(R.id.tvFilmName)?.text?.toString() == "Copper Sky" }
        // The watch-later toggle turning active shows that the statuses have arrived, since the
        // film was opened from the watch-later list.
        Journey.waitUntil("statuses") { main.view<View>(R.id.tvWatchLater).isActivated }
        // the page's other answers arrive while it is shown, as they do while a user reads it
        Thread.sleep(300)
        Journey.idle()
        return main
    }

    @Test
    fun togglesChangeTheServersListsEachWay() {
        val main = openFilm()
        val heldOnServer = mapOf<Int, () -> Boolean>(
            R.id.tvFavourite to { statuses().favourite },
            R.id.tvWatchLater to { statuses().movieLists == listOf("Watch Later") },
            R.id.tvWatched to { statuses().resume.position == 0L }
        )
        for ((id, held) in heldOnServer) {
            val name = main.resources.getResourceEntryName(id)
            // held() asks the server afresh on each call, so before is the starting state and each
            // wait below sees the latest answer.
            val before = held()
            main.tap(id)
            // Both the server's state and the view's activated state must move away from before;
            // checking only one could pass while the other lags.
            Journey.waitUntil("$name toggled") { held() != before && main.view<View>(id).isActivated != before }
            Journey.tapAgain(main.view(id))
            Journey.waitUntil("$name toggled back") { held() == before && main.view<View>(id).isActivated == before }
        }
    }

    @Test
    fun playStartsTheFilmAtItsResumePosition() {
        val main = openFilm()
        main.tap(R.id.btnWatchNow)
        // The started intent is looked for on the activity first and then on the application,
        // covering either way the app starts the player.
        val started = shadowOf(main).nextStartedActivity ?: shadowOf(Journey.app).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, started.component?.className)
        // The player's arguments are decoded from the extras with the same args class that
        // VideoActivity reads.
        val media = VideoActivityArgs.fromBundle(started.extras!!).media!!
        assertEquals("f104", media.mediaSources.single().id)
        // Play must start at f104's resume position, asserted here as 4_000_000, and not at 0.
        assertEquals(4_000_000L, media.startMediaPosition)
    }

    @Test
    fun imdbLinkSendsItsViewIntent() {
        val main = openFilm()
        main.tap(R.id.tvImdb)
        val started = shadowOf(main).nextStartedActivity ?: shadowOf(Journey.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // Only the end of the address is compared, so the check does not depend on the link's
        // host.
        assertTrue(started.dataString!!, started.dataString!!.endsWith("/title/tt9100104"))
    }

    @Test
    fun reportIsSentOnlyWithAMessage() {
        val main = openFilm()
        main.tap(R.id.tvReport)
        tap(main.text("Other").parent.parent as View)
        // This Send tap comes before any message is typed; the probe at the end shows that only
        // the later tap sent a report.
        main.tap(R.id.btnReport)
        main.type(R.id.etReportMessage, "The sound drops out")
        Journey.tapAgain(main.view(R.id.btnReport))
        Journey.waitUntil("the thanks for the report") { Journey.roots(main).any { Journey.withText(it, "Thank you! Your report was sent!").isNotEmpty() } }
        // The server numbers reports from rep1: a probe that gets rep2 shows one report recorded before it.
        val probe = Journey.await { FlixifyApi.mainApi.makeReportRequest("f104", "other", "probe") }.body()!!
        assertEquals("rep2", probe.id)
    }

    /** Opens the film's full cast by its Cast tab's "see all". */
    private fun openCast(main: Activity) {
        tap(main.text("Cast").parent as View)
        val castList = main.text("Sofia Marchetti").parent.parent as RecyclerView
        // See all is taken as the sibling just before the cast list in their shared parent.
        val seeAll = (castList.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(castList) - 1) }
        tap(seeAll)
        // The cast screen counts as open once the film page's play button is no longer found.
        Journey.waitUntil("cast screen") { main.find<View>(R.id.btnWatchNow) == null }
    }

    @Test
    fun seeAllListsTheCastAndAPersonsTitleOpensItsPage() {
        val main = openFilm()
        openCast(main)
        val cast = main.text("Sofia Marchetti").parent.parent as RecyclerView
        // textView9 is read as the name label of each cast row, in adapter order.
        val names = (0 until cast.adapter!!.itemCount).map { Journey.row(cast, it).findViewById<TextView>(R.id.textView9).text.toString() }
        assertEquals(listOf("Sofia Marchetti", "Daniel Reyes"), names)
        tap(Journey.row(cast, 1))
        Journey.waitUntil("filmography") { Journey.withText(main.window.decorView, "Actor").isNotEmpty() }
        // The filmography list is taken as the second child of the group that holds the Actor
        // label.
        val films = (main.text("Actor").parent as ViewGroup).getChildAt(1) as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val ids = (films.adapter as BindingRecyclerViewAdapter<PersonProfileModel.Member.Actor>)
            .let { adapter -> (0 until adapter.itemCount).map { adapter.getAdapterItem(it).id } }
        // The ids are compared as a set so the filmography's order does not matter; f105 is then
        // tapped at whatever position it holds.
        assertEquals(setOf("f104", "f105", "f114", "t214", "t227"), ids.toSet())
        tap(Journey.row(films, ids.indexOf("f105")))
        Journey.waitUntil("the title's page") { main.find<TextView>(R.id.tvFilmName)?.text?.toString() == "The Orchard Thieves" }
    }

    @Test
    fun aPersonTappedAfterARotationOpensTheirPage() {
        val before = openFilm()
        openCast(before)
        // Journey.recreate yields the recreated activity, and the cast screen must be shown again
        // on it before a person is tapped.
        val main = Journey.recreate(before)
        Journey.waitUntil("cast screen again") { Journey.withText(main.window.decorView, "Daniel Reyes").isNotEmpty() }
        // Row 1 is Daniel Reyes, the second cast member in the order asserted in the previous
        // test.
        tap(Journey.row(main.text("Daniel Reyes").parent.parent as RecyclerView, 1))
        Journey.waitUntil("filmography") { Journey.withText(main.window.decorView, "Actor").isNotEmpty() }
    }
}
