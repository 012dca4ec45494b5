/*
 * Wraps a creator lambda as a ViewModelProvider factory.
 */
package com.velreren.android.flixify.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and whatever creator returns is cast unchecked to VM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>) = creator() as VM
}
