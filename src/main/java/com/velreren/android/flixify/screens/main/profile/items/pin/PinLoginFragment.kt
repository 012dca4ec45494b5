/*
 * Pin login screen: a button click reads the text field and passes a six-character entry to the
 * view model, and an observer on pinRequest copies each result's loading state into the view
 * model, clears the field on success and toasts the error on failure.
 */
package com.velreren.android.flixify.screens.main.profile.items.pin

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.FragmentPinBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.toast

class PinLoginFragment : BaseFragment<MainActivity, FragmentPinBinding, PinLoginViewModel>() {
    override fun provideViewModel(): PinLoginViewModel {
        return ViewModelProviders.of(this).get(PinLoginViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_pin

    override fun onActivityCreated() {
        // The layout must contain R.id.toolbar, or the !! below throws.
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(
            toolbar = toolbar!!,
            homeAsUpEnabled = true,
            title = getString(R.string.profile_pin_login)
        )
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        // Throttled click handling bound to the button's lifecycle
        requireView().findViewById<MaterialButton>(R.id.mbAuthorizePin).onClick {
            val etSearch =
                this@PinLoginFragment.view?.findViewById<AppCompatEditText>(R.id.etSearchRequests)
            // If the field is missing, text is null and toString() gives "null", which is four
            // characters, so the length check rejects it and the toast is shown.
            val pin = etSearch?.text.toString()

            // Only the length is checked here, so any six characters are sent.
            if (pin.length == 6) {
                this@PinLoginFragment.viewModel.makePinRequest(pin)
            } else this@PinLoginFragment.toast("Please put correct number code to pin field")
        }

        viewModel.pinRequest.observe(viewLifecycleOwner, TaskObserver {
            viewModel.isLoading().set(it.isLoading())

            if (it.isSuccess()) {

                // The field is cleared only on success, so a rejected pin stays in place for
                // editing.
                view?.findViewById<AppCompatEditText>(R.id.etSearchRequests)?.text?.clear()

                toast("Pin authorized successful")
            } else if (it.isError()) {
                toast(it.error?.message)
            }
        })

    }
}
