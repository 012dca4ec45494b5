/*
 * Drives the home screen of a signed-in MainActivity and checks it against the server's own
 * answers, read through Journey.serverGet in the app's session. A section row is found by
 * scrolling the home list until a row's header title matches, because only rows near the viewport
 * have view holders. Each row holds a header, with the title first and "More" second, and then its
 * items list. The single test runs in order: it checks tile counts, opens the first tile of three
 * sections, pages a "More" list, then deletes one and finally all Continue Watching items. It goes
 * back home before each next step.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.velreren.android.flixify.Journey.settle
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.home.HomeFragment
import com.velreren.android.flixify.screens.main.movie.film.FilmFragment
import com.velreren.android.flixify.screens.main.movie.film.FilmFragmentArgs
import com.velreren.android.flixify.screens.main.movie.series.SeriesFragment
import com.velreren.android.flixify.screens.main.movie.series.SeriesFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home sections, their items and "More" lists, and editing continue watching. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class HomeTest {

    @After
    fun end() = Journey.end()

    /**
     * Each call fetches afresh, so a value read after an edit shows the server's state at that
     * moment.
     */
    private fun json(path: String) = JsonParser.parseString(Journey.serverGet(path)).asJsonObject

    private fun current(main: Activity): Fragment? = (main as MainActivity).getCurrentFragment()

    private fun sections(main: Activity) = main.view<RecyclerView>(R.id.rvHome)

    /** The section row titled [name], scrolled to: its name, its "More" and its items. */
    private fun section(main: Activity, name: String): ViewGroup {
        val list = sections(main)
        // Every position is scrolled to and settled in turn. A position whose holder is still null
        // is skipped rather than failing.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            main.settle()
            val row = list.findViewHolderForAdapterPosition(i)?.itemView as ViewGroup? ?: continue
            // The title is the first child of the row's header. The whole row is returned, and
            // items reads its second child.
            if (((row.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString() == name) return row
        }
        error("no section $name")
    }

    private fun items(section: ViewGroup) = section.getChildAt(1) as RecyclerView

    private fun back(main: Activity) {
        Thread.sleep(300) // screens ignore a back press within 200 ms (real time) of their making
        main.onBackPressed()
        // The wait holds until HomeFragment is current and its list has rows, so the next section
        // lookup does not scan an empty adapter.
        Journey.waitUntil("home again") { current(main) is HomeFragment && sections(main).adapter?.itemCount ?: 0 > 0 }
    }

    private fun continueTotal() = json("account/watched/continue")["total"].asInt

    private fun continueIds() = json("account/watched/continue").getAsJsonArray("items").map { it.asJsonObject["id"].asString }

    @Test
    fun sectionsItemsMoreAndContinueWatching() {
        val main = Journey.signIn()
        val home = json("homemobile")
        val expected = linkedMapOf(
            "Trending Movies" to home.getAsJsonArray("trending_movies"),
            "Trending TV Shows" to home.getAsJsonArray("trending_tvshows"),
            "New Episodes" to home.getAsJsonArray("updates"),
            "Collections" to home.getAsJsonArray("collections")
        )
        home.getAsJsonArray("sets").forEach { expected[it.asJsonObject["name"].asString] = it.asJsonObject.getAsJsonArray("items") }
        // The home list has one row per expected section plus Continue Watching, which has no
        // entry. For example, four fixed sections and two sets give 7 rows.
        Journey.waitUntil("home sections") { sections(main).adapter?.itemCount == expected.size + 1 }
        // each section: its items, then one "more" tile
        assertEquals(continueIds().size + 1, items(section(main, "Continue Watching")).adapter!!.itemCount)
        // The name is the failure message. A section with 12 server items must show 13 tiles.
        expected.forEach { (name, list) -> assertEquals(name, list.size() + 1, items(section(main, name)).adapter!!.itemCount) }

        // Each triple holds a section, the page its first tile opens and the expected isEpisode
        // argument. Only New Episodes opens a series page as an episode.
        val opens = listOf(
            Triple("Trending Movies", FilmFragment::class.java, false),
            Triple("Trending TV Shows", SeriesFragment::class.java, false),
            Triple("New Episodes", SeriesFragment::class.java, true)
        )
        for ((name, page, episode) in opens) {
            tap(Journey.row(items(section(main, name)), 0))
            Journey.waitUntil("$name page") { page.isInstance(current(main)) }
            val id = expected.getValue(name)[0].asJsonObject["id"].asString
            val args = current(main)!!.requireArguments()
            if (page == FilmFragment::class.java) assertEquals(id, FilmFragmentArgs.fromBundle(args).movieId)
            else SeriesFragmentArgs.fromBundle(args).let { assertEquals(id, it.movieId); assertEquals(episode, it.isEpisode) }
            back(main)
        }

        // The header's second child is "More". Its list loads in pages, so 30 rows must arrive
        // before scrolling to the end asks for more. For example, a total of 34 needs the second
        // page's last 4.
        tap((section(main, "Trending Movies").getChildAt(0) as ViewGroup).getChildAt(1))
        val more = main.view<RecyclerView>(R.id.rvItemsHomeDetails)
        Journey.waitUntil("more list") { (more.adapter?.itemCount ?: 0) >= 30 }
        more.scrollToPosition(more.adapter!!.itemCount - 1)
        main.settle()
        val films = json("movies?o=t")["total"].asInt
        Journey.waitUntil("page 2") { more.adapter!!.itemCount >= films }
        back(main)

        // The total and first id are read before the edit, so the deletion is checked on the
        // server rather than on screen.
        val before = continueTotal()
        val first = continueIds()[0]
        tap((section(main, "Continue Watching").getChildAt(0) as ViewGroup).getChildAt(1))
        val cards = main.view<RecyclerView>(R.id.rvItemsHomeDetails)
        Journey.waitUntil("continue list") { cards.adapter?.itemCount ?: 0 > 1 }
        val shown = cards.adapter!!.itemCount
        // Edit mode is entered, row 0 is selected, and Delete's confirmation is answered Yes. Row
        // 0 is expected to be the server's first item.
        main.tap(R.id.btnEdit)
        tap(Journey.row(cards, 0))
        main.tap(R.id.flDelete)
        tap(main.text(main.getString(R.string.yes)))
        Journey.waitUntil("one deleted") { continueTotal() == before - 1 }
        assertFalse(first in continueIds())

        // Waiting for one row fewer makes sure the screen has reloaded. tapAgain waits out the
        // real-time throttle, which tap cannot pass because it only moves the looper clock.
        Journey.waitUntil("reloaded") { cards.adapter?.itemCount == shown - 1 }
        Journey.tapAgain(main.view(R.id.btnEdit))
        main.tap(R.id.btnSelectAll)
        Journey.tapAgain(main.view(R.id.flDelete))
        tap(main.text(main.getString(R.string.yes)))
        Journey.waitUntil("all deleted") { continueTotal() == 0 }
    }
}
