package com.velreren.android.flixify

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.screens.splash.SplashActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.server.MediaServer
import java.time.Duration

/**
 * What the journey tests share: one media server for the test JVM, the app started as the host
 * starts it, the activities it opens followed, the main looper and its clock run, views found,
 * tapped and typed into.
 */
object Journey {

    /** Started once: the app's repositories keep the API client that they first got. */
    val server: MediaServer.Running by lazy {
        MediaServer.start(0).also { System.setProperty(FlixifyApi.SERVER_URL_PROPERTY, it.baseUrl()) }
    }

    val app: App get() = ApplicationProvider.getApplicationContext()

    /**
     * Fresh server state, the app pointed at it, and what a device gives and Robolectric does not.
     * The app's database outlives each test's app in this JVM: it starts empty, as on a new install.
     */
    fun useServer() {
        server.reset()
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { DatabaseApi.db.clearAllTables() }
        FlixifyApi.init()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        shadowOf(app).grantPermissions(
            android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.WAKE_LOCK, android.Manifest.permission.RECEIVE_BOOT_COMPLETED
        )
    }

    private val built = mutableListOf<ActivityController<out Activity>>()

    /**
     * Ends the activities that the test built, as the host ends a closed app's, while this test's
     * app is still set up: their windows and work stop before the next test's app is set up and
     * before the server forgets their session, and what they still had under way lands on their
     * ended screens. Each journey test class calls it after each test.
     */
    fun end() {
        built.forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        built.clear()
        Thread.sleep(300)
        runCatching { idle() }
    }

    /** Builds and sets up an activity as the host does; the next test's start ends it. */
    fun <A : Activity> build(type: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().also { built += it; idle() }

    /** Recreates [activity] as the host does on a rotation, with what it retains; returns the new one. */
    fun recreate(activity: Activity): Activity =
        built.single { it.get() === activity }.recreate().get().also { idle() }

    /** Starts the launcher activity and follows the activities it starts. */
    fun start(): Activity = follow(build(SplashActivity::class.java).get())

    /** Builds each activity that [from] (and then each one after it) starts; returns the last. */
    fun follow(from: Activity): Activity {
        var activity = from
        idle()
        var next: Intent? = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        while (next != null) {
            if (next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 || activity.isFinishing) activity.finish()
            activity = open(next)
            next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
        return activity
    }

    /** Builds the activity that [intent] names, as the host does. */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return build(type, intent).get()
    }

    /** Runs what the main thread has queued now. */
    fun idle() = ShadowLooper.idleMainLooper()

    /** Moves the main looper's clock, running what was posted with a delay. */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [condition] holds, while work on other threads goes on in real time. */
    fun waitUntil(what: String = "condition", seconds: Int = 30, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            advance(50)
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The roots a user sees: the activity's window and any dialog, sheet or popup over it. */
    fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }

    fun <T : View> Activity.find(id: Int): T? =
        roots(this).asReversed().firstNotNullOfOrNull { root -> root.findViewById<T>(id)?.takeIf { it.isShown } }

    fun <T : View> Activity.view(id: Int): T =
        find<T>(id) ?: error("no view ${resources.getResourceEntryName(id)} shown on ${javaClass.simpleName}")

    /** Every shown view under [root] whose text is [text]. */
    fun withText(root: View, text: String): List<TextView> = when {
        !root.isShown -> emptyList()
        root is TextView && root.text.toString() == text -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    fun Activity.text(text: String): TextView =
        roots(this).asReversed().firstNotNullOfOrNull { withText(it, text).firstOrNull() }
            ?: error("no \"$text\" shown on ${javaClass.simpleName}")

    /** A tap as a user gives it, past the throttles that the screens put on clicks. */
    fun tap(view: View) {
        assertTrue("${view} is not shown", view.isShown)
        advance(1000)
        view.performClick()
        idle()
    }

    fun Activity.tap(id: Int) = tap(view<View>(id))

    fun type(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        idle()
    }

    fun Activity.type(id: Int, text: String) = type(view(id), text)

    /**
     * The row of [list] at [position], scrolled into view as a user scrolls and laid out by the
     * window; where its screen's layout leaves the list no height, the list is laid out at a
     * phone's size and the row taken before the window lays it out again.
     */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        advance(50)
        list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        list.scrollToPosition(position)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(list.width.coerceAtLeast(1080), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height.coerceAtLeast(1920), View.MeasureSpec.EXACTLY)
        )
        list.layout(list.left, list.top, list.left + list.measuredWidth, list.top + list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)?.itemView
        idle()
        return row ?: error("row $position is not laid out")
    }

    /**
     * Signs in on the sign-in screen, picks [profile] among the account's profiles, passes the
     * storage-permission screen by Skip and returns the MainActivity reached.
     */
    fun signIn(email: String = "demo@example.com", password: String = "secret123", profile: String = "Demo"): Activity {
        useServer()
        var activity = start()
        activity.type(R.id.etEmail, email)
        activity.type(R.id.etPassword, password)
        activity.tap(R.id.btnLogin)
        waitUntil("sign-in") { shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing }
        activity = follow(activity)
        waitUntil("profiles") { withText(activity.window.decorView, profile).isNotEmpty() }
        tap((activity.text(profile).parent as View).findViewById(R.id.cvAvatar))
        waitUntil("profile chosen") { shadowOf(activity).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null }
        activity = follow(activity)
        activity.find<View>(R.id.btnSkip)?.let {
            tap(it)
            activity = follow(activity)
        }
        return activity
    }

    /** The server's answer to GET [path] in the app's session, read past the app's HTTP cache. */
    fun serverGet(path: String): String {
        val connection = java.net.URL(server.baseUrl() + path).openConnection()
        connection.setRequestProperty("Cookie", AuthManager.cookie.joinToString("; ") { "${it.name()}=${it.value()}" })
        return connection.getInputStream().bufferedReader().use { it.readText() }
    }

    /** A second tap on a button whose clicks are throttled on real time (Rx): waits the throttle out first. */
    fun tapAgain(view: View) {
        Thread.sleep(500)
        tap(view)
    }

    /** Fails unless [view] is laid out with a height and, once scrolled to as a user scrolls, lies whole inside its window. */
    fun assertOnScreen(view: View, name: String) {
        idle()
        assertTrue("$name has no height", view.isShown && view.height > 0)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        advance(500)
        val seen = Rect()
        assertTrue("$name lies outside the window", view.getGlobalVisibleRect(seen) && seen.height() == view.height)
    }

    /** The shown view with [id] that lies on the screen, where pagers keep their neighbouring pages beside it. */
    fun <T : View> Activity.onScreen(id: Int): T {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        // the last one drawn is on top
        @Suppress("UNCHECKED_CAST")
        return found.last { v -> IntArray(2).also { v.getLocationOnScreen(it) }[0] == 0 && v.getGlobalVisibleRect(Rect()) } as T
    }

    /**
     * Lets what moves on the window's draws (a pager's scroll, a drawer's slide) run to its end: the
     * clock moved and the window drawn, as the host draws each frame.
     */
    fun Activity.settle() = repeat(2) {
        advance(1000)
        val decor = window.decorView
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
    }
}

/** Waits until the view [id] is shown on this activity, then taps it. */
fun Activity.tapWhenShown(id: Int) = with(Journey) {
    waitUntil(resources.getResourceEntryName(id)) { find<View>(id) != null }
    tap(id)
}

/** The server's answer to a call of the app's own API client, waited for. */
fun <T> Journey.await(call: () -> kotlinx.coroutines.Deferred<T>): T = kotlinx.coroutines.runBlocking { call().await() }

/**
 * A finger put down at ([x], [y]) on [on] (in its coordinates), moved by ([dx], [dy]) in steps and
 * lifted; with [hold] it first rests there for a long press.
 */
fun Journey.drag(on: View, x: Float, y: Float, dx: Float, dy: Float, hold: Boolean = false) {
    val down = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, fx: Float, fy: Float) {
        val event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, fx, fy, 0)
        on.dispatchTouchEvent(event)
        event.recycle()
    }
    send(android.view.MotionEvent.ACTION_DOWN, x, y)
    advance(if (hold) 800 else 20)
    for (step in 1..10) {
        send(android.view.MotionEvent.ACTION_MOVE, x + dx * step / 10, y + dy * step / 10)
        Thread.sleep(30) // a finger's moves come frames apart in real time too, where lists diff their rows
        advance(30)
    }
    Thread.sleep(100)
    advance(30)
    send(android.view.MotionEvent.ACTION_UP, x + dx, y + dy)
    advance(1000)
}

/** The page that [pager] has selected: its pages lie side by side, one pager width apart. */
fun Journey.currentPage(pager: androidx.viewpager.widget.ViewPager): View? =
    (0 until pager.childCount).map(pager::getChildAt).firstOrNull { it.left == pager.currentItem * pager.width }
