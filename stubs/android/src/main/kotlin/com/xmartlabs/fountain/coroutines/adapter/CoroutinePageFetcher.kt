// Stand-in for Fountain (com.xmartlabs.fountain.coroutines.adapter, not served by any registry in a version the app's code matches): CoroutinePageFetcher.
package com.xmartlabs.fountain.coroutines.adapter

import kotlinx.coroutines.Deferred

/** Fetches one page of a list; pages are numbered from 1. */
interface CoroutinePageFetcher<Response> {
    fun fetchPage(page: Int, pageSize: Int): Deferred<Response>
}
