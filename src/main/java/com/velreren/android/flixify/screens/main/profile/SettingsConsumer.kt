/*
 * Lets an RxJava source open settings. accept builds the profile-to-settings action and launches a
 * coroutine in the fragment's coroutineScope, which calls navigate on the fragment's
 * NavController.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class SettingsConsumer<T>(
    private val clickedView: View,
    private val fragment: ProfileFragment
) : Consumer<Any> {
    /**
     * Ignores t; every emission launches its own navigation to settings.
     */
    override fun accept(t: Any?) {
        val settingsAction = ProfileFragmentDirections.actionProfileFragmentToSettingsFragment()
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(settingsAction)
        }

    }
}
