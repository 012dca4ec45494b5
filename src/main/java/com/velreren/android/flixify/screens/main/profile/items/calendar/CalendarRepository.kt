/*
 * Loads calendar items for a date range and flags each one as favourite from a status lookup keyed
 * by the items' root ids. The caller gets a lazily started Deferred, so nothing runs until it is
 * awaited or started. A failed calendar or status response makes it throw IllegalStateException
 * with the cast error message.
 */
package com.velreren.android.flixify.screens.main.profile.items.calendar

import com.velreren.android.flixify.data.model.profile.calendar.CalendarModel
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.data.network.MainApi
import com.velreren.android.flixify.utils.castError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.Response

object CalendarRepository {
    /**
     * The API is resolved on first use, not when the object is created.
     */
    val api: MainApi by lazy {
        FlixifyApi.mainApi
    }

    fun makeRequestWithFavourites(
        coroutineScope: CoroutineScope,
        dateStart: String,
        dateEnd: String,
        isRefresh: Boolean
    ): Deferred<Response<CalendarModel>> {
        return coroutineScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            val result = withContext(Dispatchers.IO) {
                // isRefresh is passed through as forceNetwork.
                api.makeCalendarRequest(dateStart, dateEnd, forceNetwork = isRefresh).await()
            }
            val calendarResponse: Response<CalendarModel>

            if (result.isSuccessful) {
                calendarResponse = result
            } else {
                throw IllegalStateException(result.castError().message.toString())
            }

            val calendarModel: CalendarModel? = calendarResponse.body()

            // Root ids are comma-joined, so items with root ids 5 and 9 give "5,9". A null body or
            // item list gives an empty string.
            val rootIds: String =
                calendarModel?.items?.map { it.rootId }?.joinToString(separator = ",") ?: ""

            val favouritesResult = withContext(Dispatchers.IO) {
                api.getMovieStatuses(rootIds).await()
            }

            if (!favouritesResult.isSuccessful) {
                throw IllegalStateException(favouritesResult.castError().message.toString())
            }

            val statusesResult = api.getMovieStatuses(rootIds).await()

            // If this response fails, the favourite flags stay as they were. An id missing from
            // the body marks that item not favourite.
            if (statusesResult.isSuccessful) {
                calendarModel?.items?.forEach { calendarItem ->
                    calendarItem.apply {
                        isItemFavourite = statusesResult.body()?.get(calendarItem.rootId)?.favourite == true
                    }
                }
            }

            calendarResponse
        }
    }
}
