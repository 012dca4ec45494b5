/*
 * Loads one page of a collection by slug, then marks its items with watched state taken from a
 * single status request keyed by item id.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.print

suspend fun getPaginatedCollectionsItems(page: Int, slug: String, isRefresh: Boolean): PaginationResponse<HomeModel.Set.Item> {
    val response = HomeDetailsRepository.api.makeCollectionItemsPagedRequest(slug, p = page, forceNetwork = isRefresh).await()
    // adding watched status
    try {
        // Ids are joined with commas, so items a and b give "a,b".
        val ids = response.items.joinToString(separator = ",") { it.id }
        val callStatus = HomeDetailsRepository.api.getMovieStatuses(ids).await()
        if (callStatus.isSuccessful) callStatus.body()?.apply {
            response.items.forEach {
                val status = this[it.id]
                it.watchedPosition = status?.resume?.position?.toInt()
                // An item counts as watched only when its resume position is exactly 0; a missing
                // status leaves watchedPosition null and watched false.
                it.watched = status?.resume?.position?.toInt() == 0
            }
        }
    } catch (e: Exception) {
         print(e)
    }
    return response
}
