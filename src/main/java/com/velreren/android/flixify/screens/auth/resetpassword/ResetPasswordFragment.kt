/*
 * Shows a password-reset form whose view model gets a key from the navigation arguments. On view
 * creation it binds the view model to the layout, sets both password hints and wires throttled
 * Reset and Cancel clicks. Reset runs the validator first and sends the request only if every
 * field passes. The fragment then watches the request's LiveData: progress and error fields follow
 * each result, and a success returns the user to the login screen.
 */
package com.velreren.android.flixify.screens.auth.resetpassword

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.FragmentResetPasswordBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.IValidatableView
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.utils.ValidationType
import com.velreren.android.flixify.utils.Validator
import com.velreren.android.flixify.utils.clearFocus
import com.velreren.android.flixify.utils.hideKeyboard
import com.velreren.android.flixify.utils.preventFirstWhitespace
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

class ResetPasswordFragment :
    BaseFragment<AuthActivity, FragmentResetPasswordBinding, ResetPasswordViewModel>(),
    IValidatableView {
    override lateinit var validator: Validator
    override fun getLayoutRes() = R.layout.fragment_reset_password

    /**
     * The factory lambda runs only when no ResetPasswordViewModel exists yet for this fragment.
     * Missing arguments or a null key both produce a view model with an empty key, so the request
     * is still sent.
     */
    override fun provideViewModel(): ResetPasswordViewModel = ViewModelProviders.of(this, BaseViewModelFactory {
        arguments?.let {
            ResetPasswordFragmentArgs.fromBundle(it).key?.let { key ->
                ResetPasswordViewModel(key)
            } ?: ResetPasswordViewModel("")
        } ?: ResetPasswordViewModel("")
    }).get(ResetPasswordViewModel::class.java)

    override fun onViewCreated() {
        binding.data = viewModel
        view?.findViewById<TextInputEditText>(R.id.etPasswordReset)?.hint =
            resources.getString(R.string.auth_new_password)
        view?.findViewById<TextInputEditText>(R.id.etPasswordConfirm)?.hint =
            resources.getString(R.string.auth_confirm_password)
        view?.findViewById<TextInputEditText>(R.id.etPasswordReset)?.preventFirstWhitespace()
        view?.findViewById<TextInputEditText>(R.id.etPasswordConfirm)?.preventFirstWhitespace()

        // Throttled clicks, bound to the button's lifecycle
        view?.findViewById<AppCompatButton>(R.id.btnReset)?.let { button ->
            RxView.clicks(button)
                .bindToLifecycle(button)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // validator is lateinit, so it must be assigned before the first click reaches
                    // this line, or Kotlin throws UninitializedPropertyAccessException.
                    if (validate()) {
                        // Focus is cleared and the keyboard hidden only after validation passes,
                        // so on failure the user stays in the field that has the error.
                        clearFocus()
                        hideKeyboard()
                        viewModel.resetPassword()
                    }
                }, { it.printStackTrace() })
        }

        // After a Cancel click, further clicks within the next 400 ms are ignored, twice the Reset
        // window.
        view?.findViewById<MaterialButton>(R.id.btnCancelReset)?.let { button ->
            RxView.clicks(button)
                .bindToLifecycle(button)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // This pops only the reset screen and returns to whatever destination opened
                    // it.
                    findNavController().popBackStack()
                }, { it.printStackTrace() })
        }

        // Observing with viewLifecycleOwner stops updates once this view is destroyed, even if the
        // fragment itself lives on.
        viewModel.resetPasswordRequest.observe(viewLifecycleOwner, TaskObserver { taskResult ->
            viewModel.progress.set(taskResult.isLoading)
            // Any state that is not an error clears the message to an empty string. An error with
            // no message stores null.
            viewModel.error.set(if (taskResult.isError) taskResult.error?.message else "")
            // Passing false pops every destination above loginFragment but keeps the login screen
            // itself. If login is not on the back stack, nothing is popped.
            if (taskResult.isSuccess) findNavController().popBackStack(R.id.loginFragment, false)
        })
    }

    /**
     * Both items use the PASSWORD type with the same numeric arguments. The confirmation item also
     * fails, showing the mismatch string, when the two bound fields differ. Calling this before
     * the view exists throws at view!!.
     */
    override fun initValidator() = Validator.create(
        Validator.ValidatableItem(
            0,
            view!!.findViewById<TextInputEditText>(R.id.etPasswordReset),
            view!!.findViewById<TextInputLayout>(R.id.tilPasswordReset),
            ValidationType.PASSWORD,
            6,
            30
        ),
        Validator.ValidatableItem(
            1,
            view!!.findViewById<TextInputEditText>(R.id.etPasswordConfirm),
            view!!.findViewById<TextInputLayout>(R.id.tilPasswordConfirm),
            ValidationType.PASSWORD,
            6,
            30,
            getString(R.string.error_passwords_not_match),
            customValidation = { viewModel.password.get() == viewModel.passwordConfirmation.get() }
        )
    )

    /**
     * The result drives the Reset click: false blocks the request.
     */
    override fun validate() = validator.validateAll()
}
