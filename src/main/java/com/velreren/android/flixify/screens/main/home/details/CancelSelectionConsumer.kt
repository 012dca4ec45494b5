/*
 * RxJava Consumer that ignores each emitted item's value and asks the fragment's adapterContinue
 * to leave selectable mode, as CancelSelectionClickListener does for a click.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import io.reactivex.functions.Consumer

class CancelSelectionConsumer<T> (
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : Consumer<Object> {
    override fun accept(it: Object) {
        // Does nothing when adapterContinue is null.
        fragment.adapterContinue?.disableSelectableMode()
    }
}
