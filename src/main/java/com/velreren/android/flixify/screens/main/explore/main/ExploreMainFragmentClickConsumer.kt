/*
 * An RxJava Consumer that, on any emitted value, does what the search button's click does: starts
 * the pager blur, then navigates to search.
 */
package com.velreren.android.flixify.screens.main.explore.main

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.findNavController

import io.reactivex.functions.Consumer

class ExploreMainFragmentClickConsumer<T>(
    private val view: View,
    private val fragment: ExploreMainFragment
) : Consumer<Any> {
    override fun accept(t: Any?) {
        (view as AppCompatButton).also {
            fragment.onNewBitmap()
            fragment.findNavController()
                .navigate(ExploreMainFragmentDirections.actionExploreFragmentToNavSearch())
        }
    }
}
