/*
 * Backs the help form: the name and email fields are prefilled from the current account, and
 * uploaded documents are listed through an item binding whose remove events go to the supplied
 * listener. Submissions and uploads are launched on the base coroutine scope. Each hands its
 * Deferred response and its own LiveData to makeApiRequest.
 */
package com.velreren.android.flixify.screens.main.profile.items.help

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.help.DocumentUploadModel
import com.velreren.android.flixify.data.model.help.HelpModel
import com.velreren.android.flixify.managers.ProfileManager
import com.velreren.android.flixify.screens.common.BaseViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import okhttp3.MultipartBody

class HelpViewModel(callback: IOnDocumentRemoveListener) : BaseViewModel() {

    interface IOnDocumentRemoveListener {
        fun onRemove(token: String)
    }

    val helpRequest by lazy {
        MediatorLiveData<TaskApiCall<HelpModel>>()
    }

    /**
     * Returns at once; the outcome only reaches observers of helpRequest.
     */
    fun makeHelpRequest(name: String, email: String, description: String, filepond: List<String>) {
        coroutineScope.launch {
            val apiCall = HelpRepository.makeHelpRequest(name, email, description, filepond)

            makeApiRequest(apiCall, helpRequest)
        }
    }

    val uploadRequest by lazy {
        MediatorLiveData<TaskApiCall<DocumentUploadModel?>>()
    }

    fun makeUploadRequest(file: MultipartBody.Part) {
        coroutineScope.launch {
            val apiCall = HelpRepository.uploadFile(file)

            makeApiRequest(apiCall, uploadRequest)
        }
    }

    lateinit var name: ObservableField<String>
    lateinit var localFile: DocumentUploadModel

    var isLoading = ObservableField(false)
    lateinit var email: ObservableField<String>
    lateinit var isError: ObservableField<Boolean>
    lateinit var fileModels: ObservableArrayList<DocumentUploadModel>
    lateinit var fileBinding: ItemBinding<DocumentUploadModel>

    init {
        // A missing account or email yields an empty string, so the field never starts out null.
        email = ObservableField(ProfileManager.account?.email ?: "")
        name = ObservableField(ProfileManager.account?.name ?: "")
        // Created without a value, so it holds null until something sets it.
        isError = ObservableField()
        localFile = DocumentUploadModel()
        // This view model never removes items itself; the remove callback only receives a token,
        // and the listener owns the list update.
        fileModels = ObservableArrayList()
        // Generated data binding variable ids for the item and the remove listener
        fileBinding = ItemBinding.of<DocumentUploadModel>(27, R.layout.item_file)
            .bindExtra(8, callback)
    }
}
