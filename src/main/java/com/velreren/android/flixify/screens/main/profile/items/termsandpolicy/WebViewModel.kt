/*
 * Holds one observable loading flag, true from creation, which WebFragment sets around each page
 * load.
 */
package com.velreren.android.flixify.screens.main.profile.items.termsandpolicy

import androidx.databinding.ObservableField

import com.velreren.android.flixify.screens.common.BaseViewModel

class WebViewModel : BaseViewModel() {
    private val isLoading = ObservableField<Boolean>(true)
    fun isLoading(): ObservableField<Boolean> = isLoading
}
