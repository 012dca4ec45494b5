package com.velreren.android.flixify.screens.main.movie.series

import android.view.View

class StartPlayerClickListener(private val target: View, private val fragment: SeriesFragment):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // First parameter keeps its default, the flag is passed explicitly
        fragment.startPlayer(reloadMedia = false)
    }
}
