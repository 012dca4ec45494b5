/*
 * Loads one page of new-episode updates, then adds resume data to each item from a single status
 * call keyed by the comma-joined ids.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.print

suspend fun getPaginatedNewEpisodes( page: Int, isRefresh: Boolean): PaginationResponse<HomeModel.Update> {
    val res =
        HomeDetailsRepository.api.makeNewEpisodesDetailsPagedRequest(
     p = page, forceNetwork = isRefresh
        ).await()

    // If the status lookup fails or throws, the items are left without status data, but the page
    // is still returned.
    try {
        val ids = res.items.joinToString(",") { it.id }
        val r =
            HomeDetailsRepository.api.getMovieStatuses(
                 ids
            ).await()

        if (r.isSuccessful) r.body()?.let {
            res.items.forEach { item ->
                val m = it[item.id]
                item.watchedPosition = m?.resume?.position?.toInt()
                // An item is marked watched only when its position converts to exactly 0, so
                // position 0 gives watched true and watchedPosition 0.
                item.watched = (m?.resume?.position?.toInt() == 0)
            }
        }
    } catch (e: Exception) {
        print(e)
    }

    return res
}
