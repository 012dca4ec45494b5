/*
 * Supplies new-episode pages to the paging adapter by passing each page number to the repository
 * in GlobalScope; pageSize is not used.
 */
package com.velreren.android.flixify.screens.main.home.details

import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.HomeModel
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope

class NewEpisodePageFetcher(isRefresh: () -> Boolean) : CoroutinePageFetcher<PaginationResponse<HomeModel.Update>> {
    /**
     * The refresh flag provider is held through the weak delegate; once it is gone, pages are
     * requested with false.
     */
    private val isRefreshRef by weak(isRefresh)

    override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<HomeModel.Update>> {
        return HomeDetailsRepository.getPaginatedNewEpisodes(GlobalScope, page, isRefreshRef?.invoke() ?: false)
    }
}
