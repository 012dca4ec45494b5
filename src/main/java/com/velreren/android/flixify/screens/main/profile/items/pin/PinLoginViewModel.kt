/*
 * Holds pin login state for the screen: makePinRequest starts a coroutine that gets the Deferred
 * call from PinRepository and passes it with pinRequest to makeApiRequest, and the fragment
 * observes pinRequest for the results.
 */
package com.velreren.android.flixify.screens.main.profile.items.pin

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.response.PinResponse
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import kotlinx.coroutines.launch

class PinLoginViewModel : BaseViewModel() {

    val pinRequest by lazy { MediatorLiveData<TaskApiCall<PinResponse>>() }
    val pinResponse = ObservableField<PinResponse>()
    /**
     * Read once at construction, and empty when ProfileManager has no account.
     */
    val email = ObservableField(ProfileManager.account?.email ?: "")

    private var loading: ObservableField<Boolean> = ObservableField<Boolean>(false)

    fun isLoading(): ObservableField<Boolean> {
        return loading
    }

    /**
     * Replacing the field means code holding the previous instance sees no later changes.
     */
    fun setLoading(isLoading: ObservableField<Boolean>) {
        this.loading = isLoading
    }

    fun makePinRequest(pin: String) {
        coroutineScope.launch {
            val request = PinRepository.makePinRequest(pin)
            makeApiRequest(request, pinRequest)
        }
    }
}
