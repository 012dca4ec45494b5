/*
 * Holds one fixed navigation action, so calling the object like a function navigates the profile
 * fragment to it.
 */
package com.velreren.android.flixify.screens.main.profile

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

class ProfileNavigation(
    private val action: NavDirections,
    private val fragment: ProfileFragment
) {
    operator fun invoke() = fragment.findNavController().navigate(action)

}
