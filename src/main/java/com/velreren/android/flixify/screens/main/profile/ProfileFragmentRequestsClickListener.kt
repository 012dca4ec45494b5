/*
 * Navigates from the profile fragment to the requests fragment whenever this RxJava Consumer
 * receives any event, including null; the navigation call is launched in the fragment's coroutine
 * scope.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.navigation.fragment.findNavController
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class ProfileFragmentRequestsClickListener<T>(
    private val clickedView: View?,
    private val fragment: ProfileFragment
) :
    Consumer<Any?> {
    override fun accept(event: Any?) {
        val directions = ProfileFragmentDirections.actionProfileFragmentToRequestsFragment()

        // Navigate to requests fragment
        fragment.coroutineScope.launch { fragment.findNavController().navigate(directions) }
    }
}
