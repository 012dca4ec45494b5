/*
 * A click only posts true to the view model's delete-alert visibility, so observers can show the
 * alert.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View

class DeleteSelectedClickListener(
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.viewModel.deleteAlertVisibility.postValue(true)
    }
}
