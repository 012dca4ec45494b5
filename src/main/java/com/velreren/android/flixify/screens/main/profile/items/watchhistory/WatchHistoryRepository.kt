/*
 * Builds paged listings of watched and completed history items with Fountain's coroutine adapters,
 * and sends remove requests. Each listing wraps a page fetcher that passes the page number to the
 * API. The fetcher sets forceNetwork by calling the caller's isRefresh lambda at fetch time. It
 * keeps that lambda only through a weak delegate, so once the lambda is gone, fetches use false.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory

import androidx.paging.PagedList
import com.velreren.android.flixify.data.model.common.PaginationResponse
import com.velreren.android.flixify.data.model.home.ContinueWatchingModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.utils.weak
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.coroutines.FountainCoroutines
import com.xmartlabs.fountain.coroutines.adapter.CoroutineNetworkDataSourceAdapter
import com.xmartlabs.fountain.coroutines.adapter.CoroutinePageFetcher
import com.xmartlabs.fountain.coroutines.adapter.toTotalEntityCountNetworkDataSourceAdapter
import kotlinx.coroutines.Deferred
import retrofit2.Response

object WatchHistoryRepository {

    /**
     * Resolved on first use and then kept by this singleton object.
     */
    val api: MainApi by lazy { FlixifyApi.mainApi }

    private fun getWatchedNetworkDataSourceAdapter(isRefresh: () -> Boolean):
            CoroutineNetworkDataSourceAdapter<PaginationResponse<ContinueWatchingModel.Item>> {
        val pageFetcher = object : CoroutinePageFetcher<PaginationResponse<ContinueWatchingModel.Item>> {

            // If the lambda has been collected, isRefreshRef is null and forceNetwork becomes
            // false.
            val isRefreshRef by weak(isRefresh)

            // Only page goes to the API. pageSize is ignored.
            override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<ContinueWatchingModel.Item>> =
                    api.makeWatchHistoryRequest(page, forceNetwork = isRefreshRef?.invoke() ?: false)
        }
        // The adapter reads the total entity count from each PaginationResponse to decide whether
        // more pages remain.
        return pageFetcher.toTotalEntityCountNetworkDataSourceAdapter()
    }

    fun getWatchedMovies(pagedListConfig: PagedList.Config, isRefresh: () -> Boolean):
            Listing<ContinueWatchingModel.Item> {
        val networkDataSourceAdapter = getWatchedNetworkDataSourceAdapter(isRefresh)
        return FountainCoroutines.createNetworkListing(
                networkDataSourceAdapter,
                pagedListConfig = pagedListConfig
        )
    }

    /**
     * Same as the watched adapter, but it calls the completed-history endpoint.
     */
    private fun getCompletedNetworkDataSourceAdapter(isRefresh: () -> Boolean):
            CoroutineNetworkDataSourceAdapter<PaginationResponse<ContinueWatchingModel.Item>> {
        val pageFetcher = object : CoroutinePageFetcher<PaginationResponse<ContinueWatchingModel.Item>> {

            val isRefreshRef by weak(isRefresh)

            override fun fetchPage(page: Int, pageSize: Int): Deferred<PaginationResponse<ContinueWatchingModel.Item>> =
                    api.makeCompletedHistoryRequest(page, forceNetwork = isRefreshRef?.invoke() ?: false)
        }
        return pageFetcher.toTotalEntityCountNetworkDataSourceAdapter()
    }

    fun getCompletedMovies(pagedListConfig: PagedList.Config, isRefresh: () -> Boolean):
            Listing<ContinueWatchingModel.Item> {
        val networkDataSourceAdapter = getCompletedNetworkDataSourceAdapter(isRefresh)
        return FountainCoroutines.createNetworkListing(
                networkDataSourceAdapter,
                pagedListConfig = pagedListConfig
        )
    }

    /**
     * Returns the Deferred without awaiting it, so the caller must await it to get the response.
     */
    fun makeRemoveRequest(id: String): Deferred<Response<Void?>> = api.makeRemoveRequest(id)
}
