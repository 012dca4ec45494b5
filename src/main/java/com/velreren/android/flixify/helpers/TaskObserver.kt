package com.velreren.android.flixify.helpers

import androidx.lifecycle.Observer
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus

class TaskObserver<R, T : Task<R>> (
    private val idleAfterStatuses: Array<TaskStatus> = emptyArray(),
    private val onNewEvent: (T) -> Unit
) : Observer<T> {

    /**
     * The statuses listed one by one, as most callers give them.
     */
    constructor(idleAfterStatus: TaskStatus, vararg idleAfterStatuses: TaskStatus, onNewEvent: (T) -> Unit) :
            this(arrayOf(idleAfterStatus, *idleAfterStatuses), onNewEvent)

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
