/*
 * Picks a cast quality for the current media. With several qualities it shows a single-choice
 * dialog whose choice and positive listeners share one IntRef holding the picked index. With
 * exactly one quality it casts at once. With none it shows an error toast.
 */
package com.velreren.android.flixify.screens.main.videoplayer

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.velreren.android.flixify.R
import kotlin.jvm.internal.Ref.IntRef

internal class QualitySelectionAction(val activity: VideoActivity) : () -> Unit {
    override fun invoke()  {
        val qualities = activity.viewModel.getAvailableQualitiesForCurrentMedia()

        when {
            qualities.size > 1 -> {
                // Starts at 0, so the first quality is preselected and is the one cast if the user
                // confirms without tapping another row.
                val selectedIndex = IntRef()
                selectedIndex.element = 0
                AlertDialog.Builder(activity, R.style.AlertDialogStyle).setTitle(activity.getString(R.string.player_cast_select_quality_alert_title)).setSingleChoiceItems(qualities.map { it.valueFormatted }.toTypedArray(), selectedIndex.element, QualityChoiceListener(selectedIndex)).setOnCancelListener(QualityDialogCancelListener(this)).setNegativeButton(activity.getString(R.string.cancel), QualityCancelButtonListener)
                    .setPositiveButton(activity.getString(R.string.player_cast), QualityPositiveListener(this, qualities, selectedIndex)).show()
            }
            qualities.size == 1 -> {
                activity.startCasting(qualities.first())
            }

            else -> {
                // Only an empty quality list reaches this branch, and nothing is cast.
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_sorry_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
