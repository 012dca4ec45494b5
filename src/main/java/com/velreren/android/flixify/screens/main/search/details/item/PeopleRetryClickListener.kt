/*
 * On a click, asks the fragment's people adapter to retry loading, whichever view was tapped.
 */
package com.velreren.android.flixify.screens.main.search.details.item

import android.view.View

class PeopleRetryClickListener(private val view: View, private val fragment: SearchPeopleItemFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        fragment.adapterPeople.retry()
    }
}
