/*
 * Shares filter changes: each Filters value is wrapped in a Task and posted to an observed
 * LiveData.
 */
package com.velreren.android.flixify.screens.common.filters

import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseViewModel

class FiltersSharedViewModel : BaseViewModel() {
    val filterChangedTrigger = MutableLiveData<Task<FiltersManager.Filters>>()

    fun onFilterChanged(filters: FiltersManager.Filters) {
        // Callable from any thread; if posts outpace main-thread delivery, observers see only the
        // last one.
        filterChangedTrigger.postValue(Task(filters))
    }
}
