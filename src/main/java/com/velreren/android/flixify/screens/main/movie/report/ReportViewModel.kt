/*
 * Holds the state of a movie issue report screen for data binding: progress and error flags, the
 * movie name, and a checklist with one Boolean per MovieIssueList constant. getChecked turns the
 * checklist into a position, and MovieIssueList.getIssue turns a position into an issue string.
 * makeReportRequest hands the repository call and reportRequest to makeApiRequest inside
 * coroutineScope, so observers of reportRequest receive the result.
 */
package com.velreren.android.flixify.screens.main.movie.report

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.response.ReportResponse
import com.velreren.android.flixify.screens.common.BaseViewModel
import com.velreren.android.flixify.screens.main.movie.MovieRepository
import kotlinx.coroutines.launch

class ReportViewModel : BaseViewModel() {

    /**
     * Created lazily, on first access.
     */
    val reportRequest by lazy { MediatorLiveData<TaskApiCall<ReportResponse>>() }

    val progress: ObservableField<Boolean> = ObservableField(false)
    val isError: ObservableField<Boolean> = ObservableField(false)
    var movieName: ObservableField<String> = ObservableField()
    /**
     * Has one slot per enum constant, so adding a constant grows the list. All slots start false
     * except index 0, which makes the first issue selected by default.
     */
    var checkArray: ObservableArrayList<Boolean> = ObservableArrayList<Boolean>().apply {
        addAll(List(MovieIssueList.values().size){ false })
        set(0, true)
    }
    var listener: IOnCheckClickListener? = null

    interface IOnCheckClickListener{
        fun onCheckClicked(position: Int)
    }

    /**
     * Returns the index of the first true slot, or -1 if none is true. With only index 0 set, this
     * returns 0.
     */
    fun getChecked(): Int {
        return checkArray.indexOf(true)
    }

    fun makeReportRequest(movieId: String, issue: String, issueMessage: String) {
        coroutineScope.launch {
            makeApiRequest(
                MovieRepository.makeReportRequest(movieId, issue, issueMessage),
                reportRequest
            )
        }
    }

    enum class MovieIssueList(val value: Pair<Int, String>){
        INVALID_AUDIO(0 to "invalidaudio"),
        INVALID_VIDEO(1 to "invalidvideo"),
        AUDIO_OUT_OF_SYNC(2 to "audiooutofsync"),
        HARDCODED_SUBS(3 to "hardcodedsubs"),
        VIDEO_STUCK(4 to "videostuck"),
        BAD_QUALITY(5 to "badquality"),
        NO_EPISODE(6 to "noepisode"),
        OTHER(7 to "other");

        companion object{
            /**
             * Positions 0 to 7 map to the matching constant's string. Any other position,
             * including -1 from getChecked, falls back to OTHER.
             */
            fun getIssue(position: Int): String{
                return when(position){
                    0 -> INVALID_AUDIO.value.second
                    1 -> INVALID_VIDEO.value.second
                    2 -> AUDIO_OUT_OF_SYNC.value.second
                    3 -> HARDCODED_SUBS.value.second
                    4 -> VIDEO_STUCK.value.second
                    5 -> BAD_QUALITY.value.second
                    6 -> NO_EPISODE.value.second
                    7 -> OTHER.value.second
                    else -> OTHER.value.second
                }
            }
        }
    }
}
