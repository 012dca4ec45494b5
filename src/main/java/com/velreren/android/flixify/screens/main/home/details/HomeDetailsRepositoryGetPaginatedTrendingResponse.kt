/*
 * Builds a filtered trending page from the current FiltersManager genres, years, rating and sort,
 * then adds watch statuses to its items the same way the other paged requests do. The filters are
 * read again on every call, so a change in FiltersManager applies from the next page fetched.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.data.type.PosterSize
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.utils.print
import java.util.Locale

suspend fun getPaginatedTrendingResponse(
    slug: String,
    page: Int,
    isRefresh: Boolean
): PaginationResponse<HomeModel.Set.Item> {
    // Genre names are lowercased with the default locale and joined by slashes, so Action and
    // Drama become action/drama.
    val movieGenres = FiltersManager.activeGenres.joinToString("/") {
        it.name.lowercase(Locale.getDefault())
    }
    val years = FiltersManager.years
    val fromYear = years.first
    val toYear = years.second

    val minMaxRating = FiltersManager.rating
    val minRating = minMaxRating.first
    val maxRating = minMaxRating.second
    val sort = FiltersManager.activeSort


    // The arguments are positional, so their order must match the parameter order of the api
    // method.
    val response = HomeDetailsRepository.api.makeTrendingDetailsPagedRequest(
        slug,
         PosterSize.POSTER.value,
        page,
        sort.value.value,
        fromYear,
        toYear,
        minRating,
        maxRating,
        movieGenres,
        isRefresh
    ).await()



    // Errors from the status call are only printed, and the response is still returned without
    // status data.
    try {
        val ids = response.items.joinToString(",") { it.id }
        val r =
            HomeDetailsRepository.api.getMovieStatuses(
                 ids
            ).await()

        if (r.isSuccessful) r.body()?.let {
            response.items.forEach { item ->
                val m = it[item.id]
                item.watchedPosition = m?.resume?.position?.toInt()
                item.watched = (m?.resume?.position?.toInt() == 0)
            }
        }
    } catch (e: Exception) {
        print(e)
    }

    return response

}
