package com.velreren.android.flixify

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.screens.main.lists.item.adapter.WatchLaterAdapter
import com.velreren.android.flixify.screens.main.videoplayer.VideoActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 8, item 5: "Watch all" plays the watch-later list as the user left it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class WatchLaterTest {

    @Test
    fun watchAllPlaysTheRemainingTitlesInTheNewOrder() {
        val main = Journey.signIn()
        main.tap(R.id.listMainFragment)
        Journey.waitUntil("watch later list") { main.find<RecyclerView>(R.id.rvWatchLater)?.childCount ?: 0 > 2 }
        val list = main.view<RecyclerView>(R.id.rvWatchLater)
        val loaded = titles(list)

        // Swipe the second row away and confirm.
        val second = list.getChildAt(1)
        gesture(list, second.width * 0.9f, second.width * 0.05f, second.top + second.height / 2f, second.top + second.height / 2f)
        tap(main.text(main.getString(R.string.yes)))
        Journey.waitUntil("row deleted") { titles(list) == loaded - loaded[1] }

        // Long-press the first row and drag it below the second.
        Journey.advance(1000)
        val row = list.getChildAt(0)
        gesture(list, row.width / 2f, row.width / 2f, row.top + row.height / 2f, row.top + row.height * 1.7f, holdMillis = 1000)
        Journey.waitUntil("row moved") { titles(list) != loaded - loaded[1] }
        val shown = titles(list)
        assertEquals((loaded - loaded[1]).sorted(), shown.sorted())

        main.tap(R.id.btnWatchAll)
        val player = shadowOf(main).nextStartedActivity
        val played = VideoActivityArgs.fromBundle(player.extras!!).media.mediaSources.map { it.mediaTitle.toString() }
        assertEquals(shown, played)
    }

    /** The titles in the rows, in the order shown. */
    private fun titles(list: RecyclerView) = (list.adapter as WatchLaterAdapter).currentList.map { it.title }

    /** A finger put down on [list], held [holdMillis], moved in small steps and lifted. */
    private fun gesture(list: RecyclerView, fromX: Float, toX: Float, fromY: Float, toY: Float, holdMillis: Long = 0) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) =
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { list.dispatchTouchEvent(it); it.recycle() }
        send(MotionEvent.ACTION_DOWN, fromX, fromY)
        Journey.advance(holdMillis)
        val steps = 10
        for (i in 1..steps + 3) {
            val f = minOf(i, steps).toFloat() / steps
            send(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * f, fromY + (toY - fromY) * f)
            Journey.advance(50)
        }
        send(MotionEvent.ACTION_UP, toX, toY)
        Journey.advance(1000)
    }
}
