/*
 * Tests that a filter chosen in the explore filters drawer is kept, shown and cleared. saveFilter
 * opens the drawer, picks two genres and the year and rating ranges, and closes it with Done;
 * settle drives the drawer's slide to its end state. The tests then either start MainActivity
 * again and read the values back, reset them to the defaults, or switch profile and expect the new
 * profile's filters to be default. The toolbar's filter icon is judged active by the drawable
 * resource it was created from.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.jaygoo.widget.RangeSeekBar
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A filter saved in the explore drawer is read back, shown and reset. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class FiltersTest {

    @After
    fun end() = Journey.end()

    @Test
    fun savedFilterIsStillAppliedAfterMainActivityStartsAgain() {
        saveFilter(Journey.signIn())
        // A new MainActivity is started with an explicit intent, so the values read below must
        // come from what was saved rather than from the first activity's screen.
        val main = Journey.open(Intent(Journey.app, MainActivity::class.java))
        openFilters(openExplore(main))
        assertTrue("filter icon active", filterIconActive(main))
        assertEquals(
            listOf("2010", "2020", "7.0", "9.0"),
            listOf(R.id.etYearFrom, R.id.etYearTo, R.id.etRatingFrom, R.id.etRatingTo).map { fieldText(main, it) }
        )
        // Genres are read from FiltersManager, since the fields checked above hold only years and
        // ratings.
        assertEquals(listOf("Action", "Drama"), FiltersManager.activeGenres.map { it.name })
    }

    @Test
    fun resetReturnsToTheDefaultsWithTheIconInactive() {
        val main = Journey.signIn()
        saveFilter(main)
        openFilters(main)
        main.tap(R.id.btnReset)
        closeFilters(main)
        assertFalse("filter icon active", filterIconActive(main))
        assertEquals(FiltersManager.MIN_YEAR.toString(), fieldText(main, R.id.etYearFrom))
        assertEquals("0.0", fieldText(main, R.id.etRatingFrom))
        assertTrue(FiltersManager.isFiltersDefault())
    }

    @Test
    fun withASavedFilterSwitchingProfileCompletes() {
        val main = Journey.signIn()
        saveFilter(main)
        main.tap(R.id.profileFragment)
        main.tapWhenShown(R.id.tvChangeProfile)
        Journey.waitUntil("profiles") { Journey.withText(main.window.decorView, "Kids").isNotEmpty() }
        // The Kids avatar is reached through the label's parent, which holds both the label and
        // the avatar.
        tap((main.text("Kids").parent as android.view.View).findViewById(R.id.cvAvatar))
        Journey.waitUntil("back on the profile tab") { main.find<android.view.View>(R.id.tvChangeProfile) != null }
        Journey.waitUntil("Kids current") { ProfileManager.profile?.name == "Kids" }
        // Switching profile must end with default filters: the filter saved under the first
        // profile does not carry over.
        Journey.waitUntil("the filters of the new profile") { FiltersManager.isFiltersDefault() }
    }

    private fun openExplore(main: Activity) = main.also { it.tap(R.id.exploreFragment) }

    private fun openFilters(main: Activity) {
        main.tapWhenShown(R.id.miFilters)
        // The drawer counts as open only once isDrawerOpen is true for the end edge, where the
        // filters slide in.
        settle(main) { it.isDrawerOpen(GravityCompat.END) }
    }

    private fun closeFilters(main: Activity) {
        main.tap(R.id.btnFiltersDone)
        // isDrawerVisible stays true while the drawer slides out, so this waits until it is fully
        // gone rather than merely closing.
        settle(main) { !it.isDrawerVisible(GravityCompat.END) }
    }

    /** The drawer slides as its frames are drawn, which Robolectric does not do: each frame's scroll is run here. */
    private fun settle(main: Activity, done: (DrawerLayout) -> Boolean) {
        val drawer = main.findViewById<DrawerLayout>(R.id.dlMainActivityRoot)
        Journey.waitUntil("drawer settled") { drawer.computeScroll(); done(drawer) }
        Journey.advance(100)
    }

    /** Years 2010-2020, rating 7-9, Action and Drama, saved by closing the drawer. */
    private fun saveFilter(main: Activity) {
        openFilters(openExplore(main))
        expand(main, R.id.tvSelectedGenres, R.id.rvGenres)
        val genres = main.view<RecyclerView>(R.id.rvGenres)
        // Rows 0 and 6 are the genres Action and Drama, which the reload test expects to read
        // back.
        tap(Journey.row(genres, 0))
        tap(Journey.row(genres, 6))
        expand(main, R.id.tvSelectedYear, R.id.rsbYear)
        // setProgress moves both thumbs of the range bar, giving 2010 to 2020, which the year
        // fields show after a restart.
        main.view<RangeSeekBar>(R.id.rsbYear).setProgress(2010f, 2020f)
        expand(main, R.id.tvSelectedRating, R.id.rsbRating)
        main.view<RangeSeekBar>(R.id.rsbRating).setProgress(7f, 9f)
        closeFilters(main)
        // Closing the drawer with Done saves the filter, after which the icon must show as active.
        assertTrue("filter icon active", filterIconActive(main))
    }

    /** Taps the header that holds [label] when the section's [field] is folded away. */
    private fun expand(main: Activity, label: Int, field: Int) {
        // The header is tapped only when the field is not found, so a section that is already open
        // is left as it is.
        if (main.find<android.view.View>(field) == null) tap(main.view<android.view.View>(label).parent as android.view.View)
    }

    private fun fieldText(main: Activity, id: Int) = main.findViewById<EditText>(id).text.toString()

    private fun filterIconActive(main: Activity): Boolean {
        val icon = main.view<Toolbar>(R.id.toolbar).menu.findItem(R.id.miFilters).icon
        // The Robolectric shadow records the resource id a drawable was created from, so the icon
        // is compared by resource rather than by its pixels.
        return shadowOf(icon).createdFromResId == R.drawable.ic_filter_active
    }
}
