/*
 * Click handler for the submit flow: only when the fragment's validation passes does it clear
 * focus, hide the keyboard, then start the view model's request.
 */
package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import com.velreren.android.flixify.utils.clearFocus
import com.velreren.android.flixify.utils.hideKeyboard

class ForgotPasswordSubmitClickListener(
    private val onClickView: View,
    private val fragment: ForgotPasswordFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.validate()) {
            fragment.clearFocus()
            fragment.hideKeyboard()
            fragment.viewModel.forgotPass()
        }
    }
}
