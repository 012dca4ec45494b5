/*
 * Click listener for the update button that starts the APK download from the task's version data,
 * when there is any, and then hides the update panel.
 */
package com.velreren.android.flixify.screens.main

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.update.VersionModel
import com.velreren.android.flixify.managers.UpdateManager
import com.velreren.android.flixify.utils.gone

private class UpdateDownloadClickListener(
    private val activity: MainActivity,
    private val task: TaskApiCall<VersionModel>
) : View.OnClickListener {
    override fun onClick(v: View) {
        (v as AppCompatButton).also {
            task.data?.also {
                UpdateManager.startDownloadApk(it)
            }
            activity.findViewById<ConstraintLayout>(R.id.clUpdateLayout).gone()
        }
    }
}
