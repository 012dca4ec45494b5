/*
 * Hands back the given mediator's postValue as a bound function reference, for posting series task
 * results into it.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.lifecycle.MediatorLiveData

import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.movie.SeriesModel

internal fun episodeSeriesInfoPoster(data: MediatorLiveData<TaskApiCall<SeriesModel>>) = data::postValue
