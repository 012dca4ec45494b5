package com.velreren.android.flixify

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.Journey.tap
import com.velreren.android.flixify.Journey.view
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 11 item 2: the images on the asset host that api/site_settings names, reached over https. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class AssetHostTest {

    @Test
    fun anExplorePosterIsLoadedFromTheAssetHost() {
        val activity = Journey.signIn()
        activity.tap(R.id.exploreFragment)
        val list = activity.view<RecyclerView>(R.id.rvItems)
        Journey.waitUntil("films") { (list.adapter?.itemCount ?: 0) > 1 }
        val poster = Journey.row(list, 0).findViewById<ImageView>(R.id.ivFilm)
        val placeholder = (ContextCompat.getDrawable(Journey.app, R.drawable.movie_placeholder) as BitmapDrawable).bitmap
        Journey.waitUntil("the poster, not the placeholder") { shown(poster)?.bitmap.let { it != null && it !== placeholder } }
    }

    private fun shown(view: ImageView): BitmapDrawable? =
        view.drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it } as? BitmapDrawable
}
