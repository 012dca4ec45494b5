/*
 * Drives the login screen: it binds the view model to the layout, sets field hints, and sends
 * throttled taps to forgot-password navigation, validated login and the help screen. A successful
 * loginRequest finishes the host and moves on to the main or first-login activity, depending on
 * ProfileManager. Fields are checked by the Validator that initValidator builds.
 */
package com.velreren.android.flixify.screens.auth.login

import androidx.appcompat.widget.AppCompatButton
import androidx.core.util.PatternsCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.profile.AccountInfoModel
import com.velreren.android.flixify.databinding.FragmentLoginBinding
import com.velreren.android.flixify.helpers.IValidatableView
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.utils.ValidationType
import com.velreren.android.flixify.utils.Validator
import com.velreren.android.flixify.utils.clearFocus
import com.velreren.android.flixify.utils.hideKeyboard
import com.velreren.android.flixify.utils.preventFirstWhitespace
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

class LoginFragment :
    BaseFragment<AuthActivity, FragmentLoginBinding, LoginViewModel>(), IValidatableView {

    override lateinit var validator: Validator

    override fun getLayoutRes() = R.layout.fragment_login

    override fun onViewCreated() {
        binding.data = viewModel
        requireView().findViewById<TextInputEditText>(R.id.etEmail)?.hint =
            resources.getString(R.string.auth_email)
        requireView().findViewById<TextInputEditText>(R.id.etPassword)?.hint =
            resources.getString(R.string.auth_password)

        requireView().findViewById<TextInputEditText>(R.id.etEmail)?.preventFirstWhitespace()
        requireView().findViewById<TextInputEditText>(R.id.etPassword)?.preventFirstWhitespace()


        // A tap within 400 ms of an accepted tap is dropped, so a double tap opens the
        // forgot-password screen once. The subscription is bound to the button view's lifecycle.
        RxView.clicks(requireView().findViewById<MaterialButton>(R.id.tvForgotPassword))
            .bindToLifecycle(requireView().findViewById<MaterialButton>(R.id.tvForgotPassword))
            .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe({
                openForgotPasswordScreen()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<AppCompatButton>(R.id.btnLogin))
            .bindToLifecycle(requireView().findViewById<AppCompatButton>(R.id.btnLogin))
            .throttleFirst(400, TimeUnit.MILLISECONDS).subscribe({

                // Invalid fields stop the request here. When the fields are valid, focus is
                // cleared and the keyboard hidden before login starts.
                if (validate()) {
                    clearFocus()
                    hideKeyboard()
                    viewModel.login()
                }

            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<MaterialButton>(R.id.btnHelp))
            .bindToLifecycle(requireView().findViewById<MaterialButton>(R.id.btnHelp))
            .throttleFirst(200, TimeUnit.MILLISECONDS).subscribe({
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToHelpFragment())

            }, { it.printStackTrace() })

        /**
         * Observe livedata from view model
         */
        viewModel.loginRequest.observe(
            viewLifecycleOwner,
            TaskObserver { apiCall: TaskApiCall<AccountInfoModel> ->
                viewModel.progress.set(apiCall.isLoading)
                // Any state that is not an error, including loading, clears the message to an
                // empty string. An error without a message sets null.
                viewModel.error.set(if (apiCall.isError) apiCall.error?.message else "")
                if (apiCall.isSuccess) {
                    login()
                }
            })
    }

    private fun login() {
        // With a profile in ProfileManager the user goes to the main activity, otherwise to the
        // first-login activity.
        val direction = if (ProfileManager.profile != null) {
            LoginFragmentDirections.actionLoginFragmentToMainActivity()

        } else {
            LoginFragmentDirections.actionLoginFragmentToFirstLoginActivity()
        }

        // Finishing the host first keeps this auth screen off the back stack once the next
        // activity opens.
        host?.finish()
        findNavController().navigate(direction)
    }

    fun openForgotPasswordScreen() {
        findNavController().navigate(
            LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment(
                viewModel.email.get()?.let {
                    it.takeIf {
                        PatternsCompat.EMAIL_ADDRESS.toRegex()
                            .matches(it) && it.first() != '.' && !it.contains(".@")
                    }
                } ?: ""
            )
        )
    }

    override fun initValidator(): Validator {
        // Both items are tied to the email or password input and its layout. Only the email item
        // supplies an error text and sets show.
        return Validator.create(

            Validator.ValidatableItem(0,
                requireView().findViewById(R.id.etEmail),
                requireView().findViewById(R.id.tilEmail),
                ValidationType.EMAIL,
                0,
                0,
                getString(R.string.auth_login_input_email_error),
                show = true),

            Validator.ValidatableItem(1,
                requireView().findViewById(R.id.etPassword),
                requireView().findViewById(R.id.tilPassword),
                ValidationType.PASSWORD,
                6,
                30)

        )
    }

    override fun validate(): Boolean {
        return validator.validateAll()
    }

    override fun provideViewModel(): LoginViewModel {
        // ViewModelProviders scopes the view model to this fragment, so it survives configuration
        // changes but not the fragment itself.
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }
}
