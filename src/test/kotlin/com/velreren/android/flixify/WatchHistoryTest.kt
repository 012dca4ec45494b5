/*
 * Tests the Watched and Completed tabs of the watch history against the server, and
 * swipe-to-remove with confirmation. openFromProfile signs in and opens a Profile tab entry, and
 * other test files use it too. openHistory then waits until the Watched adapter has ids. loaded
 * reads ids from an adapter's current list. serverHistory requests pages 1, 2 and so on until one
 * comes back empty, so the shown list and the server's history can be compared as ordered id
 * lists.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.main.profile.items.watchhistory.adapter.WatchedCompletedListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signs in and opens the Profile tab's [entry]. */
internal fun openFromProfile(entry: Int): Activity {
    val main = Journey.signIn()
    ProfileTab.openEntry(main, entry)
    return main
}

/** The watch history's Watched and Completed tabs and swipe-remove. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class WatchHistoryTest {

    @After
    fun end() = Journey.end()

    private fun openHistory(): Activity {
        val main = openFromProfile(R.id.tvMenuWatchHistory)
        Journey.waitUntil("watched list") { loaded(main.view(R.id.rvWatched)).isNotEmpty() }
        return main
    }

    /**
     * currentList may be null and may hold null items; both are dropped before mapping to ids.
     */
    private fun loaded(list: RecyclerView): List<String> =
        (list.adapter as WatchedCompletedListAdapter).currentList.orEmpty().filterNotNull().map { it.id }

    /** Every page of the server's watch history. */
    private fun serverHistory(): List<String> =
        generateSequence(1) { it + 1 }.map { Journey.await { FlixifyApi.mainApi.makeWatchHistoryRequest(p = it, forceNetwork = true) }.items }
            .takeWhile { it.isNotEmpty() }.flatten().map { it.id }.toList()

    @Test
    fun watchedAndCompletedTabsPageThroughTheServersLists() {
        val main = openHistory()
        val watched = main.view<RecyclerView>(R.id.rvWatched)
        // The first page holds 20 ids; Journey.row on index 19, the last loaded row, is expected
        // to bring in the next page and make 24, matching the server's full history in order.
        assertEquals(20, loaded(watched).size)
        Journey.row(watched, 19)
        Journey.waitUntil("second page") { loaded(watched).size == 24 }
        assertEquals(serverHistory(), loaded(watched))
        tap(main.text("Completed").parent as View)
        val completed = main.view<RecyclerView>(R.id.rvCompleted)
        // The Completed tab is tapped through the label's parent and is expected to load 3 ids.
        Journey.waitUntil("completed list") { loaded(completed).size == 3 }
    }

    @Test
    fun swipeRemoveWithConfirmRemovesTheTitleOnTheServer() {
        val main = openHistory()
        val list = main.view<RecyclerView>(R.id.rvWatched)
        val first = loaded(list).first()
        assertTrue(first in serverHistory())
        val row = list.getChildAt(0)
        // Drags from just inside the row's left edge across 80% of the list width; the swipe is
        // expected to ask for confirmation, answered with Yes.
        Journey.drag(list, row.left + 20f, row.top + row.height / 2f, list.width * 0.8f, 0f)
        tap(main.text(main.getString(R.string.yes)))
        Journey.waitUntil("removed on the server") { first !in serverHistory() }
    }
}
