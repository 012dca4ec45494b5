package com.velreren.android.flixify

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.assertOnScreen
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.view
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filters drawer of home's "Trending Movies" section, opened by its "More", opens its sort list from the sort header and keeps Done in reach with the genres shown, on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class FiltersLayoutTest {

    @After
    fun end() = Journey.end()

    @Test
    fun sortHeaderOpensTheSortListAndDoneStaysInReach() {
        val main = Journey.signIn()
        val home = main.view<RecyclerView>(R.id.rvHome)
        Journey.waitUntil("home sections") { (home.adapter?.itemCount ?: 0) > 3 }
        val movies = (0 until home.adapter!!.itemCount).asSequence().map { Journey.row(home, it) }
            .first { Journey.withText(it, "Trending Movies").isNotEmpty() }
        Journey.tap(Journey.withText(movies, "More").single())
        Journey.waitUntil("section menu") { main.find<View>(R.id.miFilters) != null }
        main.tap(R.id.miFilters)
        val drawer = main.findViewById<DrawerLayout>(R.id.dlMainActivityRoot)
        // The drawer slides in frame by frame: each frame the host draws runs its computeScroll
        Journey.waitUntil("drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) }

        main.tap(R.id.llSortTrigger)
        val sorts = main.view<RecyclerView>(R.id.rvSort)
        assertTrue("sort list has rows", (sorts.adapter?.itemCount ?: 0) > 0)
        assertOnScreen(sorts, "sort list")

        Journey.tap(main.view<View>(R.id.tvSelectedGenres).parent as View)
        Journey.waitUntil("genres shown") { main.find<View>(R.id.rvGenres) != null }
        assertOnScreen(main.view(R.id.btnFiltersDone), "Done")
    }
}
