package com.velreren.android.flixify

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.velreren.android.flixify.screens.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as the host does (the launcher activity), follows the activities it starts,
 * prints the text of the screen reached and writes a PNG of it to the file that the system
 * property start.png names (app/target/start-screen.png by default). Run by the README's start
 * command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("started ${activity.javaClass.simpleName}")
        var next: Intent? = shadowOf(activity).nextStartedActivity
        while (next != null) {
            val activityClass = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(activityClass, next).setup().get()
            ShadowLooper.idleMainLooper()
            println("started ${activity.javaClass.simpleName}")
            next = shadowOf(activity).nextStartedActivity
        }

        val root = activity.window.decorView.rootView
        println("screen text:")
        printText(root)

        val png = File(System.getProperty("start.png") ?: "target/start-screen.png").absoluteFile
        png.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $png")
    }

    /** The hint that the field itself draws, which its layout's getHint() does not report. */
    private fun drawnHint(layout: TextInputLayout): CharSequence =
        TextView::class.java.getDeclaredField("mHint").let { field ->
            field.isAccessible = true
            field.get(layout.editText) as CharSequence?
        } ?: ""

    private fun printText(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is TextInputLayout -> {
                val hint = view.hint ?: view.editText?.hint ?: drawnHint(view)
                println("  [field] $hint ${view.editText?.text ?: ""}".trimEnd())
            }
            is EditText -> if (view.parent?.parent !is TextInputLayout) println("  [field] ${view.hint ?: ""} ${view.text}".trimEnd())
            is TextView -> if (view.text.isNotBlank()) println("  ${view.text}")
        }
        if (view is TextInputLayout) return
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printText(view.getChildAt(i))
        }
    }
}
