/*
 * Rx click consumer that asks the fragment's shared profile view model to fetch profiles again.
 */
package com.velreren.android.flixify.screens.main.profile.select.manage

import io.reactivex.functions.Consumer

class FetchProfilesClickListener(
    private val fragment: ManageProfilesFragment
) : Consumer<Any> {
    override fun accept(t: Any) {
        fragment.selectAndManageViewModel.fetchProfiles()
    }
}
