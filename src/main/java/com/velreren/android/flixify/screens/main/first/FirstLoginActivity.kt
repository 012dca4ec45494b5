/*
 * Hosts the first-login screen: after base setup it hands its view model to the layout binding,
 * and it answers progress queries and toggles by reading and setting that view model's
 * progressVisibility field. The current fragment is looked up inside the navigation host fragment
 * rather than the activity's own fragment manager.
 */
package com.velreren.android.flixify.screens.main.first

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.ActivityFirstLoginBinding
import com.velreren.android.flixify.screens.common.BaseActivity
import com.velreren.android.flixify.screens.common.IProgressActivity

class FirstLoginActivity :
    BaseActivity<ActivityFirstLoginBinding, FirstLoginViewModel>(),
    IProgressActivity {

    override val layoutRes: Int = R.layout.activity_first_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.data = viewModel
    }

    /**
     * Takes the first child of the nav host's childFragmentManager; yields null when the host or
     * its children are absent.
     */
    override fun getCurrentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.firstLoginNavFragment)?.childFragmentManager?.fragments?.firstOrNull()

    override fun isInProgress(): Boolean {
        // Comparing with true treats a null field value as not in progress.
        return viewModel.progressVisibility.get() == true
    }

    override fun toggleProgress(show: Boolean) {
        viewModel.progressVisibility.set(show)
    }

    override fun provideViewModel(): FirstLoginViewModel =
        ViewModelProviders.of(this).get(FirstLoginViewModel::class.java)
}
