package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import androidx.appcompat.widget.AppCompatButton

class StartPlayerClickListener(private val target: View, private val fragment: SeriesFragment):
    View.OnClickListener {

    override fun onClick(v: View?) {
        // target must be an AppCompatButton, otherwise the cast throws and the player never
        // starts.
        val view = target as AppCompatButton
        // First parameter keeps its default, the flag is passed explicitly
        fragment.startPlayer(reloadMedia = false)
    }
}
