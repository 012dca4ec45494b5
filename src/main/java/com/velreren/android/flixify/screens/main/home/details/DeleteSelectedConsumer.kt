/*
 * Rx counterpart of the delete click listener: any emitted item posts true to the delete-alert
 * visibility, whatever its value.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import io.reactivex.functions.Consumer

class DeleteSelectedConsumer<T> (
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : Consumer<Object> {
    override fun accept(it: Object) {
        fragment.viewModel.deleteAlertVisibility.postValue(true)
    }
}
