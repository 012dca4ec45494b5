/*
 * Every emission of a bound RxJava stream posts true to the view model's logoutAlertVisibility, as
 * LogoutClickListener does.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View
import io.reactivex.functions.Consumer

class LogoutConsumer<T>(
    private val targetView: View,
    private val fragment: ProfileFragment
): Consumer<Any> {
    override fun accept(t: Any) {
        fragment.viewModel.logoutAlertVisibility.postValue(true)
    }

}
