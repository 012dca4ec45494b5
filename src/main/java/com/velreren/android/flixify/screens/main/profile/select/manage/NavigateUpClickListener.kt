/*
 * Rx click consumer that navigates the fragment's nav controller up one destination.
 */
package com.velreren.android.flixify.screens.main.profile.select.manage

import androidx.navigation.fragment.findNavController

import io.reactivex.functions.Consumer

class NavigateUpClickListener(
    private val fragment: ManageProfilesFragment
) : Consumer<Any> {
    override fun accept(t: Any) {
        fragment.findNavController().navigateUp()
    }
}
