/*
 * Runs the login flow for a screen that binds email and password through observable fields.
 * login() starts a coroutine that checks connectivity, posts LOADING, refreshes the asset host
 * alongside the main work, then calls the login endpoint and, only if it succeeds, the account
 * info endpoint. Each outcome is posted as a TaskApiCall to a per-attempt MutableLiveData that
 * loginRequest forwards to the screen. On success the account is stored in ProfileManager.
 * isLoginButtonEnabled gates the button on both inputs.
 */
package com.velreren.android.flixify.screens.auth.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.data.network.FlixifyApi
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.screens.auth.AuthRepository
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.profile.ProfileRepository
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.fromPhpBoolean
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.isNotBlankAndNull
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException

class LoginViewModel : BaseViewModel() {

    /**
     * This is the single stream the screen observes. It is created on first access and re-emits
     * only the values of the source currently attached in login().
     */
    val loginRequest by lazy {
        MediatorLiveData<TaskApiCall<AccountInfoModel>>()
    }

    val email = ObservableField<String>()

    val password = ObservableField<String>()

    val progress = ObservableField<Boolean>(false)

    /**
     * login() never writes error or progress; every outcome of an attempt goes through
     * loginRequest.
     */
    var error: ObservableField<String?> = ObservableField("")

    /**
     * Holds the latest attempt's source so the next call can detach it; it is null until login()
     * first runs.
     */
    private var loginSource: MutableLiveData<TaskApiCall<AccountInfoModel>>? = null

    fun login() {
        coroutineScope.launch {

            val data = MutableLiveData<TaskApiCall<AccountInfoModel>>()
            // Each call gets its own source and replaces the previous one, so results of the latest
            // login attempt reach observers of loginRequest.
            loginSource?.let { loginRequest.removeSource(it) }
            loginSource = data
            // Each attempt forwards at most LOADING followed by one SUCCESS or ERROR.
            loginRequest.addSource(data) {
                loginRequest.postValue(it)
            }

            // The connectivity check comes before LOADING, so an offline attempt emits a single
            // ERROR with the no-connection message and makes no request.
            if (!isOnline()) {
                data.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        error = SimpleErrorResponse(
                            getString(R.string.error_no_internet_connection)
                        )
                    )
                )
                return@launch
            }
            data.postValue(
                TaskApiCall(
                    TaskStatus.LOADING,
                )
            )

            try {
                // Refresh the asset host in the background; failures are only logged
                async {
                    // The async child is never awaited, so login does not wait for it. Its
                    // exceptions are caught here, so they never reach the outer catch blocks.
                    try {
                        val hostRequest = FlixifyApi.mainApi.getHost()
                        val response = hostRequest.await()
                        SettingsManager.saveHost(response.body()?.assetHost)

                    } catch (ex: Exception) {
                        ex.print()
                    }
                }

                // Both requests run on Dispatchers.IO and are awaited one after the other, so
                // account info is only requested after the login response arrives.
                val response = withContext(Dispatchers.IO) {
                    AuthRepository.login(email.get().toString(), password.get().toString()).await()
                }

                // A non-successful login response becomes an ERROR whose body is parsed by
                // castError, and account info is never fetched.
                if(response.isSuccessful.isNot()) {
                    data.postValue(
                        TaskApiCall(
                            TaskStatus.ERROR,
                            error = response.castError()
                        )
                    )

                    return@launch
                }

                val accountInfo = withContext(Dispatchers.IO) {
                    ProfileRepository.getAccountInfo().await()
                }

                // If a successful response has no body, ProfileManager is not updated, but SUCCESS
                // is still posted with null data.
                if(accountInfo.isSuccessful) {

                    accountInfo.body()?.let {
                        // Drop the current profile so the user has to pick one
                        if (it.showProfileSelection.fromPhpBoolean() == true) {
                            it.profile = null
                        }
                        ProfileManager.updateAccount(it)
                    }

                    data.postValue(TaskApiCall(
                        TaskStatus.SUCCESS, accountInfo.body()
                    ))

                    return@launch
                }


                // A failed account info request carries both the parsed error and an exception
                // naming the HTTP code, for example "Response error with code: 401".
                data.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        error = accountInfo.castError(),
                        exception = RuntimeException("Response error with code: ${accountInfo.code()}")
                    )
                )

            } catch (timeOut: SocketTimeoutException) {
                // Timeouts from either request get a localized message. Other exceptions reach the
                // generic branch, which posts only the exception with no message.
                timeOut.print()
                data.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        error = SimpleErrorResponse(getString(R.string.error_timeout)),
                        exception = timeOut
                    )
                )
            } catch (ex: Exception) {
                // Rethrowing cancellation lets the coroutine stop, for example when the scope is
                // cancelled, instead of posting an ERROR.
                if (ex is CancellationException) throw ex
                ex.print()
                data.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        exception = ex
                    )
                )
            }
        }
    }

    fun isLoginButtonEnabled(email: String?, password: String?) : Boolean {
        // Both values must pass isNotBlankAndNull for the result to be true.
        return email.isNotBlankAndNull() && password.isNotBlankAndNull()
    }
}
