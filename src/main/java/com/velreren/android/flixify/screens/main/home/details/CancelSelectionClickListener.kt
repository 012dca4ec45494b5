package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import com.google.android.material.button.MaterialButton

class CancelSelectionClickListener(
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        clickedView as MaterialButton
        // No-op when adapterContinue is null; clickedView must still be a MaterialButton.
        fragment.adapterContinue?.disableSelectableMode()
    }
}
