/*
 * Checks MainActivity's frame in one pass. The update panel is closed by its back button, and each
 * bottom-navigation item must bring up its fragment. The back-press exit rule is then timed on the
 * looper clock. A first press shows the press-again toast, and a press 2.5 s later does not finish
 * the activity. A third press 1 s after that does finish it.
 */
package com.velreren.android.flixify

import android.view.View
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.downloads.DownloadsFragment
import com.velreren.android.flixify.screens.main.explore.main.ExploreMainFragment
import com.velreren.android.flixify.screens.main.home.HomeFragment
import com.velreren.android.flixify.screens.main.lists.main.ListMainFragment
import com.velreren.android.flixify.screens.main.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The main screen's bottom navigation, update panel and back-twice exit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MainScreenTest {

    @After
    fun end() = Journey.end()

    @Test
    fun bottomNavigationUpdatePanelAndBackTwiceToLeave() {
        val main = Journey.signIn() as MainActivity
        Journey.waitUntil("update panel") { main.find<View>(R.id.clUpdateLayout) != null }
        main.tap(R.id.layoutUpdateBtnBack)
        assertNull(main.find<View>(R.id.clUpdateLayout))

        val tabs = listOf(
            R.id.exploreFragment to ExploreMainFragment::class.java,
            R.id.listMainFragment to ListMainFragment::class.java,
            R.id.downloadsNav to DownloadsFragment::class.java,
            R.id.profileFragment to ProfileFragment::class.java,
            R.id.homeFragment to HomeFragment::class.java
        )
        for ((item, screen) in tabs) {
            tap(main.view<View>(R.id.bottomNavigation).findViewById(item))
            Journey.waitUntil(screen.simpleName) { screen.isInstance(main.getCurrentFragment()) }
        }

        val leave = main.getString(R.string.press_back_again_to_exit)
        Thread.sleep(300) // screens ignore a back press within 200 ms (real time) of their making
        main.onBackPressed()
        Journey.waitUntil("toast") { ShadowToast.getTextOfLatestToast() == leave }
        Journey.advance(2500)
        // At 2.5 s after the first press, this press must not finish. It then acts as a new first
        // press, since the next press 1 s later exits.
        main.onBackPressed()
        Journey.idle()
        assertFalse(main.isFinishing)
        Journey.advance(1000)
        main.onBackPressed()
        Journey.idle()
        assertTrue(main.isFinishing)
    }
}
