/*
 * Merges every page of the continue-watching list into the first response. Page 1 must succeed, or
 * an IllegalStateException with its parsed error message is thrown. Later pages are then fetched
 * in order, their items appended and their total and itemsPerPage copied in, until a page fails or
 * the end test holds.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.utils.castError
import retrofit2.Response

suspend fun getContinueWatchingFullModel(isRefresh: Boolean) : Response<ContinueWatchingModel?> {
    var page = 1
    var response = HomeDetailsRepository.api.makeContinueWatchingNotPagedRequest(page = page, forceNetwork = isRefresh).await()
    if (!response.isSuccessful) throw IllegalStateException("${response.castError().message}")
    // End test, for example with total 25 at 10 per page: it passes page 1 (25 < 10 false) and
    // page 2 (25 < 20 false), then returns after page 3 (25 < 30).
    if (response.body()?.total ?: 0 < (response.body()?.itemsPerPage ?: 0) * page) return response
    page += 1
    var nextPageResponse = HomeDetailsRepository.api.makeContinueWatchingNotPagedRequest(page = page, forceNetwork = isRefresh).await()
    while (nextPageResponse.isSuccessful) {
        response.body()?.itemsPerPage = nextPageResponse.body()?.itemsPerPage ?: 0
        response.body()?.total = nextPageResponse.body()?.total ?: 0
        response.body()?.items = response.body()?.items?.toMutableList()?.apply { addAll(nextPageResponse.body()?.items ?: arrayListOf()) }?.toList() ?: listOf()
        if (response.body()?.total ?: 0 < (response.body()?.itemsPerPage ?: 0) * page) return response
        page += 1
        nextPageResponse = HomeDetailsRepository.api.makeContinueWatchingNotPagedRequest(page = page, forceNetwork = isRefresh).await()
    }
    return response
}
