/*
 * On click, posts true to the view model's logoutAlertVisibility so observers can show the logout
 * alert.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View

class LogoutClickListener(
    private val targetView: View,
    private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.logoutAlertVisibility.postValue(true)
    }

}
