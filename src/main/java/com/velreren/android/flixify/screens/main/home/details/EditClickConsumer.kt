package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import com.google.android.material.button.MaterialButton
import io.reactivex.functions.Consumer

class EditClickConsumer<T> (
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : Consumer<Object> {
    override fun accept(it: Object) {
        clickedView as MaterialButton
        // Does nothing when adapterContinue is null; clickedView must still be a MaterialButton.
        fragment.adapterContinue?.enableSelectionMode()
    }
}
