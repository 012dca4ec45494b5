package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import io.reactivex.functions.Consumer

/**
 * Same action as StartPlayerClickListener, but fed by an RxJava stream; the emitted item t is
 * ignored.
 */
class StartPlayerConsumer(private val target: View, private val fragment: SeriesFragment): Consumer<Any> {

    override fun accept(t: Any?) {
        // First parameter keeps its default, the flag is passed explicitly
        fragment.startPlayer(reloadMedia = false)
    }
}
