package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.appcompat.widget.AppCompatButton

class LogoutClickListener(
    private val targetView: View,
    private val fragment: ProfileFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        targetView as AppCompatButton
        // Asks for the logout alert; postValue delivers later, on the main thread.
        fragment.viewModel.logoutAlertVisibility.postValue(true)
    }

}
