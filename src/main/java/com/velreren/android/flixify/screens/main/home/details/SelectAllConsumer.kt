/*
 * Rx version of the select-all click: each emitted item sets the view model's select-all flag,
 * then tells the continue adapter, if any, to select everything.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import io.reactivex.functions.Consumer

class SelectAllConsumer<T> (
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : Consumer<Object> {
    override fun accept(it: Object) {
        fragment.viewModel.selectAllTriggered = true
        fragment.adapterContinue?.selectAll()
    }
}
