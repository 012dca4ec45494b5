package com.velreren.android.flixify.screens.main.home.details

import android.view.View
import com.google.android.material.button.MaterialButton

class SelectAllClickListener(
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        clickedView as MaterialButton
        // The flag is set first, and even when adapterContinue is null.
        fragment.viewModel.selectAllTriggered = true
        fragment.adapterContinue?.selectAll()
    }
}
