package com.velreren.android.flixify.helpers.livedata

/**
 * A value sent through LiveData that is to be handled once: consume() hands it out the first time
 * and null after that.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenConsumed = false

    fun consume(): T? = if (hasBeenConsumed) {
        null
    } else {
        hasBeenConsumed = true
        content
    }
}
