/*
 * Decides the first screen at launch, after asking DownloadManager to clear redundant files. It
 * checks AuthManager first and then ProfileManager, and starts the chosen activity in a new,
 * cleared task.
 */
package com.velreren.android.flixify.screens.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velreren.android.flixify.helpers.LifecycleScope
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.managers.DownloadManager
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.first.FirstLoginActivity
import org.jetbrains.anko.intentFor

class SplashActivity : AppCompatActivity() {

    private val coroutineScope = LifecycleScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the scope as an observer, so it receives this activity's lifecycle events.
        lifecycle.addObserver(coroutineScope)

        onAppStart()

        // There are three routes: authorized with a profile goes to MainActivity, authorized with
        // a null profile goes to FirstLoginActivity, and not authorized goes to AuthActivity.
        val intent = if (AuthManager.isAuthorized) {
            if (ProfileManager.profile != null) {
                intentFor<MainActivity>()
            } else {
                intentFor<FirstLoginActivity>()
            }
        } else {
            intentFor<AuthActivity>()
        }

        // NEW_TASK with CLEAR_TASK empties the existing task before the target starts. That
        // removes this splash from the back stack without calling finish().
        startActivity(intent
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Startup housekeeping. It runs before routing, so it happens whichever screen is chosen.
     */
    private fun onAppStart() {
        DownloadManager.clearRedundantFiles()
    }
}
