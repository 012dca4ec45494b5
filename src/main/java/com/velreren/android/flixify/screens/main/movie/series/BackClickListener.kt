package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import android.widget.FrameLayout

class BackClickListener(private val target: View, private val fragment: SeriesFragment): View.OnClickListener {


    override fun onClick(v: View?) {
        // Throws ClassCastException unless target is a FrameLayout, so going back never happens.
        val view = target as FrameLayout
        fragment.onBackPressed()
    }
}
