/*
 * Tests the film download flow from the quality dialog through the system DownloadManager to the
 * Downloads tab. openQualityDialog signs in, opens the film from watch later, grants storage
 * permission and taps Download; queued finds the request that the app handed to the
 * DownloadManager shadow, and complete plays the manager's part by marking the request successful
 * and broadcasting completion. The database row for f104 is read between steps to follow its
 * status from downloading to finished, and then to no row at all after a swipe delete.
 */
package com.velreren.android.flixify

import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.type.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The film's download qualities in order, and Downloads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class DownloadsTest {

    @After
    fun end() = Journey.end()

    @Test
    fun filmQualitiesAreOfferedHighestFirst() {
        val dialog = openQualityDialog()
        val items = dialog.listView.adapter
        // Items are compared in adapter order, so the test fails if the qualities come in any
        // other order.
        assertEquals(listOf("1080p", "720p", "480p"), (0 until items.count).map { items.getItem(it).toString() })
    }

    @Test
    fun downloadIsQueuedFinishedListedAndDeleted() {
        val dialog = openQualityDialog()
        // Position 1 is the second item, 720p, given the order asserted in the first test; the
        // queued address is therefore expected to end in /f104/720.mp4.
        dialog.listView.performItemClick(null, 1, 1)
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        val (id, request) = queued("/f104/720.mp4")
        Journey.waitUntil("saved as downloading") { stored()?.status == DownloadStatus.DOWNLOADING }

        // No download runs in the test, so a file is written at the request's destination: the
        // delete later then has a file to remove, and file.exists() can turn false.
        val file = File(shadowOf(request).destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(136)) }
        complete(id, request)
        val notifications = shadowOf(Journey.app.getSystemService(NotificationManager::class.java))
        // The FINISHED status and exactly one notification must both hold at the same time.
        Journey.waitUntil("finished and notified") { stored()?.status == DownloadStatus.FINISHED && notifications.size() == 1 }

        // The activity was stored as the dialog's owner in openQualityDialog, so it is read back
        // here.
        val main = dialog.ownerActivity ?: error("no activity")
        main.view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.downloadsNav
        Journey.waitUntil("listed") { (main.find<RecyclerView>(R.id.rvDownloads)?.adapter?.itemCount ?: 0) == 1 }
        val list = main.view<RecyclerView>(R.id.rvDownloads)
        assertTrue(Journey.withText(Journey.row(list, 0), "Copper Sky").isNotEmpty())
        // The swipe brings up a confirmation dialog, and its positive button confirms the delete.
        swipeLeft(list, Journey.row(list, 0))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        // The delete must both empty the list and remove the file from disk; after that the
        // database holds no row for f104.
        Journey.waitUntil("deleted") { list.adapter!!.itemCount == 0 && !file.exists() }
        assertEquals(null, stored())
    }

    private fun openQualityDialog(): AlertDialog {
        val main = openFromWatchLater(Journey.signIn(), 0)
        shadowOf(Journey.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.tap(R.id.tvDownload)
        Journey.waitUntil("quality dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // setOwnerActivity keeps main on the dialog, so the download test can reach the activity
        // through ownerActivity.
        return (ShadowDialog.getLatestDialog() as AlertDialog).apply { setOwnerActivity(main) }
    }

    /**
     * Runs the DAO query on the IO dispatcher and blocks until it returns; null means no row is
     * stored for f104.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { DatabaseApi.db.movieDao().getByMovieById("f104") }

    /** A user's swipe from right to left across [row]. */
    private fun swipeLeft(list: RecyclerView, row: View) {
        // The gesture runs along the row's vertical centre; row.top is relative to the list, which
        // is the view receiving the events.
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Every event shares the down time start and is stamped 10 ms per step after it, then
        // recycled once the list has handled it.
        fun send(action: Int, x: Float, step: Int) =
            MotionEvent.obtain(start, start + step * 10L, action, x, y, 0).also { list.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, list.width * 0.9f, 0)
        // Ten moves take x from 0.9 to 0.0 of the list width in steps of 0.09: for a list 1000 px
        // wide, from 900 px down to 0.
        for (step in 1..10) send(MotionEvent.ACTION_MOVE, list.width * (0.9f - step * 0.09f), step)
        send(MotionEvent.ACTION_UP, 0f, 11)
        // Advances 2000 ms of clock so that whatever the swipe sets off has time to run before the
        // caller looks for the dialog.
        Journey.advance(2000)
    }
}

/** The request queued with the system DownloadManager whose address ends with [suffix]. */
internal fun queued(suffix: String): Pair<Long, DownloadManager.Request> {
    val manager = shadowOf(Journey.app.getSystemService(DownloadManager::class.java))
    var found: Pair<Long, DownloadManager.Request>? = null
    Journey.waitUntil("queued $suffix") {
        // Ids 0 to 50 are scanned on each pass of the wait because the id the manager assigned is
        // not known here; found is written from inside the lambda so the match outlives it.
        found = (0L..50L).mapNotNull { id -> manager.getRequest(id)?.let { id to it } }
            .firstOrNull { shadowOf(it.second).uri.toString().endsWith(suffix) }
        found != null
    }
    return found!!
}

/** The system DownloadManager's end of [request]: its status set, then its broadcast sent. */
internal fun complete(id: Long, request: DownloadManager.Request) {
    // The status is set first, so anything handling the broadcast finds the request already
    // successful.
    shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
    Journey.app.sendBroadcast(
        Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(Journey.app.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
    )
    Journey.idle()
}
