/*
 * Handles a click on the profile screen by navigating from the profile fragment to the calendar
 * fragment, launching the navigation call inside the fragment's coroutine scope.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class ProfileFragmentCalendarClickListener(
    private val clickedView: View?,
    private val fragment: ProfileFragment
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val directions = ProfileFragmentDirections.actionProfileFragmentToCalendarFragment()

        // Navigate to calendar fragment
        fragment.coroutineScope.launch { fragment.findNavController().navigate(directions) }
    }
}
