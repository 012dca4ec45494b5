/*
 * Navigates from the profile screen to the calendar screen on every emission of a bound RxJava
 * stream.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class CalendarConsumer<T>(
    private val targetView: View,
    private val fragment: ProfileFragment
): Consumer<Any> {
    override fun accept(t: Any) {
        // t is ignored.
        val action = ProfileFragmentDirections.actionProfileFragmentToCalendarFragment()
        // Navigation runs inside the fragment's coroutine scope rather than directly in accept.
        fragment.coroutineScope.launch {
            fragment.findNavController().navigate(action)
        }
    }

}
