package com.velreren.android.flixify.screens.main.search.details.item

import android.view.View
import com.google.android.material.button.MaterialButton

class PeopleRetryClickListener(private val view: View, private val fragment: SearchPeopleItemFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        // Throws ClassCastException unless the stored view is a MaterialButton.
        view as MaterialButton
        fragment.adapterPeople.retry()
    }
}
