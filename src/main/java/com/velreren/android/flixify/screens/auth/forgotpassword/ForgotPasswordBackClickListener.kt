package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton

class ForgotPasswordBackClickListener(
    private val onClickView: View,
    private val fragment: ForgotPasswordFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Throws ClassCastException unless onClickView is a MaterialButton. The view passed to
        // onClick is ignored.
        val backButton = onClickView as MaterialButton
        fragment.findNavController().navigateUp()
    }
}
