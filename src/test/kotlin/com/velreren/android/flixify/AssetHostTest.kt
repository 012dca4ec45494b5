/*
 * Checks that a home-screen poster ends up showing an image loaded from the asset host rather than
 * one of the placeholder drawables.
 */
package com.velreren.android.flixify

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velreren.android.flixify.Journey.find
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The images on the asset host that api/site_settings names, reached over https. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AssetHostTest {

    @After
    fun end() = Journey.end()

    @Test
    fun aHomePosterIsLoadedFromTheAssetHost() {
        val activity = Journey.signIn()
        // The placeholders' bitmaps, kept so that a real poster can be told apart from them; an
        // entry is null for a drawable that is not a bitmap.
        val placeholders = listOf(R.drawable.movie_placeholder, R.drawable.ic_default_placeholder)
            .map { (ContextCompat.getDrawable(Journey.app, it) as? BitmapDrawable)?.bitmap }
        Journey.waitUntil("a poster, not a placeholder") {
            // Passes only when the calendar poster shows a bitmap that matches neither
            // placeholder.
            activity.find<ImageView>(R.id.ivCalendarMovie)?.let(::shown)?.bitmap.let { it != null && it !in placeholders }
        }
    }

    /**
     * A crossfade may leave a TransitionDrawable in the view, and its last layer is the image
     * faded in, so that layer is the one compared.
     */
    private fun shown(view: ImageView): BitmapDrawable? =
        view.drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it } as? BitmapDrawable
}
