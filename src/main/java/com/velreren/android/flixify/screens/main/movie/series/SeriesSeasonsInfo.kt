/*
 * Awaits the repository's seasons-info lookup for a name; runSeriesMainRequest calls it on the IO
 * dispatcher.
 */
package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.screens.main.movie.MovieRepository

internal suspend fun fetchSeriesSeasonsInfo(name: String) = MovieRepository.getSeasonsInfo(name).await()
