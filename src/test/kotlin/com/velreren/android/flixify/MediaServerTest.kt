/*
 * Calls the app's API client directly, with no screen, against the media server that
 * Journey.useServer resets before each test. One test checks a failed and a good login through
 * AuthManager.isAuthorized, then profile names and a page of films. The other plants a session the
 * server does not know and expects the 401 to clear authorization.
 */
package com.velreren.android.flixify

import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.managers.AuthManager
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's own client, pointed by its setting at the media service's stand-in on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class MediaServerTest {

    @Before
    fun useServer() = Journey.useServer()

    @Test
    fun signsInAndReadsProfilesAndFilms() = runBlocking {
        val refused = FlixifyApi.authApi.login("demo@example.com", "wrong-password").await()
        assertFalse(refused.isSuccessful)
        assertFalse(AuthManager.isAuthorized)

        val login = FlixifyApi.authApi.login("demo@example.com", "secret123").await()
        assertTrue(login.isSuccessful)
        assertTrue(AuthManager.isAuthorized)

        val profiles = FlixifyApi.mainApi.getProfilesList().await()
        assertEquals(listOf("Demo", "Kids", "Teen"), profiles.body()!!.items.map { it.name })

        // The page holds 30 films, while the count is 34, so getEntityCount is the catalogue's
        // total, not the page's.
        val films = FlixifyApi.mainApi.getFilms("trending", 1, "", 1913, 2100, 0f, 10f, "").await()
        assertEquals(30, films.getElements().size)
        assertEquals(34L, films.getEntityCount())
    }

    @Test
    fun aSessionTheServerRefusesIsDropped() = runBlocking {
        AuthManager.saveCookie(listOf(Cookie.Builder().domain("127.0.0.1").name("session").value("unknown").build()))
        assertTrue(AuthManager.isAuthorized)

        val refused = FlixifyApi.mainApi.getProfilesList().await()
        assertEquals(401, refused.code())
        assertFalse(AuthManager.isAuthorized)
    }
}
