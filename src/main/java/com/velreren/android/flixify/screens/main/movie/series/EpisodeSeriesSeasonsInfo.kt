/*
 * Suspends on the repository's seasons-info call for a name and returns its awaited result.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.screens.main.movie.MovieRepository

internal suspend fun fetchEpisodeSeriesSeasonsInfo(name: String) = MovieRepository.getSeasonsInfo(name).await()
