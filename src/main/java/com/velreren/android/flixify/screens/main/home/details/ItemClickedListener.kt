/*
 * Sends a clicked home item to its detail screen: it calls the fragment's onNewBitmap, maps the
 * slug to a movie type, and navigates inside the fragment's coroutine scope.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import kotlinx.coroutines.launch

class ItemClickedListener(
    private val fragment: HomeDetailsFragment
) : HomeItemViewModel.IOnItemCLicked {
    override fun onItemClicked(id: String, title: String, slug: String) {
        fragment.onNewBitmap()
        val movieType = HomeViewModel.MovieType.getMovieType(slug)
        // MOVIE goes to the film screen and every other type to the series screen; the series flag
        // here is false, where the continue-watching path passes true.
        val destination: NavDirections = when (movieType) {
            HomeViewModel.MovieType.MOVIE -> HomeDetailsFragmentDirections.actionHomeDetailsFragmentToFilmFragment(id)
            else -> HomeDetailsFragmentDirections.actionHomeDetailsFragmentToSeriesFragment(
                id,
                false
            )
        }
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(destination)
        }
    }
}
