/*
 * Screen view model for the lists tab, adding nothing to its base.
 */
package com.velreren.android.flixify.screens.main.lists.main

import com.velreren.android.flixify.screens.common.BaseViewModel

class ListMainViewModel : BaseViewModel()
