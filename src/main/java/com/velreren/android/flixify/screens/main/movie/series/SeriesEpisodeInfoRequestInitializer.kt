/*
 * Supplies a new, empty MediatorLiveData to hold series episode request results, as a function
 * object that takes no arguments.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.lifecycle.MediatorLiveData

import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel

internal object SeriesEpisodeInfoRequestInitializer :
    Function0<MediatorLiveData<TaskApiCall<SeriesEpisodesModel>>> {
    /**
     * Each call builds a separate instance.
     */
    override fun invoke(): MediatorLiveData<TaskApiCall<SeriesEpisodesModel>> =
        MediatorLiveData()
}
