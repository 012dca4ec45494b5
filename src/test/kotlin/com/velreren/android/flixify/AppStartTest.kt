/*
 * Checks that starting the App sets up its services, and that AuthManager treats a user as signed
 * in only while a session cookie is saved.
 */
package com.velreren.android.flixify

import androidx.test.core.app.ApplicationProvider
import com.crashlytics.android.Crashlytics
import com.orhanobut.hawk.Hawk
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.managers.AuthManager
import io.fabric.sdk.android.Fabric
import okhttp3.Cookie
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Application as the host starts it, and a manager working on top of it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsItsServices() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // App.instance must refer to the same object the host created.
        assertSame(app, App.instance)
        assertTrue(Hawk.isBuilt())
        assertNotNull(FlixifyApi.authApi)
        assertNotNull(FlixifyApi.mainApi)
        // Crashlytics must be registered with Fabric during startup.
        assertNotNull(Fabric.getKit(Crashlytics::class.java))
    }

    @Test
    fun authManagerHasASessionOnlyAfterItsCookieIsSaved() {
        // This holds only if no session cookie was saved before the test began.
        assertFalse(AuthManager.isAuthorized)

        // One cookie for the local host is enough to count as authorized.
        AuthManager.saveCookie(listOf(Cookie.Builder().domain("127.0.0.1").name("session").value("s1").build()))
        assertTrue(AuthManager.isAuthorized)

        AuthManager.logout()
        // After logout the saved session no longer counts.
        assertFalse(AuthManager.isAuthorized)
    }
}
