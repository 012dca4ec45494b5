package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import android.widget.FrameLayout

class FilmBackClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {

    /**
     * Throws ClassCastException before going back if clickedView is not a FrameLayout.
     */
    override fun onClick(view: View) {
        val v = clickedView as FrameLayout
        fragment.onBackPressed()
    }
}
