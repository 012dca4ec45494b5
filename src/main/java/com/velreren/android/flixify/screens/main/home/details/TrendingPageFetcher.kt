/*
 * Supplies trending home items to the coroutine paging adapter by forwarding each page number, the
 * slug and the current refresh flag to HomeDetailsRepository.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class TrendingPageFetcher constructor(
        private val coroutineScope: CoroutineScope,
        private val slug: String,
        private val isRefresh: () -> Boolean) : CoroutinePageFetcher<PaginationResponse<HomeModel.Set.Item>> {

    private val isRefreshRef by weak(isRefresh)

    /**
     * pageSize is not used. When isRefreshRef gives null, the request is made as a non-refresh
     * fetch.
     */
    override fun fetchPage(page: Int,
                           pageSize: Int): Deferred<PaginationResponse<HomeModel.Set.Item>> {

        return HomeDetailsRepository.getPaginatedTrendingResponse(coroutineScope,
                slug,
                page,
                isRefreshRef?.invoke() ?: false)

    }


}
