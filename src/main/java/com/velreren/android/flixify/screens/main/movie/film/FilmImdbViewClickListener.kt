/*
 * On a tap, reads the loaded movie's IMDb id from the fragment's view model and passes it to
 * CommonMovieActions.openImdbSite with the fragment's context.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.screens.main.movie.CommonMovieActions

class FilmImdbViewClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireContext()
        // If no response or item is loaded yet, an empty string is passed instead of null.
        val imdbId = fragment.viewModel.movieInfoResponse.get()?.item?.imdbId ?: ""
        CommonMovieActions.openImdbSite(context, imdbId)
    }
}
