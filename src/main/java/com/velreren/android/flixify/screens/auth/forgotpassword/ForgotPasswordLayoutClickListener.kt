/*
 * Click handler for the confirmation overlay: any click navigates up from the given
 * forgot-password fragment.
 */
package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import androidx.navigation.fragment.findNavController

class ForgotPasswordLayoutClickListener(
    private val onClickView: View,
    private val fragment: ForgotPasswordFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().navigateUp()
    }
}
