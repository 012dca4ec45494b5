/*
 * Holds one LiveData so that a drawable handed over from an explore item reaches whoever observes
 * it, such as the film screen, wrapped as a successful Task.
 */
package com.velreren.android.flixify.screens.main.explore

import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.screens.common.BaseViewModel

class SharedExploreItemToFilmViewModel : BaseViewModel() {
    var bitmap = MutableLiveData<Task<BitmapDrawable>>()

    /**
     * Null drawables are dropped without posting, and postValue lets callers on any thread deliver
     * the value.
     */
    fun onNewBitmap(bitmapDrawable: BitmapDrawable?) = bitmapDrawable?.let {
        bitmap.postValue(Task(TaskStatus.SUCCESS, it))
    }
}
