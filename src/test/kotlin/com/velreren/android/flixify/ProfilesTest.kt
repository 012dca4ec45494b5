/*
 * Tests the profile picker shown at first sign-in and the create, edit and delete flow for
 * profiles, checking each outcome against the server's JSON read through Journey.serverGet.
 * whoIsWatching signs in through the login form and returns the FirstLoginActivity once its
 * profile list has loaded. profiles and profile parse account/profiles and look one up by name.
 * tapProfile, fillIn, pickAvatar and backOnTheList drive the form and the list. The manage test
 * calls them in a fixed order: fill in, pick an avatar, save, then wait for the list before
 * tapping the next profile.
 */
package com.velreren.android.flixify

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.text
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.first.FirstLoginActivity
import com.velreren.android.flixify.screens.permission.PermissionActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Picking a profile at first sign-in, and managing profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ProfilesTest {

    @After
    fun end() = Journey.end()

    /** Signs in as demo and returns the "Who is watching?" screen with its profiles listed. */
    private fun whoIsWatching(): Activity {
        Journey.useServer()
        val auth = Journey.start()
        auth.type(R.id.etEmail, "demo@example.com")
        auth.type(R.id.etPassword, "secret123")
        auth.tap(R.id.btnLogin)
        // Only the start of the next activity is awaited here; follow then switches to it.
        Journey.waitUntil("sign-in") { shadowOf(auth).peekNextStartedActivity() != null }
        val first = Journey.follow(auth)
        // A first sign-in must land on FirstLoginActivity, not on the main screen.
        assertEquals(FirstLoginActivity::class.java, first.javaClass)
        // The appearance of Teen is what tells the wait that the profile list has loaded.
        Journey.waitUntil("profiles") { Journey.withText(first.window.decorView, "Teen").isNotEmpty() }
        return first
    }

    /**
     * Re-reads the server's profile list on every call, so each assertion sees current server
     * state; items holds one object per profile.
     */
    private fun profiles() = JsonParser.parseString(Journey.serverGet("account/profiles")).asJsonObject
        .getAsJsonArray("items").map { it.asJsonObject }

    /**
     * Matches the name exactly and returns null when no profile has it, which the delete checks
     * rely on.
     */
    private fun profile(name: String): JsonObject? = profiles().firstOrNull { it["name"].asString == name }

    /**
     * Finds the view showing the name, takes its parent row and taps the cvAvatar card in that
     * row, so the name view must sit directly inside the row.
     */
    private fun tapProfile(activity: Activity, name: String) = tap((activity.text(name).parent as View).findViewById(R.id.cvAvatar))

    @Test
    fun firstSignInPicksAProfileOnTheServerAndThePermissionScreenLeadsToMain() {
        val first = whoIsWatching()
        // A fresh account lists three profiles, Demo, Kids and Teen; text fails if any of these
        // names is missing.
        assertEquals(3, first.view<RecyclerView>(R.id.rvProfiles).adapter!!.itemCount)
        listOf("Demo", "Kids", "Teen").forEach { first.text(it) }

        tapProfile(first, "Kids")
        // A start recorded on the application shows the choice went through, and the server's
        // current profile is then checked.
        Journey.waitUntil("profile chosen") { shadowOf(Journey.app).peekNextStartedActivity() != null }
        val current = JsonParser.parseString(Journey.serverGet("account/api")).asJsonObject
        assertEquals("Kids", current.getAsJsonObject("profile")["name"].asString)

        val permission = Journey.follow(first)
        assertEquals(PermissionActivity::class.java, permission.javaClass)
        permission.tap(R.id.btnGivePermission)
        // Robolectric records the permission request instead of showing a dialog, so the test
        // grants the permission and feeds the result back by hand.
        val request = shadowOf(permission).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        shadowOf(Journey.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The grant is delivered straight to onRequestPermissionsResult, and idle lets the
        // activity act on it before the next start is read.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Journey.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(permission).nextStartedActivity.component?.className)

        // A second PermissionActivity checks that the skip button also leads to MainActivity.
        val again = Journey.open(Intent(Journey.app, PermissionActivity::class.java))
        again.tap(R.id.btnSkip)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    /** Chooses the avatar at [position] of the avatar picker (after none, empty and a separator: animals, males, females). */
    private fun pickAvatar(activity: Activity, position: Int) {
        // The avatar picker is opened through the change-avatar scrim.
        Journey.tapAgain(activity.view(R.id.clChangeAvatarScrim))
        val avatars = activity.view<RecyclerView>(R.id.rvAll)
        // Waits until the list is long enough to contain position before taking that row.
        Journey.waitUntil("avatars") { (avatars.adapter?.itemCount ?: 0) > position }
        tap(Journey.row(avatars, position))
        Journey.waitUntil("back on the form") { activity.find<View>(R.id.btnSave) != null }
    }

    /** Waits for the manage list (not the form, whose name field holds the same text) listing [name]. */
    private fun backOnTheList(activity: Activity, name: String) = Journey.waitUntil("$name listed") {
        // Both checks are needed: btnDone present with no btnSave means the list is showing, not
        // the form.
        activity.find<View>(R.id.btnDone) != null && activity.find<View>(R.id.btnSave) == null &&
            Journey.withText(activity.window.decorView, name).isNotEmpty()
    }

    private fun fillIn(activity: Activity, name: String, type: Int) {
        // Types the name, selects the type by spinner index, then advances Journey's clock by 100
        // ms before the next step.
        activity.type(R.id.etProfileName, name)
        activity.view<Spinner>(R.id.sProfileType).setSelection(type)
        Journey.advance(100)
    }

    @Test
    fun manageProfilesCreatesEditsAndDeletesOnTheServer() {
        val activity = whoIsWatching()
        activity.tap(R.id.btnManagerProfiles)
        Journey.waitUntil("manage list") { Journey.withText(activity.window.decorView, activity.getString(R.string.profile_add_profile)).isNotEmpty() }
        // The add entry is a profile row labelled with the add-profile string, so tapProfile opens
        // an empty form.
        tapProfile(activity, activity.getString(R.string.profile_add_profile))

        // Saving with an empty name must set an error on the name field.
        activity.tap(R.id.btnSave)
        assertNotNull(activity.view<TextInputLayout>(R.id.tilProfileName).error)
        // Kids is already a profile name, so saving must keep the error and the server must still
        // list three profiles.
        fillIn(activity, "Kids", 0)
        Journey.tapAgain(activity.view(R.id.btnSave))
        assertNotNull(activity.view<TextInputLayout>(R.id.tilProfileName).error)
        assertEquals(3, profiles().size)

        // Spinner index 2 and avatar position 11 must reach the server as type teens and avatar
        // female1.
        fillIn(activity, "Guest", 2)
        pickAvatar(activity, 11)
        Journey.tapAgain(activity.view(R.id.btnSave))
        Journey.waitUntil("created") { profile("Guest") != null }
        assertEquals("teens", profile("Guest")!!["type"].asString)
        assertEquals("female1", profile("Guest")!!["avatar"].asString)

        backOnTheList(activity, "Guest")
        tapProfile(activity, "Guest")
        // Editing Guest with index 1 and avatar position 4 must rename it and store kids and
        // animal2.
        fillIn(activity, "Visitor", 1)
        pickAvatar(activity, 4)
        activity.tap(R.id.btnSave)
        Journey.waitUntil("edited") { profile("Visitor") != null }
        assertEquals("kids", profile("Visitor")!!["type"].asString)
        assertEquals("animal2", profile("Visitor")!!["avatar"].asString)

        backOnTheList(activity, "Visitor")
        tapProfile(activity, "Visitor")
        // Answering no must leave the profile on the server after 500 ms of clock.
        activity.tap(R.id.btnDelete)
        tap(activity.text(activity.getString(R.string.no)))
        Journey.advance(500)
        assertNotNull(profile("Visitor"))
        // Answering yes removes it; because Guest was renamed to Visitor, neither name remains
        // afterwards.
        Journey.tapAgain(activity.view(R.id.btnDelete))
        tap(activity.text(activity.getString(R.string.yes)))
        Journey.waitUntil("deleted") { profile("Visitor") == null }
        assertNull(profile("Guest"))
    }
}
