/*
 * Holds the observable form state for the password reset screen and runs the reset request. The
 * email field starts from the constructor argument. forgotPass launches a coroutine that asks
 * AuthRepository for a reset using the current email, then passes the pending result and
 * forgotRequest to makeApiRequest, and observers watch forgotRequest.
 */
package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.response.SimpleResponse
import com.velreren.android.flixify.screens.auth.AuthRepository
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.isNotBlankAndNull
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(initialEmailValue: String) : BaseViewModel() {

    var progress = ObservableField<Boolean>(false)
    val email = ObservableField<String>(initialEmailValue)
    var error = ObservableField<String>("")
    var confirmLayout = ObservableField<Int>(View.GONE)

    /**
     * Created on first access, so observers and forgotPass share this one instance.
     */
    val forgotRequest by lazy {
        MediatorLiveData<TaskApiCall<SimpleResponse>>()
    }

    fun forgotPass() {

        coroutineScope.launch {
            val responseDeffered = AuthRepository.forgotPass(
                email = this@ForgotPasswordViewModel.email.get().toString()
            )
            makeApiRequest(responseDeffered, this@ForgotPasswordViewModel.forgotRequest)
        }
    }

    fun isLoginButtonEnabled(email: String?): Boolean {
        return email.isNotBlankAndNull()
    }
}
