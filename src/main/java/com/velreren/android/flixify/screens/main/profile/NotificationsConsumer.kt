/*
 * Lets an RxJava source drive navigation. On each emission, accept builds the
 * profile-to-notifications action and launches a coroutine in the fragment's coroutineScope that
 * calls navigate on the fragment's NavController.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class NotificationsConsumer<T>(
    private val clickedView: View,
    private val fragment: ProfileFragment
) : Consumer<Any> {
    /**
     * The emitted value t is ignored; any emission triggers navigation to notifications.
     */
    override fun accept(t: Any?) {
        val notificationsAction =
            ProfileFragmentDirections.actionProfileFragmentToNotificationsFragment()
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(notificationsAction)
        }

    }
}
