package com.velreren.android.flixify.helpers

import androidx.lifecycle.Observer
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus

class TaskObserver<R, T : Task<R>> (
    private val idleAfterStatuses: Array<TaskStatus>,
    private val onNewEvent: (T) -> Unit
) : Observer<T> {

    override fun onChanged(task: T) {

        // The listener runs before the reset, so it still sees the original status. The reset then
        // changes the shared task.
        onNewEvent(task)

        //after the listed statuses the task always goes back to idle
        if (task.status in idleAfterStatuses && task.status != TaskStatus.IDLE) {
            task.status = TaskStatus.IDLE
        }

    }
}
