/*
 * Checks logout from the Profile tab on both sides. accountStatus asks the server about a session
 * with a bare cookie, outside the app's client. One test answers No, then Yes. The other cancels
 * the dialog and checks that it stays closed after a trip to Settings and back.
 */
package com.velreren.android.flixify

import android.view.View
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.tapAgain
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.Journey.waitUntil
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Logout from the Profile tab, with its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class LogoutTest {

    @After
    fun end() = Journey.end()

    /** The server's answer to the account call made with [session]: 200 while it lasts, 401 once ended. */
    private fun accountStatus(session: String): Int =
        (URL(Journey.server.baseUrl() + "account/api").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Cookie", "session=$session") }.responseCode

    @Test
    fun noKeepsTheSessionAndYesEndsItAndOpensSignIn() {
        val main = Journey.signIn()
        // The value is kept so this same session can be checked on the server after the app logs
        // out.
        val session = AuthManager.cookie.first { it.name() == "session" }.value()
        ProfileTab.open(main)

        main.tap(R.id.tvMenuLogout)
        tap(main.text("No"))
        assertEquals(200, accountStatus(session))
        assertTrue(AuthManager.isAuthorized)

        // After the earlier tap, the menu entry's real-time throttle must be waited out.
        tapAgain(main.view(R.id.tvMenuLogout))
        tap(main.text("Yes"))
        waitUntil("logout") { main.isFinishing }
        // Logout finishes MainActivity. follow builds what it started, which must be sign-in with
        // its login button shown.
        val signIn = Journey.follow(main)
        assertTrue(signIn is AuthActivity)
        signIn.view<View>(R.id.btnLogin)
        assertEquals(401, accountStatus(session))
    }

    @Test
    fun aCancelledLogoutDialogStaysClosedAfterAnotherScreen() {
        val main = Journey.signIn()
        ProfileTab.openEntry(main, R.id.tvMenuLogout)
        // Cancelling closes the dialog without either answer.
        ShadowDialog.getLatestDialog().cancel()
        Journey.idle()
        main.tap(R.id.tvMenuSettings)
        waitUntil("settings") { main.find<View>(R.id.tvMenuLogout) == null }
        Thread.sleep(300) // screens ignore a back press within 200 ms (real time) of their making
        main.onBackPressed()
        waitUntil("profile menu") { main.find<View>(R.id.tvMenuLogout) != null }
        Journey.idle()
        // Coming back to the profile menu must not reopen the cancelled dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
