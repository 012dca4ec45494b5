/*
 * Click handler that navigates from the profile screen to the watch history screen, the same route
 * WatchHistoryConsumer takes.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

class WatchHistoryClickListener (
    private val targetView: View,
    private val fragment: ProfileFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // v is ignored.
        val action = ProfileFragmentDirections.actionProfileFragmentToWatchHistoryFragment()
        // Navigation is deferred into the fragment's coroutine scope.
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(action)
        }
    }
}
