/*
 * Builds SplashActivity through create, start and resume with no session set up, and checks that
 * the first activity it starts is AuthActivity.
 */
package com.velreren.android.flixify

import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun withoutASessionTheStartOpensSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, next.component?.className)
    }
}
