/*
 * Supplies a new, empty MediatorLiveData to hold series info request results, as a function object
 * that takes no arguments.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.lifecycle.MediatorLiveData

import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.movie.SeriesModel

internal object SeriesInfoRequestInitializer :
    Function0<MediatorLiveData<TaskApiCall<SeriesModel>>> {
    /**
     * Each call returns a distinct instance.
     */
    override fun invoke(): MediatorLiveData<TaskApiCall<SeriesModel>> = MediatorLiveData()
}
