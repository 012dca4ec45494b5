/*
 * Holds the reset form's state as observable fields that the layout binds to. resetPassword
 * launches a coroutine that builds the repository request from the key and both field values, then
 * feeds its result into resetPasswordRequest for the fragment to observe.
 */
package com.velreren.android.flixify.screens.auth.resetpassword

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.response.SimpleResponse
import com.velreren.android.flixify.screens.auth.AuthRepository
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.utils.isNotBlankAndNull
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private var key: String
) : BaseViewModel() {

    /**
     * The LiveData is created on first access, which is when the fragment starts observing it.
     */
    val resetPasswordRequest: MediatorLiveData<TaskApiCall<SimpleResponse>> by lazy { MediatorLiveData() }

    val password = ObservableField<String>()
    val passwordConfirmation = ObservableField<String>()
    val progress = ObservableField(false)
    val error = ObservableField("")

    /**
     * Returns true only when both values are non-blank, so either field being empty or blank gives
     * false.
     */
    fun isLoginButtonEnabled(password: String?, passwordConfirmation: String?): Boolean {
        return password.isNotBlankAndNull() && passwordConfirmation.isNotBlankAndNull()
    }

    fun resetPassword() {
        coroutineScope.launch {
            // The key is whatever the fragment passed in, which may be an empty string when the
            // navigation arguments had none.
            val request = AuthRepository.resetPassword(key, password.get().toString(), passwordConfirmation.get().toString())
            request.makeApiRequest(resetPasswordRequest)
        }
    }
}
