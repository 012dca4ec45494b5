/*
 * Keeps the observable progress flag the first-login activity reads and sets, starting at false.
 */
package com.velreren.android.flixify.screens.main.first

import androidx.databinding.ObservableField

import com.velreren.android.flixify.screens.common.BaseViewModel

class FirstLoginViewModel : BaseViewModel() {

    val progressVisibility: ObservableField<Boolean> = ObservableField(false)
}
