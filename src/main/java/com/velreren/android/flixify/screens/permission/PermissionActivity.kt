/*
 * Shows the storage-permission screen and leaves it for the main screen, either after the user
 * grants write access to external storage or when they skip. Both buttons feed click streams that
 * are throttled to the first click in each 400 ms window, so a fast double tap triggers one
 * action. Every way out goes through goToApp, which records that the screen was shown and then
 * starts the main activity in a fresh task.
 */
package com.velreren.android.flixify.screens.permission

import android.Manifest
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.ActivityPermissionBinding
import com.velreren.android.flixify.managers.SettingsManager
import com.velreren.android.flixify.screens.common.BaseActivity
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.makeActionWithPermission
import com.trello.rxlifecycle3.kotlin.bindToLifecycle

import java.util.concurrent.TimeUnit

import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

class PermissionActivity: BaseActivity<ActivityPermissionBinding, PermissionViewModel>() {
    override val layoutRes: Int = R.layout.activity_permission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatButton>(R.id.btnGivePermission)?.apply {
            // Inside apply, this is the button, so the subscription is tied to the button view
            // rather than the activity. Stream errors are only printed.
            RxView.clicks(this).bindToLifecycle(this).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(
                    {
                        // The first lambda runs once the permission is granted. The two-argument
                        // lambda does nothing. The lambda that returns true shows the refusal
                        // toast.
                        this@PermissionActivity.makeActionWithPermission(
                                {
                                    goToApp()
                                },
                                { _, _ ->

                                },
                                {
                                    // Storage permission was refused: explain why it is needed
                                    Toast.makeText(
                                            this@PermissionActivity,
                                            this@PermissionActivity.getString(R.string.need_storage_permission),
                                            Toast.LENGTH_SHORT
                                    ).apply { show() }
                                    true
                                },
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    },
                    { it.printStackTrace() }
            )
        }
        findViewById<MaterialButton>(R.id.btnSkip)?.apply {
            RxView.clicks(this).bindToLifecycle(this).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(
                    { goToApp() },
                    { it.printStackTrace() }
            )
        }

    }

    /**
     * The new-task and clear-task flags empty the back stack, so Back from MainActivity cannot
     * return here.
     */
    fun goToApp() {
        SettingsManager.onPermissionScreenShow()
        startActivity(intentFor<MainActivity>().newTask().clearTask())
    }

    /**
     * The view model is scoped to this activity through ViewModelProviders, so the same instance
     * is kept across configuration changes.
     */
    override fun provideViewModel(): PermissionViewModel {
        return ViewModelProviders.of(this).get(
                PermissionViewModel::class.java
        )
    }

    override fun getCurrentFragment(): Fragment? {
        return null
    }
}
