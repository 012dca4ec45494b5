/*
 * Feeds pages of collections to fountain's coroutine paging by issuing one paged
 * collection-details request for each page.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher

import kotlinx.coroutines.Deferred

internal class HomeDetailsRepositoryCollectionPageFetcher(isRefresh: () -> Boolean) :
    CoroutinePageFetcher<PaginationResponse<HomeModel.Collection>> {

    private val isRefreshRef by weak(isRefresh)

    /**
     * Only the page number is sent, not pageSize. forceNetwork is read from the callback at call
     * time, and is false when the weak delegate yields null.
     */
    override fun fetchPage(
        page: Int,
        pageSize: Int
    ): Deferred<PaginationResponse<HomeModel.Collection>> =
        HomeDetailsRepository.api.makeCollectionDetailsPagedRequest(p = page, forceNetwork = isRefreshRef?.invoke() ?: false)
}
