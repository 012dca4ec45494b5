/*
 * Handles a click on the profile screen by navigating from the profile destination to the
 * notifications destination, using the fragment's own NavController.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class NotificationsClickListener(
    private val clickedView: View,
    private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val notificationsAction =
            ProfileFragmentDirections.actionProfileFragmentToNotificationsFragment()
        // Navigation is launched in the fragment's coroutineScope rather than called directly, so
        // it runs within that scope.
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(notificationsAction)
        }
    }
}
