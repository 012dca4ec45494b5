/*
 * Turns a click into navigation from the profile fragment to PIN login. onClick builds the action,
 * then a coroutine launched in the fragment's coroutineScope calls navigate on its NavController.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class PinLoginClickListener(
    private val clickedView: View,
    private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val pinLoginAction = ProfileFragmentDirections.actionProfileFragmentToPinLoginFragment()
        // Skipped if the fragment's scope is already cancelled.
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(pinLoginAction)
        }
    }
}
