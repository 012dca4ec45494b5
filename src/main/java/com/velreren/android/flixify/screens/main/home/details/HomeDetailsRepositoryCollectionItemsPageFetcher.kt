/*
 * Supplies pages of items from the collection named by slug to the fountain paging library. Each
 * page request is handed to HomeDetailsRepository on the scope it was given.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class HomeDetailsRepositoryCollectionItemsPageFetcher(
    private val coroutineScope: CoroutineScope,
    private val slug: String,
    isRefresh: () -> Boolean
) : CoroutinePageFetcher<PaginationResponse<HomeModel.Set.Item>> {

    /**
     * The callback is read through the weak delegate on every fetch, so each page uses the refresh
     * state at that moment.
     */
    private val isRefreshRef by weak(isRefresh)

    /**
     * pageSize is not forwarded. When the delegate yields null, the request is made with refresh
     * set to false.
     */
    override fun fetchPage(
        page: Int,
        pageSize: Int
    ): Deferred<PaginationResponse<HomeModel.Set.Item>> =
        HomeDetailsRepository.getPaginatedCollectionsItems(coroutineScope, page, slug,  isRefreshRef?.invoke() ?: false)
}
