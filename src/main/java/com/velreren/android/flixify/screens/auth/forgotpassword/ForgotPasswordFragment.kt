/*
 * Drives the forgot-password screen. The view model is built with an email taken from the
 * navigation arguments, and the email field is validated before a request is sent. The request
 * state observed from the view model sets progress, error text and a blurred confirmation overlay.
 * Back, help and overlay clicks navigate away. Every click stream is throttled and bound to its
 * view, and `validate` reads the lateinit `validator`, which throws if it is still unassigned at
 * the first submit click.
 */
package com.velreren.android.flixify.screens.auth.forgotpassword

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.FragmentForgotPasswordBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.IValidatableView
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.utils.ValidationType
import com.velreren.android.flixify.utils.Validator
import com.velreren.android.flixify.utils.clearFocus
import com.velreren.android.flixify.utils.hideKeyboard
import com.velreren.android.flixify.utils.postSelf
import com.velreren.android.flixify.utils.preventFirstWhitespace
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import jp.wasabeef.blurry.Blurry
import java.util.concurrent.TimeUnit

class ForgotPasswordFragment : BaseFragment<AuthActivity, FragmentForgotPasswordBinding, ForgotPasswordViewModel>(),
    IValidatableView {
    override lateinit var validator: Validator

    override fun provideViewModel(): ForgotPasswordViewModel {
        // The lambda runs only when the provider has no stored instance. Missing arguments or a
        // null email both give the view model an empty string.
        val factory = BaseViewModelFactory {
            var email: String = ""
            arguments?.let { bundle ->
                email = ForgotPasswordFragmentArgs.fromBundle(bundle).email ?: ""
            }
            ForgotPasswordViewModel(email)
        }
        // Returns the instance already held for this fragment if one exists, so the factory and
        // argument parsing are skipped after a configuration change.
        return ViewModelProviders.of(this, factory)[ForgotPasswordViewModel::class.java]
    }

    override fun onViewCreated() {
        binding.data = viewModel

        requireView().findViewById<TextInputEditText>(R.id.etEmailForgot)?.hint = resources.getString(R.string.auth_email)
        requireView().findViewById<TextInputEditText>(R.id.etEmailForgot)?.apply {
            preventFirstWhitespace()
        }

        val submitButton: AppCompatButton = requireView().findViewById(R.id.btnSubmit)
        // `throttleFirst` passes the first tap and drops taps within the next 200 ms. Taps at 0
        // and 150 ms send one event, while a tap at 250 ms sends another. `bindToLifecycle` ends
        // the stream when the button detaches.
        RxView.clicks(submitButton).bindToLifecycle(submitButton)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({ _ ->
                if (validate()) {
                    // Focus and keyboard are cleared only after validation passes, so invalid
                    // input keeps the cursor in the field showing the error.
                    clearFocus()
                    hideKeyboard()
                    viewModel.forgotPass()
                }
            }, { it.printStackTrace() })

        val backButton: MaterialButton = requireView().findViewById(R.id.btnBack)
        RxView.clicks(backButton).bindToLifecycle(backButton)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({ _ ->
                findNavController().navigateUp()
            }, { it.printStackTrace() })

        val confirmLayout: ConstraintLayout = requireView().findViewById(R.id.clRecoveryLinkSentLayout)
        RxView.clicks(confirmLayout).bindToLifecycle(confirmLayout)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({ _ ->
                findNavController().navigateUp()
            }, { it.printStackTrace() })

        val helpButton: MaterialButton = requireView().findViewById(R.id.btnHelp)
        RxView.clicks(helpButton).bindToLifecycle(helpButton)
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({ _ ->
                val action = ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToHelpFragment()
                findNavController().navigate(action)
            }, { it.printStackTrace() })
        viewModel.forgotRequest.observe(
            viewLifecycleOwner, TaskObserver( ) { requestCall ->
            viewModel.progress.set(requestCall.isLoading)
            // Non-error states write an empty string, which clears any message left from an
            // earlier failed attempt.
            viewModel.error.set(if (requestCall.isError) requestCall.error?.message else "")

            // A loading state matches neither branch, so the overlay keeps whatever visibility it
            // had.
            if (requestCall.isSuccess) {
                viewModel.confirmLayout.set(View.VISIBLE)
                // Blur the form behind the confirmation layout once it is laid out
                view?.postSelf {
                    // Captures the screen's root layout and writes the blurred bitmap into the
                    // image view behind the overlay.
                    Blurry.with(this.context)
                        .capture(requireView().findViewById<ConstraintLayout>(R.id.clForgotPassRoot))
                        .into(requireView().findViewById<AppCompatImageView>(R.id.ivBlur))
                }
            } else if (requestCall.isError) {
                viewModel.confirmLayout.set(View.GONE)
            }
        })
    }

    override fun initValidator(): Validator {
        // There is one validatable item at index 0: the email field with its layout, checked as an
        // email address.
        return Validator.create(
            Validator.ValidatableItem(
                0,
                requireView().findViewById<TextInputEditText>(R.id.etEmailForgot),
                requireView().findViewById<TextInputLayout>(R.id.tilEmailForgot),
                ValidationType.EMAIL
            ))
    }

    override fun validate(): Boolean {
        // The result gates the submit flow both here and in the separate submit click listener.
        return validator.validateAll()
    }

    override fun getLayoutRes() = R.layout.fragment_forgot_password
}
