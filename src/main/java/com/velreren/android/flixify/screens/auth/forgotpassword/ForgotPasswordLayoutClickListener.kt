package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController

class ForgotPasswordLayoutClickListener(
    private val onClickView: View,
    private val fragment: ForgotPasswordFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws ClassCastException unless onClickView is a ConstraintLayout, before navigating
        // up.
        val recoveryLinkSent = onClickView as ConstraintLayout
        fragment.findNavController().navigateUp()
    }
}
