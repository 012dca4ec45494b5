/*
 * Checks that a requested film's row keeps its MOVIE label after scrolling binds the row again.
 * The test opens the Requested tab, then finds its list with requestedList, a depth-first search
 * over shown views for a RecyclerView whose RequestsAdapter list holds the film. It reads the
 * button3 label of that row before and after the scroll.
 */
package com.velreren.android.flixify

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.screens.main.profile.items.requests.adapter.RequestsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A requested film keeps its film label when its row is bound again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class RequestsTest {

    @After
    fun end() = Journey.end()

    @Test
    fun aRequestedFilmKeepsItsFilmLabelAfterItsRowIsBoundAgain() {
        val main = Journey.signIn()
        ProfileTab.openEntry(main, R.id.tvMenuRequests)
        Journey.waitUntil("requests tabs") { Journey.withText(main.window.decorView, "Requested").isNotEmpty() }
        // The tab is tapped through the text view's parent.
        tap(main.text("Requested").parent as View)
        lateinit var list: RecyclerView
        // requestedList runs on each poll, and also stores the match, so the lateinit list is set
        // once the wait ends.
        Journey.waitUntil("requested list") { requestedList(main.window.decorView)?.also { list = it } != null }
        // indexOfFirst would give -1 for an absent film, but the wait above only ends once the
        // film is in the list.
        val ferryman = (list.adapter as RequestsAdapter).currentList!!.indexOfFirst { it?.title == FERRYMAN }
        assertEquals("MOVIE", label(list, ferryman, R.id.button3))

        // Scrolled to the end and back, the row is bound again to the same item.
        (0 until list.adapter!!.itemCount).forEach { Journey.row(list, it) }
        (list.adapter!!.itemCount - 1 downTo ferryman).forEach { Journey.row(list, it) }
        assertEquals("MOVIE", label(list, ferryman, R.id.button3))
    }

    private fun label(list: RecyclerView, position: Int, id: Int) =
        Journey.row(list, position).findViewById<TextView>(id).text.toString()

    /** The Requested tab's list: the shown list whose items hold the requested film. */
    private fun requestedList(root: View): RecyclerView? = when {
        // Hidden subtrees are skipped, so a list in a tab that is not showing cannot match.
        !root.isShown -> null
        root is RecyclerView && (root.adapter as? RequestsAdapter)?.currentList?.any { it?.title == FERRYMAN } == true -> root
        // Children are searched in order, and the first match found in any subtree is returned.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { requestedList(root.getChildAt(it)) }
        else -> null
    }

    private companion object {
        const val FERRYMAN = "The Ferryman's Wager"
    }
}
