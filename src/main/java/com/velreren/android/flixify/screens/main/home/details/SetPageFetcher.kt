/*
 * Supplies pages of the collection named by slug to the paging adapter, starting each repository
 * request in the caller's coroutineScope; pageSize is not used.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class SetPageFetcher(private val coroutineScope: CoroutineScope, private val slug: String, isRefresh: () -> Boolean) : CoroutinePageFetcher<PaginationResponse<HomeModel.Set.Item>> {
    /**
     * Read anew at each fetch through the weak delegate, so a refresh flag changed later applies
     * to following pages; a lost reference means false.
     */
    private val isRefreshRef by weak(isRefresh)

    override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<HomeModel.Set.Item>> {
        return HomeDetailsRepository.getPaginatedHomeRequest(coroutineScope, slug, page, isRefreshRef?.invoke() ?: false)
    }
}
