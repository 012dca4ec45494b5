/*
 * Checks MainActivity's in-app update panel. Once the panel shows, its button is tapped, and the
 * queued .apk download is completed. Then an AlertDialog with the ready message naming the app
 * must show.
 */
package com.velreren.android.flixify

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** MainActivity's in-app update panel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class InAppUpdateTest {

    @After
    fun end() = Journey.end()

    @Test
    fun updatePanelQueuesTheApkAndAnnouncesItReady() {
        val main = Journey.signIn()
        Journey.waitUntil("update panel") { main.find<View>(R.id.clUpdateLayout) != null }
        main.tap(R.id.btnUpdateApp)
        val (id, request) = queued(".apk")
        complete(id, request)
        Journey.waitUntil("ready alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // Journey.text fails unless a shown view carries exactly this formatted text, so this
        // lookup is the check.
        main.text(main.getString(R.string.downloads_update_ready_message, main.getString(R.string.app_name)))
    }
}
