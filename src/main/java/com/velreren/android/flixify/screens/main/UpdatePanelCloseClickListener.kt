/*
 * Click listener that hides the update panel of the given MainActivity; the cast requires the
 * clicked view to be a FrameLayout.
 */
package com.velreren.android.flixify.screens.main

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.velreren.android.flixify.R
import com.velreren.android.flixify.utils.gone

private class UpdatePanelCloseClickListener(private val activity: MainActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        (v as FrameLayout).also {
            activity.findViewById<ConstraintLayout>(R.id.clUpdateLayout).gone()
        }
    }
}
