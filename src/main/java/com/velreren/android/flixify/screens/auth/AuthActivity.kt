/*
 * Hosts the authentication screens in the authNavFragment navigation host, gives the base activity
 * its layout and view-model, and reports the host's first child fragment as the current one.
 */
package com.velreren.android.flixify.screens.auth

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.ActivityAuthBinding
import com.velreren.android.flixify.screens.common.BaseActivity

class AuthActivity : BaseActivity<ActivityAuthBinding, AuthViewModel>(){

    override val layoutRes = R.layout.activity_auth

    override fun provideViewModel() = ViewModelProviders
            .of(this).get(AuthViewModel::class.java)


    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate returns; navController is lateinit, so reading it before
        // this line throws.
        navController = Navigation.findNavController(this, R.id.authNavFragment)
    }

    override fun getCurrentFragment(): Fragment? {
        // This returns null if the host fragment is absent or has no child fragments yet.
        return supportFragmentManager.findFragmentById(R.id.authNavFragment)?.childFragmentManager
            ?.fragments?.firstOrNull()
    }
}
