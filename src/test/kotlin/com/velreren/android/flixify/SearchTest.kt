/*
 * Tests the search screens against the server. tabHolds switches a tab of tbMain, lets the UI
 * settle, reads the server's total for the matching query and waits until the shown results list
 * holds exactly that many items. The first test walks all four tabs and then applies a Drama genre
 * filter to movies. The second test types, forces garbage collection, types again and checks that
 * the list shows the server's basic search titles in order.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.onScreen
import com.velreren.android.flixify.Journey.settle
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.search.details.SearchDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The detailed search results, their tabs' counts and a genre filter; instant search keeps its
 * query lambda through a garbage collection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SearchTest {

    @After
    fun end() = Journey.end()

    /**
     * Parses the server's JSON answer for path and returns its total field as an Int.
     */
    private fun total(path: String) = JsonParser.parseString(Journey.serverGet(path)).asJsonObject["total"].asInt

    private fun tabHolds(main: Activity, tab: Int, path: String) {
        Journey.tap(main.view<TabLayout>(R.id.tbMain).getTabAt(tab)!!.view)
        // The list is looked up again through onScreen on every poll rather than held, so the
        // count read comes from the list currently shown.
        main.settle()
        val expected = total(path)
        Journey.waitUntil("$path: $expected") { main.onScreen<RecyclerView>(R.id.rvSearchDetails).adapter?.itemCount == expected }
    }

    @Test
    fun searchKeyOpensDetailsWhoseTabsHoldTheServersCountsAndAGenreNarrowsMovies() {
        val main = Journey.signIn() as MainActivity
        main.tap(R.id.mbSearch)
        main.type(R.id.etSearchRequests, "or")
        // Simulates the keyboard's search action, which must open SearchDetailsFragment.
        main.view<EditText>(R.id.etSearchRequests).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Journey.waitUntil("detailed results") { main.getCurrentFragment() is SearchDetailsFragment }

        tabHolds(main, 0, "search?q=or")
        tabHolds(main, 1, "search?q=or&t=movie")
        tabHolds(main, 2, "search?q=or&t=tvshow")
        // The fourth tab is compared with the person search endpoint rather than a type filter.
        tabHolds(main, 3, "search/person?q=or")

        // The movie tab is reselected before filtering, so the genre filter applies to movies.
        tabHolds(main, 1, "search?q=or&t=movie")
        main.tap(R.id.miFilters)
        main.settle()
        // When rvGenres is not found, tapping the selected-genres row opens the genre list first.
        if (main.find<View>(R.id.rvGenres) == null) tap(main.view<View>(R.id.tvSelectedGenres).parent as View)
        tap(main.text("Drama").parent as View)
        main.tap(R.id.btnFiltersDone)
        main.settle()
        val drama = total("search?q=or&t=movie&genres=drama")
        // Drama must lower the count, otherwise the final wait could pass without the filter
        // having any effect.
        assertTrue(drama < total("search?q=or&t=movie"))
        Journey.waitUntil("drama only") { main.onScreen<RecyclerView>(R.id.rvSearchDetails).adapter?.itemCount == drama }
    }


    @Test
    fun instantSearchAfterGarbageCollectionSendsTheTypedQuery() {
        val main = Journey.signIn()
        main.tap(R.id.exploreFragment)
        main.tapWhenShown(R.id.mbSearch)
        Journey.waitUntil("search screen") { main.find<View>(R.id.etSearchRequests) != null }
        val results = main.view<RecyclerView>(R.id.rvSearch)
        // Waits one wall-clock second after the search screen appears before typing.
        val opened = System.currentTimeMillis()
        Journey.waitUntil("a moment before typing") { System.currentTimeMillis() - opened > 1000 }
        main.type(R.id.etSearchRequests, "the")
        Journey.waitUntil("first results") { listed(results).isNotEmpty() }
        // Two gc calls, each followed by a short sleep, run between the first and second queries.
        repeat(2) { System.gc(); Thread.sleep(100) }

        main.type(R.id.etSearchRequests, "or")
        // The expected titles come from the server's basic search for the same query.
        val answer = runBlocking { FlixifyApi.mainApi.makeBasicSearch("or").await() }.items.map { it.title }
        assertTrue(answer.isNotEmpty())
        // Only the first answer.size titles are compared, and in order.
        Journey.waitUntil("results for \"or\"") { listed(results).take(answer.size) == answer }
        assertEquals(answer, listed(results).take(answer.size))
    }

    /**
     * The adapter cast is unchecked. Null entries, which a paged list can hold before items load,
     * are dropped, so only loaded titles are returned.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listed(list: RecyclerView): List<String> =
        (list.adapter as PagedListAdapter<WatchLaterModel.Item, *>).currentList.orEmpty().mapNotNull { it?.title }
}
