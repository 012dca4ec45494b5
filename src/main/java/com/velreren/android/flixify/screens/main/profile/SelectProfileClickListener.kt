/*
 * On click, delegates to the fragment's openSelectProfileScreen, and the clicked view argument
 * plays no part.
 */
package com.velreren.android.flixify.screens.main.profile

import android.view.View

class SelectProfileClickListener(
    private val targetView: View,
    private val fragment: ProfileFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // v is ignored.
        fragment.openSelectProfileScreen()
    }

}
