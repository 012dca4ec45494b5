/*
 * Opens a cast member's person screen from the series screen by putting the tapped person's slug
 * into a generated navigation action.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import kotlinx.coroutines.launch

class SeriesCastClickListener(private val fragment: SeriesFragment) : CastView.IOnCastItemClick {
    override fun onPersonClick(slug: String) {
        val action = SeriesFragmentDirections.actionSeriesFragmentToPersonFragment(slug)
        // Navigation runs inside the fragment's coroutine scope, not directly in the click
        // callback.
        fragment.coroutineScope.launch {
            fragment.findNavController()
                .navigate(action)
        }
    }
}
