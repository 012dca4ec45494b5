/*
 * Robolectric tests that drive the signed-in app through Journey and check how the screens react
 * to events from outside: the server dropping every session, the build's version name, and the
 * network going away and coming back while a download is stored. Each test signs in, taps through
 * the UI and polls until the expected state appears rather than sleeping a fixed time.
 * Journey.end() runs after every test. The download test reads the database through stored() and
 * switches the network through connection().
 */
package com.velreren.android.flixify

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.screens.auth.AuthActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** The end of a session, the return of the connection and the app's version, joined to the screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AppJoinsTest {

    /**
     * JUnit runs this after every test, whether it passed or failed, so the journey a test started
     * is always ended before the next test.
     */
    @After
    fun end() = Journey.end()

    @Test
    fun aSessionTheServerEndsOpensTheSignInScreenAtTheNextCall() {
        // A var, because the check below runs against the activity started after the session ends.
        var activity = Journey.signIn()
        Journey.server.reset() // the server forgets every session
        // Opening the profile tab is the next call to the server after the reset.
        activity.tap(R.id.profileFragment)
        // peekNextStartedActivity leaves the started intent queued, so follow can still pick it
        // up.
        Journey.waitUntil("the sign-in screen") { shadowOf(Journey.app).peekNextStartedActivity() != null }
        // The later checks then run against the screen that was started, not the old one.
        activity = Journey.follow(activity)
        assertTrue(activity is AuthActivity)
        // Finding the email field confirms that the sign-in form is on screen.
        activity.view<View>(R.id.etEmail)
    }

    @Test
    fun theProfileTabShowsTheVersionFromBuildConfig() {
        val activity = Journey.signIn()
        activity.tap(R.id.profileFragment)
        // The expected text is built from BuildConfig, so the test holds for any version name the
        // build carries.
        activity.text("Version " + BuildConfig.VERSION_NAME)
    }

    @Test
    fun theConnectionsReturnRefreshesTheDownloadsTab() {
        // Granted up front, so starting the download raises no permission request.
        shadowOf(Journey.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Journey.signIn()
        activity.tap(R.id.exploreFragment)
        val list = activity.view<RecyclerView>(R.id.rvItems)
        // Waits for more than one row before the first one is tapped.
        Journey.waitUntil("films") { (list.adapter?.itemCount ?: 0) > 1 }
        Journey.tap(Journey.row(list, 0))
        // A filled-in film name shows that the page's data has arrived.
        Journey.waitUntil("the film page") { activity.find<TextView>(R.id.tvFilmName)?.text?.isNotEmpty() == true }
        activity.tap(R.id.tvDownload)
        // android.R.id.button1 is the dialog's positive button.
        Journey.waitUntil("the quality choice") { activity.find<View>(android.R.id.button1) != null }
        activity.tap(android.R.id.button1)
        // The download counts as started once a row for it is stored.
        Journey.waitUntil("the download") { stored().isNotEmpty() }
        // single() also fails the test unless exactly one download was stored.
        val download = stored().single()
        activity.tap(R.id.downloadsNav)
        // The shadow of the system request with the stored id, so the test can set its status as
        // the download manager would.
        val request = shadowOf(shadowOf(Journey.app.getSystemService(DownloadManager::class.java)).getRequest(download.downloadId))

        // As the system does: its download manager pauses and resumes, and CONNECTIVITY_ACTION tells the app.
        // The main looper's clock stands still, so the tab's own timed refresh does not run meanwhile.
        request.setStatus(DownloadManager.STATUS_PAUSED)
        // The broadcast comes after the status change, so the app sees the paused request when it
        // reacts.
        connection(false)
        // A paused request is expected to show as IDLE in the stored row.
        waitUntilStill("paused") { stored().single().status == DownloadStatus.IDLE }
        request.setStatus(DownloadManager.STATUS_RUNNING)
        connection(true)
        // Once running again, the stored row is expected to turn back to DOWNLOADING.
        waitUntilStill("running") { stored().single().status == DownloadStatus.DOWNLOADING }
    }

    /** The stored downloads, read off the main thread as Room wants. */
    private fun stored() = Executors.newSingleThreadExecutor().submit(Callable { DatabaseApi.db.movieDao().getAll() }).get()

    /**
     * Makes the active network a Wi-Fi one in the given state and then sends the broadcast the
     * system would send.
     */
    private fun connection(on: Boolean) {
        val state = if (on) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // The network is marked available either way, and connected only when on is true.
        shadowOf(Journey.app.getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, on))
        Journey.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /** Like Journey.waitUntil, but runs only what the main thread has queued now, without moving its clock. */
    private fun waitUntilStill(what: String, condition: () -> Boolean) {
        // Measured in wall-clock time, because the main looper's clock is not moved.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            // Each pass first runs the queued main-thread work, so a condition that this work
            // meets is seen before the deadline check.
            Journey.idle()
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Gives work on other threads time to finish between checks.
            Thread.sleep(20)
        }
    }
}
