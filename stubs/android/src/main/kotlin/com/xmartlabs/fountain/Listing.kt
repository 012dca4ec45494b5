// Stand-in for Fountain (com.xmartlabs.fountain, not served by any registry in a version the app's code matches): Listing.
package com.xmartlabs.fountain

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * What a paged list exposes to the UI.
 *
 * @property pagedList the pages loaded so far.
 * @property networkState the state of the latest page request, first or later page.
 * @property refreshState the state of the first-page request (initial load or refresh) only.
 * @property refresh reloads the list from its first page.
 * @property retry runs the last failed page request again; does nothing if none failed.
 */
class Listing<Value>(
    val pagedList: LiveData<PagedList<Value>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
