/*
 * Has no state of its own; the fragment binds it to its layout.
 */
package com.velreren.android.flixify.screens.main.profile.items.watchhistory

import com.velreren.android.flixify.screens.common.BaseViewModel

class WatchHistoryViewModel : BaseViewModel() {

}
