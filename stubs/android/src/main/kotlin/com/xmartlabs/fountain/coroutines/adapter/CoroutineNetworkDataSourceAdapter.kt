// Stand-in for Fountain (com.xmartlabs.fountain.coroutines.adapter, not served by any registry in a version the app's code matches): CoroutineNetworkDataSourceAdapter, toTotalEntityCountNetworkDataSourceAdapter.
package com.xmartlabs.fountain.coroutines.adapter

import com.xmartlabs.fountain.ListResponseWithEntityCount

/** A page fetcher plus the rule that tells when the list has no more pages. */
interface CoroutineNetworkDataSourceAdapter<Response> {
    val pageFetcher: CoroutinePageFetcher<Response>

    /** Whether a page can follow [lastResponse], once [loadedCount] entities are loaded in all. */
    fun hasMorePages(lastResponse: Response, loadedCount: Long): Boolean
}

/**
 * Pages on until as many entities are loaded as the responses' entity count says, or until a
 * page comes back empty.
 */
fun <Response : ListResponseWithEntityCount<*>> CoroutinePageFetcher<Response>.toTotalEntityCountNetworkDataSourceAdapter():
        CoroutineNetworkDataSourceAdapter<Response> {
    val fetcher = this
    return object : CoroutineNetworkDataSourceAdapter<Response> {
        override val pageFetcher: CoroutinePageFetcher<Response> = fetcher

        override fun hasMorePages(lastResponse: Response, loadedCount: Long): Boolean =
            lastResponse.getElements().isNotEmpty() && loadedCount < lastResponse.getEntityCount()
    }
}
