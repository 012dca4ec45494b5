package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import android.widget.FrameLayout
import io.reactivex.functions.Consumer

class FilmBackConsumer(private val clickedView: View, private val fragment: FilmFragment) :
    Consumer<Any> {

    override fun accept(t: Any?) {
        // clickedView must be a FrameLayout, or ClassCastException is thrown and back is not
        // handled.
        val v = clickedView as FrameLayout
        fragment.onBackPressed()
    }
}
