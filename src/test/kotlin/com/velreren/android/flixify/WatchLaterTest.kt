/*
 * Checks that Watch all plays the watch-later list as the user edited it. The test swipes one row
 * away and confirms, then long-presses the first row and drags it down. It then requires the
 * player's launch arguments to list the remaining titles in the order the adapter shows.
 */
package com.velreren.android.flixify

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter
import com.velreren.android.flixify.screens.main.videoplayer.VideoActivityArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "Watch all" plays the watch-later list as the user left it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class WatchLaterTest {

    @After
    fun end() = Journey.end()

    @Test
    fun watchAllPlaysTheRemainingTitlesInTheNewOrder() {
        val list = openWatchLater()
        val main = list.context as Activity
        // Titles before editing; `loaded - loaded[1]` drops the first occurrence of the second
        // title, which is the list expected after the delete.
        val loaded = titles(list)

        // Swipe the second row away and confirm.
        val second = list.getChildAt(1)
        // Starts at 90% of the row's width and moves left by 85% of it; the swipe is expected to
        // ask for confirmation.
        Journey.drag(list, second.width * 0.9f, second.top + second.height / 2f, -second.width * 0.85f, 0f)
        tap(main.text(main.getString(R.string.yes)))
        Journey.waitUntil("row deleted") { titles(list) == loaded - loaded[1] }

        // Long-press the first row and drag it below the second.
        Journey.advance(1000)
        val row = list.getChildAt(0)
        // hold = true starts with a long press; moving down 1.2 row heights carries the row past
        // the next one.
        Journey.drag(list, row.width / 2f, row.top + row.height / 2f, 0f, row.height * 1.2f, hold = true)
        Journey.waitUntil("row moved") { titles(list) != loaded - loaded[1] }
        val shown = titles(list)
        // Only which titles remain is fixed; their order is taken from what the list shows.
        assertEquals((loaded - loaded[1]).sorted(), shown.sorted())

        main.tap(R.id.btnWatchAll)
        // The player is not built; its launch intent's extras are parsed with VideoActivityArgs to
        // read the titles it would play, in order.
        val player = shadowOf(main).nextStartedActivity
        val played = VideoActivityArgs.fromBundle(player.extras!!).media.mediaSources.map { it.mediaTitle.toString() }
        assertEquals(shown, played)
    }

    /** The titles in the rows, in the order shown. */
    private fun titles(list: RecyclerView) = (list.adapter as WatchLaterAdapter).currentList.map { it.title }
}
