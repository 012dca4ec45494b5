/*
 * Receives premium URL request states as a single module-internal Observer object, so every
 * registration shares the same instance.
 */
package com.velreren.android.flixify.screens.main.profile

import androidx.lifecycle.Observer
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.profile.PremiumUrlResponse

internal object ProfileFragmentPremiumUrlObserver : Observer<TaskApiCall<PremiumUrlResponse>> {
    override fun onChanged(call: TaskApiCall<PremiumUrlResponse>?) {
    }
}
