/*
 * On a tap, reads the IMDb id of the loaded movie from the fragment's view model and passes it
 * with the fragment's context to CommonMovieActions.openImdbSite.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions

class FilmImdbClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireContext()
        // If no response or item is loaded yet, an empty string is passed instead of null.
        val imdbId = fragment.viewModel.movieInfoResponse.get()?.item?.imdbId ?: ""
        CommonMovieActions.openImdbSite(context, imdbId)
    }
}
