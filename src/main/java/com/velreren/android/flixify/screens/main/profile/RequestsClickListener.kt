/*
 * Turns a click into navigation from the profile fragment to the requests screen. onClick builds
 * the action, and a coroutine in the fragment's coroutineScope calls navigate with it.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class RequestsClickListener(
    private val clickedView: View,
    private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val requestsAction = ProfileFragmentDirections.actionProfileFragmentToRequestsFragment()
        // Skipped if the fragment's scope is already cancelled.
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(requestsAction)
        }
    }
}
