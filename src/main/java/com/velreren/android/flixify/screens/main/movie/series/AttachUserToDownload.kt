package com.velreren.android.flixify.screens.main.movie.series

import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.db.MovieEntity
import kotlinx.coroutines.CoroutineScope

/** Adds the user to the movie's user ids and stores the updated movie. */
internal class AttachUserToDownload(
    private val movie: MovieEntity,
    private val userId: String
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        val dao = DatabaseApi.db.movieDao()
        // Copies the ids, appends the user even if already present, and stores the new list on the
        // entity before updating.
        val userIds = movie.userIds.toMutableList()
        userIds.add(userId)
        movie.userIds = userIds
        return dao.update(movie)
    }
}
