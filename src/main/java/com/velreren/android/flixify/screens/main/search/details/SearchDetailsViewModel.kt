/*
 * Empty view model that the search details screen binds to its layout.
 */
package com.velreren.android.flixify.screens.main.search.details

import com.velreren.android.flixify.screens.common.BaseViewModel

class SearchDetailsViewModel: BaseViewModel() {

}
