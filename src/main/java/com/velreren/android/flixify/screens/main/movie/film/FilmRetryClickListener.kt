/*
 * On a tap, clears the error flag, turns progress on, and asks the view model to load the movie
 * info again for the fragment's movieId.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.screens.main.movie.MovieRepository

class FilmRetryClickListener(private val clickedView: View, private val fragment: FilmFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Both flags are reset before the request, so the reload starts from a loading state.
        fragment.viewModel.isError.set(false)
        fragment.viewModel.progress.set(true)
        fragment.viewModel.getMovieInfo(
            MovieRepository.MovieRequest(
                fragment.movieId
            )
        )
    }
}
