/*
 * Exercises My list against the server's lists. These are read with forceNetwork, so they are not
 * served from a cache. Gestures are touch sequences from Journey.drag: a pull to refresh, a
 * long-press drag to reorder and a sideways swipe to delete. Changes made on screen are checked on
 * the server, and a change made on the server is checked on screen after a refresh.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.screens.main.lists.item.adapter.FavouriteAdapter
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signs in and opens My list, whose first tab is the watch-later list; returns that list once its rows show. */
internal fun openWatchLater(): RecyclerView {
    val main = Journey.signIn()
    main.tap(R.id.listMainFragment)
    val list = main.view<RecyclerView>(R.id.rvWatchLater)
    // More than two children must be laid out, so tests that drag or swipe child 0 touch a real
    // row.
    Journey.waitUntil("watch later list") { list.childCount > 2 }
    return list
}

/** My list's favourites sub-tabs and pull to refresh; watch later's drag-to-reorder and swipe-delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MyListTest {

    @After
    fun end() = Journey.end()

    /** The favourites on the sub-tab that is on screen. */
    private fun shownFavourites(main: Activity): Set<String> {
        // The selected page is the one whose left edge matches the current index. A page with no
        // list or adapter gives an empty set.
        val page = Journey.currentPage(main.view(R.id.vpFavouriteSection))
        return (page?.findViewById<RecyclerView>(R.id.rvItemsFavourite)?.adapter as FavouriteAdapter?)?.items?.map { it.id }?.toSet() ?: emptySet()
    }

    /**
     * A pull down on [layout]'s content. The spinner's settling animation ends only on a drawn
     * screen, so its end is given as drawing gives it.
     */
    private fun pullToRefresh(layout: ViewGroup) {
        Journey.drag(layout, layout.width / 2f, 10f, 0f, layout.height * 0.8f)
        // Exactly one child must have this class name, or single throws. Its onAnimationEnd is
        // private to View, so it is reached by reflection.
        val spinner = (0 until layout.childCount).map(layout::getChildAt).single { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** Swipes the first row of [list] away, which asks before deleting. */
    private fun swipeFirst(list: RecyclerView) =
        list.getChildAt(0).let { Journey.drag(list, it.left + 20f, it.top + it.height / 2f, list.width * 0.8f, 0f) }

    private fun watchLater() = Journey.await { FlixifyApi.mainApi.makeWatchLaterRequest(forceNetwork = true) }.body()!!.items.map { it.id }

    @Test
    fun favouritesSubTabsSplitTheServersListAndPullToRefreshShowsAChange() {
        val main = Journey.signIn()
        main.tap(R.id.listMainFragment)
        tap(main.text("Favorites").parent as View)
        Journey.waitUntil("movies") { shownFavourites(main).isNotEmpty() }
        assertEquals(setOf("f101", "f110"), shownFavourites(main))
        // The favourite is added on the server behind the screen, so only the refresh can show it.
        Journey.await { FlixifyApi.mainApi.addToFavourite("f102") }
        pullToRefresh(main.view(R.id.srItemsFavourite))
        Journey.waitUntil("refreshed movies") { shownFavourites(main) == setOf("f101", "f110", "f102") }
        tap(main.text("TV Shows").parent as View)
        Journey.waitUntil("shows") { shownFavourites(main) == setOf("t203", "t211") }
        tap(main.text("Episodes").parent as View)
        Journey.waitUntil("episodes") { shownFavourites(main) == setOf("t203s2e1") }
    }

    @Test
    fun dragToReorderChangesTheServersOrder() {
        val list = openWatchLater()
        val first = list.getChildAt(0)
        // Holding turns the touch into a long press, which starts the drag. Moving 1.3 row heights
        // down carries the row past the next one.
        Journey.drag(list, first.left + first.width / 2f, first.top + first.height / 2f, 0f, first.height * 1.3f, hold = true)
        val shown = (list.adapter as WatchLaterAdapter).items.map { it.id }
        assertNotEquals("f104", shown.first())
        Journey.waitUntil("the new order on the server") { watchLater() == shown }
    }

    @Test
    fun swipeDeleteAsksFirstThenChangesTheServersList() {
        val list = openWatchLater()
        val main = list.context as Activity
        swipeFirst(list)
        tap(main.text(main.getString(R.string.no)))
        Thread.sleep(300) // time for anything that No might send to reach the server
        // No leaves all five items in order. Yes then removes only f104.
        assertEquals(listOf("f104", "f107", "t205", "f119", "f112"), watchLater())
        swipeFirst(list)
        tap(main.text(main.getString(R.string.yes)))
        Journey.waitUntil("deleted on the server") { watchLater() == listOf("f107", "t205", "f119", "f112") }
    }

    @Test
    fun swipingAwayTheLastRowShowsTheEmptyList() {
        val list = openWatchLater()
        val main = list.context as Activity
        // The count is read once, so each swipe removes the current first row until none is left.
        repeat(list.adapter!!.itemCount) {
            swipeFirst(list)
            tap(main.text(main.getString(R.string.yes)))
            Journey.idle()
        }
        Journey.waitUntil("all deleted on the server") { watchLater().isEmpty() }
        Journey.waitUntil("the empty list's text") { main.find<View>(R.id.textView37) != null }
    }
}
