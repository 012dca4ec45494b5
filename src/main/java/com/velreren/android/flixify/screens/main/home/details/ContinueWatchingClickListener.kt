/*
 * Handles a tap on a continue-watching entry: it calls the fragment's onNewBitmap, picks the film
 * or series screen from the entry's type, and navigates there inside the fragment's coroutine
 * scope.
 */
package com.velreren.android.flixify.screens.main.home.details

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import kotlinx.coroutines.launch

class ContinueWatchingClickListener(
    private val fragment: HomeDetailsFragment
) : (Int, ContinueWatchingModel.Item?) -> Unit {
    override fun invoke(index: Int, item: ContinueWatchingModel.Item?) {
        fragment.onNewBitmap()
        // A null item or type becomes an empty string here, and a null item also gives an empty id
        // below; any type that does not resolve to MOVIE opens the series screen.
        val movieType = HomeViewModel.MovieType.getMovieType(item?.type ?: "")
        val destination: NavDirections = if (movieType == HomeViewModel.MovieType.MOVIE) {
            HomeDetailsFragmentDirections.actionHomeDetailsFragmentToFilmFragment(item?.id ?: "")
        } else {
            HomeDetailsFragmentDirections.actionHomeDetailsFragmentToSeriesFragment(
                item?.id ?: "",
                true
            )
        }
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(destination)
        }
    }
}
