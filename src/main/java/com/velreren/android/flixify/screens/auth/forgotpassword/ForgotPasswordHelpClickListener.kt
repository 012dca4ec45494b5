package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton

class ForgotPasswordHelpClickListener(
    private val onClickView: View,
    private val fragment: ForgotPasswordFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws ClassCastException unless onClickView is a MaterialButton, and then navigation
        // never happens.
        val helpButton = onClickView as MaterialButton
        val action = ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToHelpFragment()
        fragment.findNavController().navigate(action)
    }
}
