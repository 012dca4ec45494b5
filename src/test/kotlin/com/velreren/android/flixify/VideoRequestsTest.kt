/*
 * Tests the video requests screen against the server: searching for and requesting titles, voting
 * on open requests, and the missing entry for the Kids profile. Results are checked on the server
 * through requested(). It fetches page 1 of open requests and maps each title to a pair of this
 * account's vote flag and the vote count. The search helper types twice to get past the field's
 * first event, then polls the results list.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.network.FlixifyApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Video requests (search and request, votes) and the Kids profile without them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class VideoRequestsTest {

    @After
    fun end() = Journey.end()

    /** The server's open requests by title, with whether this account votes for each and the count. */
    private fun requested() = Journey.await { FlixifyApi.mainApi.makeRequestedRequest(page = 1, status = "requested") }.items
        .associate { it.title to (it.vote to it.votes) }

    private fun search(main: Activity, query: String) {
        // The field's first event after the screen starts only turns the search on; later changes search
        // (each after a 500 ms debounce in real time).
        main.type(R.id.etSearchRequests, query.dropLast(1))
        // Real time, longer than the 500 ms debounce, passes between the two typing events.
        Thread.sleep(600)
        main.type(R.id.etSearchRequests, query)
        // Requires the first row's title to contain the query, so rows left over from an earlier
        // search do not satisfy the wait.
        Journey.waitUntil("results for $query") {
            (main.view<RecyclerView>(R.id.rvSearch).adapter?.itemCount ?: 0) > 0 && Journey.row(main.view(R.id.rvSearch), 0).findViewById<TextView>(R.id.textView22)?.text?.contains(query) == true
        }
    }

    @Test
    fun aGeneralProfileSearchesAndRequestsATitle() {
        val main = openFromProfile(R.id.tvMenuRequests)
        search(main, "Harvest")
        tap(Journey.row(main.view(R.id.rvSearch), 0).findViewById(R.id.btnWatch))
        // A title not yet requested is expected to become requested with this account voting and a
        // count of 1; requesting an already requested title adds this account's vote instead.
        Journey.waitUntil("request held") { requested()["Harvest of Stars"] == (true to 1) }
        search(main, "Salt Road")
        tap(Journey.row(main.view(R.id.rvSearch), 0).findViewById(R.id.btnWatch))
        Journey.waitUntil("vote counted") { requested()["The Salt Road"] == (true to 32) }
    }

    @Test
    fun votingUpAndDownChangesTheServersVoters() {
        val main = openFromProfile(R.id.tvMenuRequests)
        // The tab is tapped through the label's parent, which is the tab's clickable view.
        tap(main.text("Requested").parent as View)
        // list() and vote() look the views up again on every call, so each poll reads the pager's
        // current page and its first row.
        fun list() = Journey.currentPage(main.view(R.id.vpRequests))?.findViewById<RecyclerView>(R.id.rvRequested)
        Journey.waitUntil("requested list") { (list()?.adapter?.itemCount ?: 0) > 0 }
        fun vote() = Journey.row(list()!!, 0).findViewById<View>(R.id.tvWatched)
        // Before voting, the account does not vote and the count is 31; one tap is expected to
        // give (true, 32) and a second tap to return to (false, 31).
        assertEquals(false to 31, requested()["The Salt Road"])
        tap(vote())
        Journey.waitUntil("voted up") { requested()["The Salt Road"] == (true to 32) }
        Journey.tapAgain(vote())
        Journey.waitUntil("voted down") { requested()["The Salt Road"] == (false to 31) }
    }

    @Test
    fun aKidsProfileHasNoRequestsEntry() {
        val main = Journey.signIn(profile = "Kids")
        main.tap(R.id.profileFragment)
        // The watch-history entry marks the Profile tab as loaded before the check that the
        // requests entry is absent.
        Journey.waitUntil("profile tab") { main.find<View>(R.id.tvMenuWatchHistory) != null }
        assertNull(main.find<View>(R.id.tvMenuRequests))
    }
}
