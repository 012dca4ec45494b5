/*
 * Holds the state for a person profile screen. makePersonRequest starts a coroutine that gets a
 * task from PersonRepository and passes it, with personRequest, to makeApiRequest. The flags and
 * itemsPersonMovies are observable fields that data binding can read.
 */
package com.velreren.android.flixify.screens.main.person

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.person.PersonProfileModel
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.person.item.PersonItemViewModel
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class PersonViewModel : BaseViewModel() {

    val personRequest: MediatorLiveData<TaskApiCall<PersonProfileModel>> by lazy {
        MediatorLiveData<TaskApiCall<PersonProfileModel>>()
    }
    val personResponse = ObservableField<PersonProfileModel>()

    /**
     * Starts true, and the error and empty flags start false, so the screen first shows progress
     * until something changes them.
     */
    val isInInitialProgress by lazy { ObservableField<Boolean>(true) }
    val isError by lazy { ObservableField<Boolean>(false) }
    val isEmpty by lazy { ObservableField<Boolean>(false) }

    /**
     * Each PersonItemViewModel in itemsPersonMovies is rendered with layout_person_film through
     * this binding.
     */
    val item: ItemBinding<PersonItemViewModel> =
        ItemBinding.of(27, R.layout.layout_person_film)

    val itemsPersonMovies = ObservableArrayList<PersonItemViewModel>()


    fun makePersonRequest(url: String) {
        // Runs on the coroutineScope from BaseViewModel, so this method returns before the request
        // finishes.
        coroutineScope.launch {
            val taskFilmsByContext = PersonRepository.makePersonRequest(url)
            makeApiRequest(taskFilmsByContext, personRequest)
        }
    }

}
