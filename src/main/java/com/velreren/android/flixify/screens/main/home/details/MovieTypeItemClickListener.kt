/*
 * Handles a click on an item whose slug picks the destination: getMovieType maps the slug to a
 * MovieType, and after onNewBitmap runs, the matching film or series action is navigated inside
 * the fragment's coroutineScope.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import kotlinx.coroutines.launch

class MovieTypeItemClickListener(private val fragment: HomeDetailsFragment): HomeItemViewModel.IOnItemCLicked {

    override fun onItemClicked(id: String, title: String, slug: String) {
        fragment.onNewBitmap()
        // Movies open the film screen; any other or unknown type opens the series screen
        val action = when (HomeViewModel.MovieType.getMovieType(slug)) {
            HomeViewModel.MovieType.MOVIE -> HomeDetailsFragmentDirections.actionHomeDetailsFragmentToFilmFragment(id)
            else -> HomeDetailsFragmentDirections.actionHomeDetailsFragmentToSeriesFragment(id, false)
        }
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(action)
        }
    }

}
