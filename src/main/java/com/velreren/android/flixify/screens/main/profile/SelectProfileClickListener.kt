package com.velreren.android.flixify.screens.main.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class SelectProfileClickListener(
    private val targetView: View,
    private val fragment: ProfileFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // v is ignored; throws ClassCastException unless targetView is an AppCompatTextView.
        targetView as AppCompatTextView
        fragment.openSelectProfileScreen()
    }

}
