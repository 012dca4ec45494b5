/*
 * Checks the PIN authorization screen opened from the Profile tab, judging each submitted code by
 * the toast text it produces.
 */
package com.velreren.android.flixify

import android.widget.EditText
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.Journey.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Device PIN login, opened from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PinLoginTest {

    @After
    fun end() = Journey.end()

    @Test
    fun aPendingCodeAuthorizesOnceAndWrongCodesGiveTheirError() {
        val activity = Journey.signIn()
        ProfileTab.openEntry(activity, R.id.tvMenuPinLogin)
        // Types the code into the field, taps authorize and waits until the latest toast equals
        // the expected answer. Each call sees the field and toast left by the call before it.
        fun send(code: String, answer: String) {
            activity.type(R.id.etSearchRequests, code)
            activity.tap(R.id.mbAuthorizePin)
            waitUntil(answer) { ShadowToast.getTextOfLatestToast() == answer }
        }

        // The calls run in order: a four-digit code gets the format message, an unknown six-digit
        // code is not known, the pending code succeeds, and sending it again is refused.
        send("4829", "Please put correct number code to pin field")
        send("111111", "This code is not known")
        send("482913", "Pin authorized successful")
        // A successful authorization leaves the field empty.
        assertEquals("", activity.view<EditText>(R.id.etSearchRequests).text.toString())
        send("482913", "This code was already used")
    }
}
