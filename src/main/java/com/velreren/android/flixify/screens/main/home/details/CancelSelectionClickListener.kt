/*
 * Click handler that asks the fragment's adapterContinue to leave selectable mode;
 * EditClickListener is the handler that enters it.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.View

class CancelSelectionClickListener(
        private val clickedView: View,
        private val fragment: HomeDetailsFragment
) : View.OnClickListener {
    override fun onClick(it: View) {
        // No-op when adapterContinue is null.
        fragment.adapterContinue?.disableSelectableMode()
    }
}
