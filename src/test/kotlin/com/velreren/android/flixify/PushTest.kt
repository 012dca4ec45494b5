/*
 * Checks push registration and push delivery. The first test waits for PushyManager to report the
 * device registered, confirms through FlixifyApi that the server knows the token, logs out through
 * the Profile menu, and expects the token to be gone after a sign-in made through the API alone.
 * The second test sends broadcasts shaped like the SDK's through push and reads the posted
 * notifications from Robolectric's NotificationManager shadow.
 */
package com.velreren.android.flixify

import android.app.NotificationManager
import android.content.Intent
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.managers.PushyManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import kotlinx.coroutines.runBlocking
import me.pushy.sdk.Pushy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device's push registration through the push service's stand-in and the media server, and a
 * push delivered as the push SDK delivers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PushTest {

    @After
    fun end() = Journey.end()

    @Test
    fun signingInRegistersTheDeviceAndLogoutUnregistersIt() = runBlocking {
        var activity = Journey.signIn()
        Journey.waitUntil("registration") { PushyManager.isDeviceRegisteredOnServerForPushy }
        // The token the push SDK holds for this app; the server calls below use it.
        val token = Pushy.getDeviceCredentials(Journey.app).token
        // the server's device list holds the token: removing it answers 204 (then it is put back)
        assertEquals(204, FlixifyApi.mainApi.unregisterDeviceForPushes(token).await().code())
        assertEquals(204, FlixifyApi.mainApi.registerDeviceForPushes(token).await().code())

        activity.tap(R.id.profileFragment)
        activity.tap(R.id.tvMenuLogout)
        // button1 is the positive button of the logout confirmation dialog.
        activity.tap(android.R.id.button1)
        Journey.waitUntil("the sign-in screen") { shadowOf(Journey.app).peekNextStartedActivity() != null }
        activity = Journey.follow(activity)
        assertTrue(activity is AuthActivity)

        // A sign-in through the API alone must not register the token again, so unregistering it
        // now answers 404.
        FlixifyApi.authApi.login("demo@example.com", "secret123").await()
        assertEquals(404, FlixifyApi.mainApi.unregisterDeviceForPushes(token).await().code())
    }

    @Test
    fun aPushPostsANotificationThatOpensItsFilmAndAMalformedOnePostsNothing() {
        val activity = Journey.signIn()
        val notifications = shadowOf(Journey.app.getSystemService(NotificationManager::class.java))

        push("""{"id": "f101", "topic": "video_request", "type": "movie", "message": "The Glass Harbor is here"}""")
        // single fails unless exactly one notification was posted.
        val posted = notifications.allNotifications.single()
        push("""{"id": "f102", "topic": "video_request", "type": """)
        // The truncated JSON must post nothing, so the count stays at one.
        assertEquals(1, notifications.allNotifications.size)

        // The notification's PendingIntent is opened through its saved intent, and that page must
        // show the film's title.
        val page = Journey.open(shadowOf(posted.contentIntent).savedIntent)
        Journey.waitUntil("the film's page") { runCatching { page.text("The Glass Harbor") }.isSuccess }
        activity.finish()
    }

    /** The broadcast that the push SDK sends for a push whose data is {"message": [message]}. */
    private fun push(message: String) {
        // The action and package address the app's push receiver. The message goes in twice, as a
        // plain extra and inside the __json map.
        Journey.app.sendBroadcast(
            Intent("pushy.me").setPackage(Journey.app.packageName)
                .putExtra("message", message)
                .putExtra("__json", com.google.gson.Gson().toJson(mapOf("message" to message)))
        )
        Journey.idle()
    }
}
