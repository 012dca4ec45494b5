/*
 * Fetches one page of a home set by slug, then asks for the watch statuses of all that page's
 * items in one call and writes them onto the items before returning the same page.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.print

suspend fun getPaginatedHomeRequest(slug: String, page: Int, isRefresh: Boolean): PaginationResponse<HomeModel.Set.Item> {
    // This call is awaited outside the try, so a failure here reaches the caller.
    val res =
        HomeDetailsRepository.api.makeHomeDetailsPagedRequest(
    slug = slug,  p = page, forceNetwork = isRefresh
    ).await()

    try {
        val ids = res.items.joinToString(",") { it.id }
        val r =
            HomeDetailsRepository.api.getMovieStatuses(
                 ids
            ).await()

        // An item missing from the status map ends up with a null position and watched set to
        // false, because null == 0 is false.
        if (r.isSuccessful) r.body()?.let {
            res.items.forEach { item ->
                val m = it[item.id]
                item.watchedPosition = m?.resume?.position?.toInt()
                item.watched = (m?.resume?.position?.toInt() == 0)
            }
        }
    } catch (e: Exception) {
        print(e)
    }

    return res
}
