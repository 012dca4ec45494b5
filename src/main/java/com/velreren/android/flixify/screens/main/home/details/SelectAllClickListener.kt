/*
 * A click sets the view model's select-all flag, then has the continue adapter, when it exists,
 * select all items.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View

class SelectAllClickListener(
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.viewModel.selectAllTriggered = true
        fragment.adapterContinue?.selectAll()
    }
}
