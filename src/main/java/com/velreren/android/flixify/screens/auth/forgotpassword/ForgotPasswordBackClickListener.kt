/*
 * Click handler that navigates up from the given forgot-password fragment's navigation controller,
 * leaving the screen.
 */
package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import androidx.navigation.fragment.findNavController

class ForgotPasswordBackClickListener(
    private val onClickView: View,
    private val fragment: ForgotPasswordFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The view passed to onClick is ignored.
        fragment.findNavController().navigateUp()
    }
}
