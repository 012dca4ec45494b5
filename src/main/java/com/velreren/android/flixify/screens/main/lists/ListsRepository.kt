/*
 * Loads the favourite and watch-later lists from the API and adds playback state to each item from
 * a second status request. Both list loaders return lazy IO deferreds built on the caller's scope,
 * so no network work runs until the caller starts or awaits them. Each one awaits its list, then
 * fetches statuses for all item ids in one call. If that second step fails, the error is swallowed
 * and the list response is returned as it was. Reordering and watch-later removal are passed
 * straight to the API.
 */
package com.velreren.android.flixify.screens.main.lists

import com.velreren.android.flixify.data.model.favourite.FavouriteModel
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.network.FlixifyApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response

object ListsRepository {

    /**
     * This is set to false after a successful watch-later load. The list requests below pass a
     * literal true rather than reading this field.
     */
    var forceNetwork = false

    private val api by lazy { FlixifyApi.mainApi }

    fun makeFavouriteRequest(coroutineScope: CoroutineScope, isRefresh: Boolean): Deferred<Response<FavouriteModel>> = coroutineScope.async(
        Dispatchers.IO, CoroutineStart.LAZY) {
        val favouriteResponse = api.makeFavouriteRequest(
            forceNetwork = true).await()
        try {
            if (favouriteResponse.isSuccessful) {
                // Ids are joined as "a,b,c". If the body or its items are null, ids is null and an
                // empty string is sent instead.
                val ids = favouriteResponse.body()?.items?.joinToString(",") { it.id }
                val statuses = api.getMovieStatuses(ids ?: "")
                try {
                    val statusesResp = statuses.await()
                    if (statusesResp.isSuccessful) {
                        val statusesBody = statusesResp.body()
                        favouriteResponse.body()?.items?.forEach {
                            // A missing status gives position 0. A position of 120.0 becomes 120.
                            it.watchedPosition = statusesBody?.get(it.id)?.resume?.position?.toInt() ?: 0
                            // This is true only when a status exists and its position is exactly
                            // 0. A missing status compares null with 0 and gives false.
                            it.watched = statusesBody?.get(it.id)?.resume?.position?.toInt() == 0
                        }
                    }
                } catch (e:Exception){
                    // statuses are optional, the list is returned without them
                }
            }
        } catch (e: Exception) {
            // statuses are optional, the list is returned without them
        }
        favouriteResponse
    }

    fun makeWatchLaterRequest(coroutineScope: CoroutineScope): Deferred<Response<WatchLaterModel?>> = coroutineScope.async(
        Dispatchers.IO, CoroutineStart.LAZY
    ) {
        val watchLaterResponse = api.makeWatchLaterRequest(
            forceNetwork = true).await()
        try {
            if (watchLaterResponse.isSuccessful) {
                // The flag is cleared only once the list call succeeds, before the statuses are
                // fetched.
                forceNetwork = false
                val ids = watchLaterResponse.body()?.items?.joinToString(",") { it.id }
                val statuses = api.getMovieStatuses(ids ?: "")
                try {
                    val statusesResp = statuses.await()
                    if (statusesResp.isSuccessful) {
                        val statusesBody = statusesResp.body()
                        watchLaterResponse.body()?.items?.forEach {
                            it.watchedPosition = statusesBody?.get(it.id)?.resume?.position?.toInt() ?: 0
                            it.isWatched = statusesBody?.get(it.id)?.resume?.position?.toInt() == 0
                        }
                    }
                } catch (e:Exception){
                    // statuses are optional, the list is returned without them
                }
            }
        } catch (e:Exception){
            // statuses are optional, the list is returned without them
        }
        watchLaterResponse
    }

    /**
     * The API deferred is returned as it is, with no scope or dispatcher added. The caller must
     * await it to learn whether the move succeeded.
     */
    fun changeOrderRequest(listId: String, movieId: String, index: Int): Deferred<Response<Void?>> {
        return api.changeOrderRequest(listId, movieId, index)
    }
    
    fun deleteWatchLater(id: String): Deferred<Response<Void?>> {
        return api.makeWatchLaterRemove(id)
    }

}
