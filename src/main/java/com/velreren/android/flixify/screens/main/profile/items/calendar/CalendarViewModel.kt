/*
 * Loads a window of calendar items around the current day and lets the screen show one day of it
 * at a time. makeRequest checks connectivity, posts LOADING, builds the date window with
 * getCalendarMapped, awaits the repository call on the IO dispatcher, then keeps the labelled
 * result in requestModel and posts SUCCESS or ERROR. Each result goes through a new
 * MutableLiveData that is added as a source of calendarRequest. sortForDate reads requestModel and
 * tabsCalendar, so it only has items after a successful makeRequest. setCalendarCounterDay moves
 * tabsCalendar to pick the day.
 */
package com.velreren.android.flixify.screens.main.profile.items.calendar

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velreren.android.flixify.BR
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.calendar.CalendarModel
import com.velreren.android.flixify.data.model.response.SimpleErrorResponse
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.utils.LOCALE_DEFAULT
import com.velreren.android.flixify.utils.castError
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print

import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Comparator

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.tatarka.bindingcollectionadapter2.ItemBinding

class CalendarViewModel(
    clickListener: HomeItemViewModel.IOnItemCLicked
) : BaseViewModel() {

    val calendarRequest: MediatorLiveData<TaskApiCall<CalendarModel>> by lazy { MediatorLiveData<TaskApiCall<CalendarModel>>() }
    val isInInitialProgress: ObservableField<Boolean> by lazy { ObservableField(false) }

    val itemsCalendar = ObservableArrayList<CalendarModel.Item>()
    /**
     * Binds each item to the item_calendar layout and passes the click listener to it as an extra.
     */
    val item = ItemBinding.of<CalendarModel.Item>(BR.item, R.layout.item_calendar).bindExtra(BR.listener, clickListener)
    var requestModel = CalendarModel()
    var dayCounter : Int = 4
    /**
     * getCalendarMapped changes this field, and each call leaves it four days later than before
     * the call.
     */
    val currentCalendar: Calendar = Calendar.getInstance()
    val tabsCalendar: Calendar = Calendar.getInstance()
    var currentDay: String = ""

    val spanSize = ObservableField(105)
    val progress = ObservableField(false)
    val isError = ObservableField(false)

    /**
     * Formats the date strings used as the request bounds and as currentDay.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd", LOCALE_DEFAULT)
    val fullDay = SimpleDateFormat("EEEE", LOCALE_DEFAULT)
    val simpleDate = SimpleDateFormat("dd MMMM", LOCALE_DEFAULT)

    /**
     * Passes the repository task and calendarRequest to makeApiRequest from BaseViewModel; this
     * path does not update requestModel.
     */
    fun makeCalendarRequest(dateStart: String, dateEnd: String, isRefresh: Boolean){
        coroutineScope.launch {
            val task = CalendarRepository.makeRequestWithFavourites(coroutineScope, dateStart, dateEnd, isRefresh)
            makeApiRequest(task, calendarRequest)
        }
    }

    fun makeRequest() {
        coroutineScope.launch {
            val dataCalendar = MutableLiveData<TaskApiCall<CalendarModel>>()
            // Each call adds its own source, and every value it gets is reposted on
            // calendarRequest.
            calendarRequest.addSource(dataCalendar)  { calendarRequest.postValue(it) }

            // When offline, posts ERROR with the no-internet message and returns before any
            // request, so requestModel keeps its previous contents.
            if (! isOnline()) {
                dataCalendar.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        null,
                        SimpleErrorResponse(getString(R.string.error_no_internet_connection))
                    )
                )
                return@launch
            }
            dataCalendar.postValue(TaskApiCall(TaskStatus.LOADING))

            try {
                val calendarArray = getCalendarMapped()
                val response = withContext(Dispatchers.IO) {
                    // Index 1 is the start bound and index 2 is the end bound, as built by
                    // getCalendarMapped.
                    CalendarRepository.makeRequestWithFavourites(coroutineScope, calendarArray[1], calendarArray[2], false).await()
                }
                if (response.isSuccessful) {
                    // requestModel is set before SUCCESS is posted, so an observer that calls
                    // sortForDate on SUCCESS sees the new items; a null body gives an empty model
                    // here but null data in the posted value.
                    requestModel = makeNaming(response.body() ?: CalendarModel())
                    dataCalendar.postValue(TaskApiCall(TaskStatus.SUCCESS, response.body()))
                    return@launch
                }
                dataCalendar.postValue(
                    TaskApiCall(
                        TaskStatus.ERROR,
                        null,
                        response.castError(),
                        RuntimeException("Response error with code: ${response.code()}")
                    )
                )
            } catch (e: SocketTimeoutException) {
                e.print()
                dataCalendar.postValue(TaskApiCall(TaskStatus.ERROR, null, SimpleErrorResponse(getString(R.string.error_timeout)), e))
            } catch (e: Exception) {
                // Rethrows cancellation so the coroutine stops instead of reporting it as an
                // error.
                if (e is CancellationException) throw e
                e.print()
                dataCalendar.postValue(TaskApiCall(TaskStatus.ERROR, null, null, e))
            }
        }
    }

    fun makeNaming(list : CalendarModel ) : CalendarModel {
        // map is used only for its side effect: each item is labelled in place. For example, seSeq
        // 3 and tvSeq 12 give "S03E12".
        list.items.map { item ->
            item.itemNaming = String.format("S%sE%s",if(item.seSeq < 10) "0"+item.seSeq else item.seSeq, if(item.tvSeq < 10) "0"+item.tvSeq else item.tvSeq)
        }
        return list
    }

    fun sortForDate() : CalendarModel {
        val model = CalendarModel()

        // A single Calendar is reused for every item; only Calendar.DATE, the day of month, is
        // compared with tabsCalendar.
        val c = Calendar.getInstance()
        requestModel.items.forEach{ item ->
            item.released?.let{release ->
                c.time = release
                if ( c.get(Calendar.DATE) == tabsCalendar.get(Calendar.DATE)){
                    // Items with a null released date are never added.
                    model.items.add(item)
                }
            }
        }

        Collections.sort(model.items, comparator)
        return model
    }

    fun getCalendarCountDate() = sdf.format(currentCalendar.time)

    /**
     * Shifts are cumulative, so +1 followed by -1 returns to the same day.
     */
    fun setCalendarCounterDay(value : Int) = tabsCalendar.add(Calendar.DAY_OF_YEAR, value)

    /**
     * Returns the current day, start and end. For example, if currentCalendar is on the 10th, the
     * list holds the 10th, the 5th and the 15th, and the calendar is left on the 14th.
     */
    fun getCalendarMapped(): ArrayList<String> {
        val date = arrayListOf<String>()
        currentDay = sdf.format(currentCalendar.time)
        date.add(currentDay) // day
        currentCalendar.add(Calendar.DAY_OF_YEAR, -5)
        date.add(sdf.format(currentCalendar.time)) // start
        currentCalendar.add(Calendar.DAY_OF_YEAR, 10)
        date.add(sdf.format(currentCalendar.time)) // end
        currentCalendar.add(Calendar.DAY_OF_YEAR, -1)
        return date
    }

    // Favourites first, then present items, then by title
    private val comparator = Comparator<CalendarModel.Item> { item1, item2 ->
        var result = item2.isItemFavourite.compareTo(item1.isItemFavourite)
        // The arguments are swapped, so true sorts before false, as for favourites.
        if (result == 0) result = (item2.isPresent.compareTo(item1.isPresent))
        // Titles are compared in plain ascending string order.
        if (result == 0) result = (item1.title.compareTo(item2.title))
        result

    }
}
