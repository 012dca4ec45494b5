/*
 * Passes an event's content to the callback only when consume() returns a non-null value; null
 * events are ignored.
 */
package com.velreren.android.flixify.helpers.livedata

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<out T>> {

    override fun onChanged(event: Event<out T>?) {
        event?.consume()?.apply(onEventUnconsumedContent)
    }

}
