/*
 * Compares what Explore's three sections list with the server's raw JSON pages. serverPage fetches
 * a page and takes its item ids; shownPage waits until the screen's first ids equal page 1, and
 * scrollsToPage2 scrolls to the last loaded row and expects page 1 followed by page 2. The test
 * walks every sort tab under Movies, the latest-episodes tab plus every sort tab under TV series,
 * and then Collections.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.velreren.android.flixify.Journey.onScreen
import com.velreren.android.flixify.Journey.settle
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.model.movie.MovieModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Explore's Movies, TV series and Collections tabs, each sort's order and paging. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ExploreTest {

    @After
    fun end() = Journey.end()

    private fun Activity.selectTab(tabs: TabLayout, index: Int) {
        Journey.tap(tabs.getTabAt(index)!!.view)
        settle()
    }

    /** The ids of the titles (or collections) that the server lists on [page] of [path]. */
    private fun serverPage(path: String, page: Int) =
        JsonParser.parseString(Journey.serverGet("$path${if ('?' in path) '&' else '?'}p=$page")).asJsonObject
            .getAsJsonArray("items").map { it.asJsonObject["id"].asString }

    @Suppress("UNCHECKED_CAST")
    private fun ids(list: RecyclerView) = (list.adapter as PagedListAdapter<MovieModel, *>).currentList?.mapNotNull { it?.id }.orEmpty()

    private fun shownPage(activity: Activity, path: String) {
        val expected = serverPage(path, 1)
        // Only the first expected.size ids are compared, so rows already loaded past page 1 do not
        // fail the check.
        Journey.waitUntil("$path listed") { ids(activity.onScreen(R.id.rvItems)).take(expected.size) == expected }
    }

    private fun scrollsToPage2(activity: Activity, path: String) {
        val list = activity.onScreen<RecyclerView>(R.id.rvItems)
        val first = ids(list).size
        // Reaching the last loaded row is what prompts the paged list to load the next page.
        list.scrollToPosition(first - 1)
        activity.settle()
        Journey.waitUntil("$path page 2") { ids(list).size > first }
        // The whole list must equal page 1 then page 2 exactly, with no duplicates or gaps where
        // the pages join.
        assertEquals(serverPage(path, 1) + serverPage(path, 2), ids(list))
    }

    @Test
    fun tabsListTheServersTitlesInEachSortsOrderAndScrollingLoadsTheNextPage() {
        val main = Journey.signIn()
        Journey.tap(main.view<View>(R.id.bottomNavigation).findViewById(R.id.exploreFragment))
        val sections = main.view<TabLayout>(R.id.tbMain)

        // Tab index i under Movies maps to sorts[i]; under TV series the latest-episodes tab comes
        // first, so the sort tabs there are shifted by one.
        val sorts = listOf("t", "p", "y", "r", "c")
        sorts.forEachIndexed { i, order ->
            main.selectTab(main.onScreen(R.id.tbTabsDetailed), i)
            shownPage(main, "movies?o=$order")
        }
        scrollsToPage2(main, "movies?o=c")

        main.selectTab(sections, 1)
        (listOf("latest/episodes") + sorts.map { "shows?o=$it" }).forEachIndexed { i, path ->
            main.selectTab(main.onScreen(R.id.tbTabsDetailed), i)
            shownPage(main, path)
        }
        scrollsToPage2(main, "shows?o=c")

        main.selectTab(sections, 2)
        shownPage(main, "collections")
        scrollsToPage2(main, "collections")
    }
}
