/*
 * Checks the release calendar reached from the Profile tab against the server's own schedule. The
 * first test fetches six days of the calendar straight from the API, groups titles by local
 * release day and steps the screen's arrows forward and back, comparing the header date and the
 * listed titles for each day. The second recreates the activity, steps back until an episode
 * already out is listed and checks that tapping it opens the episode's page.
 */
package com.velreren.android.flixify

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tapAgain
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.Journey.waitUntil
import com.velreren.android.flixify.data.model.profile.calendar.CalendarModel
import com.velreren.android.flixify.data.network.FlixifyApi
import kotlinx.coroutines.runBlocking
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The release calendar, opened from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class CalendarTest {

    @After
    fun end() = Journey.end()

    @Test
    fun theArrowsStepThroughTheDaysOfTheSchedule() {
        val activity = Journey.signIn()
        val today = LocalDate.now()
        val schedule = runBlocking {
            // Today plus five days spans six dates, today through today+5, which the five
            // right-arrow steps below cover.
            FlixifyApi.mainApi.makeCalendarRequest(today.toString(), today.plusDays(5).toString(), forceNetwork = true).await()
        }.body()!!.items
        // Release instants are turned into dates in the system time zone, the same zone
        // LocalDate.now() uses, so an item released at 23:30 local time counts for that day even
        // when it falls on the next day in UTC. Titles are sorted on both sides because the
        // screen's order is not compared.
        fun scheduledOn(day: LocalDate) = schedule.filter { it.released!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == day }
            .map { it.title }.sorted()

        ProfileTab.openEntry(activity, R.id.tvMenuCalendar)
        waitUntil("schedule loaded") { activity.find<RecyclerView>(R.id.rvItemsCalendar) != null }
        val list = activity.view<RecyclerView>(R.id.rvItemsCalendar)
        val rows = list.adapter as BindingRecyclerViewAdapter<CalendarModel.Item>
        fun shown() = (0 until rows.itemCount).map { rows.getAdapterItem(it).title }.sorted()
        fun assertShows(day: LocalDate) {
            // The header shows a two-digit day and the full month name in the default locale, for
            // example 05 March for the fifth of March.
            assertEquals(day.format(DateTimeFormatter.ofPattern("dd MMMM", Locale.getDefault())), activity.view<TextView>(R.id.tvDayMonth).text.toString())
            assertEquals(scheduledOn(day), shown())
        }
        assertShows(today)

        // seen totals the rows shown over the five later days; at least 3 must appear, so the
        // steps cannot pass on empty days alone.
        var seen = 0
        for (step in 1L..5L) {
            tapAgain(activity.view(R.id.btnArrowRight))
            assertShows(today.plusDays(step))
            seen += shown().size
        }
        // One step back from today+5 must land on today+4, so the left arrow is checked as well.
        tapAgain(activity.view(R.id.btnArrowLeft))
        assertShows(today.plusDays(4))
        assertTrue("the schedule's episodes were shown", seen >= 3)
    }

    @Test
    fun anEpisodeTappedAfterARotationOpensItsPage() {
        val before = Journey.signIn()
        ProfileTab.openEntry(before, R.id.tvMenuCalendar)
        waitUntil("schedule loaded") { before.find<RecyclerView>(R.id.rvItemsCalendar) != null }
        // recreate yields a new activity instance, so every view after this point is looked up on
        // it rather than on before.
        val activity = Journey.recreate(before)
        waitUntil("schedule again") { activity.find<RecyclerView>(R.id.rvItemsCalendar) != null }
        val list = activity.view<RecyclerView>(R.id.rvItemsCalendar)
        val rows = list.adapter as BindingRecyclerViewAdapter<CalendarModel.Item>
        // the days before today hold episodes already out, which open their page
        fun firstOut() = (0 until rows.itemCount).firstOrNull { rows.getAdapterItem(it).isPresent }
        // Up to four left steps, stopping as soon as an episode that is out is listed;
        // firstOut()!! then fails the test if none was found.
        repeat(4) { if (firstOut() == null) tapAgain(activity.view(R.id.btnArrowLeft)) }
        Journey.tap(Journey.row(list, firstOut()!!))
        waitUntil("the episode's page") { activity.find<View>(R.id.clSeriesContainer) != null }
    }
}
