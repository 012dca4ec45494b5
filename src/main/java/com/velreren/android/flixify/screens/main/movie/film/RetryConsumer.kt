/*
 * Retries loading the film's details when its RxJava source emits. It clears the error flag, turns
 * progress on, then requests movie info for fragment.movieId again.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.screens.main.movie.MovieRepository

class RetryConsumer<T>(
    private val view: View,
    private val fragment: FilmFragment
) : io.reactivex.functions.Consumer<Any> {
    override fun accept(t: Any?) {
        fragment.viewModel.isError.set(false)
        fragment.viewModel.progress.set(true)
        fragment.viewModel.getMovieInfo(MovieRepository.MovieRequest(fragment.movieId))
        }
    }
