/*
 * Drives the sign-in screen on a phone-sized configuration to the forgot-password form, submits an
 * email and checks that the link-sent panel is on screen with the app's own message. Each step
 * waits for the view that the next step needs, and Journey.end runs after the test.
 */
package com.velreren.android.flixify

import android.view.View
import android.widget.TextView
import com.velreren.android.flixify.Journey.assertOnScreen
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After a good submit, the forgot-password screen shows its "link sent" panel on a phone. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AuthLayoutTest {

    @After
    fun end() = Journey.end()

    @Test
    fun forgotPasswordShowsTheLinkSentPanel() {
        Journey.useServer()
        val auth = Journey.start()
        auth.tap(R.id.tvForgotPassword)
        // The email field only exists once the forgot-password form is shown, so typing before
        // this wait would find no view.
        Journey.waitUntil("forgot password") { auth.find<View>(R.id.etEmailForgot) != null }
        auth.type(R.id.etEmailForgot, "demo@example.com")
        auth.tap(R.id.btnSubmit)
        Journey.waitUntil("link sent") { auth.find<View>(R.id.clRecoveryLinkSentLayout) != null }
        // The panel is checked after a further 500 ms of clock, not at the moment it first exists.
        Journey.advance(500)
        assertOnScreen(auth.view(R.id.clRecoveryLinkSentLayout), "link-sent panel")
        // The text is compared with the string resource rather than a literal, so the check
        // follows the app's own wording and locale.
        assertEquals(auth.getString(R.string.auth_link_sent_message), auth.view<TextView>(R.id.textView5).text.toString())
    }
}
