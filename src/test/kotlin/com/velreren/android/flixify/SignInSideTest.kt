/*
 * Exercises the sign-in screen's side flows against the server that Journey.useServer starts:
 * forgot password, reset by the mailed link, and the help form with an attached file. The server's
 * mail and support lines are read from stderr. Before each test, captureServerLog replaces
 * System.err with a stream that copies every byte both to the original stderr and to an in-memory
 * buffer, and restoreStderr puts the original back afterwards. Asserts then search that buffer
 * through logged() while the console still shows the same output. Activities are driven through
 * the Journey helpers and polled with waitUntil wherever the result depends on a server round
 * trip.
 */
package com.velreren.android.flixify

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.velreren.android.flixify.Journey.find
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.type
import com.velreren.android.flixify.Journey.view
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.auth.AuthRepository
import com.velreren.android.flixify.screens.main.first.FirstLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Forgot password, reset password by the mail's link, help from sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SignInSideTest {

    @After
    fun end() = Journey.end()

    /** What the server prints (its mail and support log lines), kept beside the usual stderr. */
    private val log = ByteArrayOutputStream()
    /**
     * Taken when JUnit builds the instance for a test, before captureServerLog swaps stderr, so it
     * is the stream restoreStderr puts back; each test gets a new instance, so log also starts
     * empty for each test.
     */
    private val stderr = System.err

    /**
     * The PrintStream flushes automatically, so each printed line reaches the buffer at once and a
     * waitUntil polling logged() can see it.
     */
    @Before
    fun captureServerLog() = System.setErr(PrintStream(TeeStream(stderr, log), true))

    @After
    fun restoreStderr() = System.setErr(stderr)

    /**
     * Decodes the whole buffer on every call, so each poll rereads everything written so far.
     */
    private fun logged() = log.toString()

    @Test
    fun forgotPasswordPrefillsTheEmailAndMakesTheServerIssueAResetKey() {
        Journey.useServer()
        val auth = Journey.start()
        // The address typed on sign-in is expected to carry over into the forgot-password field.
        auth.type(R.id.etEmail, "demo@example.com")
        auth.tap(R.id.tvForgotPassword)
        assertEquals("demo@example.com", auth.view<EditText>(R.id.etEmailForgot).text.toString())

        // A malformed address: after about a second of polling (20 rounds of a 50 ms
        // Journey.advance plus 50 ms real sleep), the test expects no error text and no mail line
        // in the log.
        auth.type(R.id.etEmailForgot, "demo@@example")
        auth.tap(R.id.btnSubmit)
        repeat(20) { Journey.advance(50); Thread.sleep(50) }
        assertEquals("", auth.view<TextView>(R.id.tvError).text.toString())
        assertFalse(logged().contains("[mail]"))

        auth.type(R.id.etEmailForgot, "demo@example.com")
        auth.tap(R.id.btnSubmit)
        // The mail line appears only once the server handles the request, so the test polls for it
        // and then for the link-sent layout.
        Journey.waitUntil("reset link") { logged().contains("[mail] to demo@example.com: reset your password at ") }
        assertTrue(logged().contains("/password/reset?key="))
        Journey.waitUntil("link sent") { auth.find<View>(R.id.clRecoveryLinkSentLayout) != null }
    }

    @Test
    fun theMailLinkOpensResetWhichChangesThePassword() {
        Journey.useServer()
        // Calls the repository directly, without the UI, and awaits its result so that the reset
        // mail is logged before the key is read.
        runBlocking { AuthRepository.forgotPass("demo@example.com").await() }
        // The key is the run of word characters after key= in the first reset link in the log; !!
        // fails the test if no link was printed.
        val key = Regex("password/reset\\?key=(\\w+)").find(logged())!!.groupValues[1]
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://media-service.example/password/reset?key=$key"))
            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // resolveActivity checks that the manifest routes such a browsable link to AuthActivity;
        // setClassName then makes the same intent explicit for Journey.open.
        val target = Journey.app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(AuthActivity::class.java.name, target.name)
        var auth = Journey.follow(Journey.open(link.setClassName(Journey.app, target.name)))

        auth.type(R.id.etPasswordReset, "newpass77")
        // A confirmation that differs by one character; the check expects an error on the confirm
        // field's layout.
        auth.type(R.id.etPasswordConfirm, "newpass78")
        auth.tap(R.id.btnReset)
        assertNotNull(auth.view<TextInputLayout>(R.id.tilPasswordConfirm).error)
        auth.type(R.id.etPasswordConfirm, "newpass77")
        Journey.tapAgain(auth.view(R.id.btnReset))
        Journey.waitUntil("back on sign-in") { auth.find<View>(R.id.btnLogin) != null }

        auth.type(R.id.etEmail, "demo@example.com")
        auth.type(R.id.etPassword, "secret123")
        // The old password is expected to be refused with text in tvError; the new one must start
        // FirstLoginActivity.
        auth.tap(R.id.btnLogin)
        Journey.waitUntil("old password refused") { auth.view<TextView>(R.id.tvError).text.isNotEmpty() }
        auth.type(R.id.etPassword, "newpass77")
        Journey.tapAgain(auth.view(R.id.btnLogin))
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity below still
        // returns it.
        Journey.waitUntil("signed in") { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(FirstLoginActivity::class.java.name, shadowOf(auth).nextStartedActivity.component?.className)
    }

    @Test
    fun helpFromSignInUploadsThePickedFileAndSendsATicket() {
        Journey.useServer()
        val auth = Journey.start()
        auth.tap(R.id.btnHelp)
        auth.type(R.id.etNameHelp, "Dana")
        auth.type(R.id.etEmailHelp, "dana@example.com")
        // Name and address without a description are expected to be refused with a toast.
        auth.tap(R.id.btnSendHelp)
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast())

        attachFile(auth)
        val files = auth.view<RecyclerView>(R.id.rvDocuments)
        Journey.waitUntil("file listed") { files.adapter?.itemCount == 1 }
        val row = Journey.row(files, 0)
        assertEquals("crash-log.txt", Journey.withText(row, "crash-log.txt").single().text)
        // 1536 × 1024 = 1,572,864 bytes, which is 1.5 × 1024², so the row is expected to show 1.50
        // MB.
        assertEquals("1.50 MB", row.findViewById<TextView>(R.id.textView50).text.toString())

        auth.type(R.id.etDescriptionHelp, "The app stops when I open a film")
        Journey.tapAgain(auth.view(R.id.btnSendHelp))
        // The server's ticket line counts attachments, so seeing 1 shows that the uploaded file
        // went with the ticket.
        Journey.waitUntil("ticket") { logged().contains("from dana@example.com with 1 attachment(s)") }
    }

    /** Picks a 1.5 MB file by the help screen's Attach files, as the document picker answers. */
    private fun attachFile(auth: Activity) {
        // The last segment of the uri is the file name that the list is expected to show.
        val document = Uri.parse("content://com.android.providers.downloads.documents/document/crash-log.txt")
        val bytes = ByteArray(1536 * 1024) { 'x'.code.toByte() }
        // The shadow content resolver serves these bytes for the uri, so reading the picked
        // document yields 1,572,864 bytes.
        shadowOf(Journey.app.contentResolver).registerInputStream(document, ByteArrayInputStream(bytes))
        auth.tap(R.id.btnAttachFiles)
        // The picker is started for a result; answering that request with RESULT_OK and the uri as
        // data plays the document picker's part.
        val pick = shadowOf(auth).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
    }

    @Test
    fun aFileRemovedAfterARotationLeavesTheList() {
        Journey.useServer()
        val before = Journey.start()
        before.tap(R.id.btnHelp)
        attachFile(before)
        Journey.waitUntil("file listed") { before.view<RecyclerView>(R.id.rvDocuments).adapter?.itemCount == 1 }
        // Journey.recreate rebuilds the activity; the new activity's list must still hold the
        // file, and its remove button must still work.
        val auth = Journey.recreate(before)
        val files = auth.view<RecyclerView>(R.id.rvDocuments)
        tap(Journey.row(files, 0).findViewById(R.id.ivRemoveDoc))
        Journey.waitUntil("file removed") { files.adapter?.itemCount == 0 }
    }

    /**
     * Each write goes to the first stream and then to the second, so the console and the buffer
     * receive the same bytes in the same order.
     */
    private class TeeStream(private val a: java.io.OutputStream, private val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(c: Int) { a.write(c); b.write(c) }
        override fun write(buf: ByteArray, off: Int, len: Int) { a.write(buf, off, len); b.write(buf, off, len) }
    }
}
