// Stand-in for Fountain (com.xmartlabs.fountain.coroutines, not served by any registry in a version the app's code matches): FountainCoroutines.createNetworkListing, on androidx.paging 2.
package com.xmartlabs.fountain.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import com.xmartlabs.fountain.ListResponseWithEntityCount
import com.xmartlabs.fountain.Listing
import com.xmartlabs.fountain.NetworkState
import com.xmartlabs.fountain.coroutines.adapter.CoroutineNetworkDataSourceAdapter
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking

object FountainCoroutines {

    private const val FIRST_PAGE = 1

    /** Runs the page requests; its threads are daemons so they never keep a process alive. */
    private val ioExecutor: Executor by lazy {
        val count = AtomicInteger()
        Executors.newFixedThreadPool(4) { runnable ->
            Thread(runnable, "fountain-io-${count.incrementAndGet()}").apply { isDaemon = true }
        }
    }

    /**
     * A listing that loads page 1, 2, ... through [networkDataSourceAdapter] as the list is
     * scrolled, one page per request, until the adapter says no page follows.
     */
    fun <Value, Response : ListResponseWithEntityCount<Value>> createNetworkListing(
        networkDataSourceAdapter: CoroutineNetworkDataSourceAdapter<Response>,
        pagedListConfig: PagedList.Config
    ): Listing<Value> {
        val factory = NetworkDataSourceFactory<Value, Response>(networkDataSourceAdapter, ioExecutor)
        val pagedList = LivePagedListBuilder(factory, pagedListConfig)
            .setFetchExecutor(ioExecutor)
            .build()
        return Listing(
            pagedList = pagedList,
            networkState = factory.networkState,
            refreshState = factory.refreshState,
            refresh = { factory.current?.invalidate() },
            retry = { factory.current?.retry() }
        )
    }

    private class NetworkDataSourceFactory<Value, Response : ListResponseWithEntityCount<Value>>(
        private val adapter: CoroutineNetworkDataSourceAdapter<Response>,
        private val executor: Executor
    ) : DataSource.Factory<Int, Value>() {
        val networkState = MutableLiveData<NetworkState>()
        val refreshState = MutableLiveData<NetworkState>()

        @Volatile
        var current: NetworkDataSource<Value, Response>? = null

        override fun create(): DataSource<Int, Value> =
            NetworkDataSource(adapter, executor, networkState, refreshState).also { current = it }
    }

    /** Pages keyed by page number; a page is requested only after the one before it. */
    private class NetworkDataSource<Value, Response : ListResponseWithEntityCount<Value>>(
        private val adapter: CoroutineNetworkDataSourceAdapter<Response>,
        private val executor: Executor,
        private val networkState: MutableLiveData<NetworkState>,
        private val refreshState: MutableLiveData<NetworkState>
    ) : PageKeyedDataSource<Int, Value>() {

        @Volatile
        private var retryLoad: (() -> Unit)? = null

        @Volatile
        private var loadedCount = 0L

        fun retry() {
            val load = retryLoad ?: return
            retryLoad = null
            executor.execute(load)
        }

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Value>) {
            post(NetworkState.Loading(true))
            val response = try {
                fetch(FIRST_PAGE, params.requestedLoadSize)
            } catch (e: Exception) {
                retryLoad = { loadInitial(params, callback) }
                post(NetworkState.Error(e, true))
                return
            }
            val elements = response.getElements()
            loadedCount = elements.size.toLong()
            post(NetworkState.Loaded(true))
            callback.onResult(elements, null, nextPage(FIRST_PAGE, response))
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Value>) {
            post(NetworkState.Loading(false))
            val response = try {
                fetch(params.key, params.requestedLoadSize)
            } catch (e: Exception) {
                retryLoad = { loadAfter(params, callback) }
                post(NetworkState.Error(e, false))
                return
            }
            val elements = response.getElements()
            loadedCount += elements.size
            post(NetworkState.Loaded(false))
            callback.onResult(elements, nextPage(params.key, response))
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Value>) {
            // Lists start at the first page, so nothing comes before it.
        }

        private fun fetch(page: Int, pageSize: Int): Response =
            runBlocking { adapter.pageFetcher.fetchPage(page, pageSize).await() }

        private fun nextPage(page: Int, response: Response): Int? =
            if (adapter.hasMorePages(response, loadedCount)) page + 1 else null

        /** First-page states go to both LiveData, later-page states to networkState only. */
        private fun post(state: NetworkState) {
            networkState.postValue(state)
            if (state.isFirstPage) refreshState.postValue(state)
        }
    }
}
