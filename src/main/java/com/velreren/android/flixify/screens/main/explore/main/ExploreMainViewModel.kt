/*
 * An empty view model that the explore fragment binds to its layout.
 */
package com.velreren.android.flixify.screens.main.explore.main

import com.velreren.android.flixify.screens.common.BaseViewModel

class ExploreMainViewModel : BaseViewModel() {
}
