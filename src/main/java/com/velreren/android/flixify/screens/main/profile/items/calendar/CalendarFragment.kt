/*
 * Shows calendar items for one selected day at a time, with arrow buttons to step between days,
 * pull-to-refresh and a retry button after a failed load. CalendarViewModel holds the loaded data,
 * the selected day (tabsCalendar together with dayCounter, kept within 0 to 9) and the observable
 * row list. The fragment refills that list from sortForDate after each load or day step. A profile
 * view model taken from the host fetches account info alongside the calendar. onCreate starts
 * requests only on first creation, while onViewCreated rebinds observers and click streams each
 * time the view is rebuilt.
 */
package com.velreren.android.flixify.screens.main.profile.items.calendar

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.BR
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.profile.calendar.CalendarModel
import com.velreren.android.flixify.databinding.FragmentCalendarBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class CalendarFragment : BaseFragment<MainActivity, FragmentCalendarBinding, CalendarViewModel>() {

    /**
     * Set in onCreate and read then cleared in the next onViewCreated, so it is true only between
     * first creation and that first view.
     */
    private var isInitial = false
    /**
     * Obtained from the host rather than this fragment, so it is not tied to this fragment's own
     * view model. It stays null until provideViewModel runs, hence the safe calls.
     */
    private var sharedProfile: ProfileInfoSharedViewModel? = null

    override fun getLayoutRes(): Int = R.layout.fragment_calendar

    override fun provideViewModel(): CalendarViewModel {
        // checkNotNull throws IllegalStateException with this message when there is no host.
        sharedProfile =
            ViewModelProviders.of(checkNotNull(host) { "Host can't be null" })
                .get(ProfileInfoSharedViewModel::class.java)

        val listener = object : HomeItemViewModel.IOnItemCLicked {
            override fun onItemClicked(id: String, title: String, slug: String) {
                // Every "/shows/" is stripped from the slug, e.g. "/shows/abc" becomes "abc",
                // which is why isIdSlug is then set to true.
                val directions =
                    CalendarFragmentDirections.actionCalendarFragmentToSeriesFragment(
                        slug.replace("/shows/", ""),
                        true
                    )
                directions.isIdSlug = true
                coroutineScope.launch { findNavController().navigate(directions) }

            }
        }
        val calendarFactory = BaseViewModelFactory { CalendarViewModel(listener) }
        // An existing CalendarViewModel for this fragment is returned as is; the factory runs only
        // when none exists yet. A kept one still holds the old fragment's listener, so the rows are
        // bound to this one's.
        return ViewModelProviders.of(this, calendarFactory).get(CalendarViewModel::class.java)
            .apply { item.bindExtra(BR.listener, listener) }
    }

    override fun onActivityCreated() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(toolbar, getString(R.string.profile_calendar), true)
    }

    /**
     * Only on initial creation does it start the calendar load, show the initial progress state
     * and ask for account info. On later calls the view model keeps what it already loaded.
     */
    override fun onCreate(initial: Boolean) {
        if (initial) {
            viewModel.makeRequest()
            viewModel.isInInitialProgress.set(true)
            sharedProfile?.fetchAccountInfo()
        }
        // The first onViewCreated after creation skips the day-state refresh
        isInitial = initial
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedProfile

        // TaskObserver is given SUCCESS and ERROR statuses. Success stores the account data into
        // profileInfo for the binding, and an error shows its message as a toast.
        sharedProfile?.accountInfoRequest?.observe(
            viewLifecycleOwner,
            TaskObserver(arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR)) {
                if (it.isSuccess) {
                    sharedProfile?.profileInfo?.set(it.data)
                } else if (it.isError) {
                    toast(it.error?.message)
                }
            })

        // On a rebuilt view the selected day may not be today, so the header styling is reapplied.
        // The first view after creation starts on the default style and skips it.
        if (!isInitial) {
            changeUiState()
        } else {
            isInitial = false
        }

        // The header texts are set here as well because changeUiState is skipped on the first
        // view.
        requireView().findViewById<AppCompatTextView>(R.id.tvDay).run {
            text = viewModel.fullDay.format(viewModel.tabsCalendar.time)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvDayMonth).run {
            text = viewModel.simpleDate.format(viewModel.tabsCalendar.time)
        }

        // On success the list is cleared, it.data is replaced by makeNaming of the result (an
        // empty CalendarModel when data is null), and the list is refilled with the selected day's
        // rows from sortForDate. The progress state then ends and any pull-to-refresh spinner
        // stops.
        viewModel.calendarRequest.observe(
            viewLifecycleOwner,
            TaskObserver(arrayOf(TaskStatus.SUCCESS)) {
                if (it.isSuccess) {
                    viewModel.itemsCalendar.clear()
                    it.data = viewModel.makeNaming(it.data ?: CalendarModel())
                    viewModel.itemsCalendar.addAll(viewModel.sortForDate().items)
                    viewModel.isInInitialProgress.set(false)
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.srCalendar).isRefreshing) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.srCalendar).isRefreshing =
                            false
                    }

                } else if (it.isError) {
                    // On error the rows are removed and the message is shown. Both arrows stop
                    // taking clicks, so the day cannot change until the retry button makes them
                    // clickable again.
                    viewModel.itemsCalendar.clear()
                    viewModel.isInInitialProgress.set(false)
                    viewModel.isError.set(true)
                    requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageCalendar).run {
                        text = it.error?.message
                    }
                    with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowLeft)) { isClickable = false }
                    with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowRight)) { isClickable = false }
                    if (requireView().findViewById<SwipeRefreshLayout>(R.id.srCalendar).isRefreshing) {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.srCalendar).isRefreshing =
                            false
                    }
                }
            }
        )

        // The accent colour is applied only while a context is attached.
        context?.getColorCompat(R.color.colorAccent)?.let {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srCalendar)?.run {
                setColorSchemeColors(it)
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srCalendar).run {
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // The spinner started by this pull is switched off in the calendarRequest
                    // observer once the request succeeds.
                    viewModel.makeCalendarRequest(
                        viewModel.getCalendarCountDate(),
                        viewModel.getCalendarCountDate(),
                        true
                    )
                }
            })
        }

        // Step one day back; the left arrow hides on the first day
        requireView().findViewById<AppCompatImageButton>(R.id.btnArrowLeft).run {
            // Here `this` is the button, so the click stream is bound to that view's lifecycle.
            // throttleFirst drops taps within 200 ms of an accepted one: taps at 0 ms and 150 ms
            // move back one day, not two.
            RxView.clicks(this).bindToLifecycle(this).throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe({
                    // dayCounter and tabsCalendar move together by one day. For example, at
                    // counter 1 a tap sets it to 0, hides the left arrow and shows the right one.
                    if (viewModel.dayCounter > 0) {
                        viewModel.dayCounter--
                        viewModel.setCalendarCounterDay(-1)
                        changeUiState()
                        // The rows are rebuilt from data already loaded, with no new request.
                        viewModel.itemsCalendar.clear()
                        viewModel.itemsCalendar.addAll(viewModel.sortForDate().items)
                        if (viewModel.dayCounter == 0) requireView().findViewById<AppCompatImageButton>(
                            R.id.btnArrowLeft
                        ).visibility = View.GONE
                        if (requireView().findViewById<AppCompatImageButton>(R.id.btnArrowRight).visibility ==
                            View.GONE
                        ) requireView().findViewById<AppCompatImageButton>(R.id.btnArrowRight).visibility =
                            View.VISIBLE
                    }
                }, { it.printStackTrace() })
        }

        // Step one day forward; the right arrow hides on the last day
        requireView().findViewById<AppCompatImageButton>(R.id.btnArrowRight).run {
            RxView.clicks(this).bindToLifecycle(this).throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Upper bound of the 0 to 9 range. For example, at 8 a tap moves to 9 and
                    // hides the right arrow; the left arrow is shown again if it was hidden.
                    if (viewModel.dayCounter < 9) {
                        viewModel.dayCounter++
                        viewModel.setCalendarCounterDay(1)
                        changeUiState()
                        viewModel.itemsCalendar.clear()
                        viewModel.itemsCalendar.addAll(viewModel.sortForDate().items)
                        if (viewModel.dayCounter == 9) requireView().findViewById<AppCompatImageButton>(
                            R.id.btnArrowRight
                        ).visibility = View.GONE
                        if (requireView().findViewById<AppCompatImageButton>(R.id.btnArrowLeft).visibility ==
                            View.GONE
                        ) requireView().findViewById<AppCompatImageButton>(R.id.btnArrowLeft).visibility =
                            View.VISIBLE
                    }
                }, { it.printStackTrace() })
        }

        requireView().findViewById<MaterialButton>(R.id.btnTryAgainCalendar).run {
            RxView.clicks(this).bindToLifecycle(this).throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe({
                    // This undoes the error state set by the failure path, making the arrows
                    // clickable again, and then reloads through makeRequest like the first load.
                    viewModel.isInInitialProgress.set(true)
                    viewModel.isError.set(false)
                    with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowLeft)) { isClickable = true }
                    with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowRight)) { isClickable = true }

                    viewModel.makeRequest()
                }, { it.printStackTrace() })
        }
    }

    // Highlights the day header when the selected day is today, dims it otherwise
    fun changeUiState() {
        // The today check compares formatted strings, so it holds only when currentDay is in the
        // same pattern that sdf produces. Today gets full opacity and black arrows on the light
        // triangle; other days are dimmed to 0.26 alpha with white arrows on the dark triangle.
        if (viewModel.currentDay == viewModel.sdf.format(viewModel.tabsCalendar.time)) {
            requireView().findViewById<View>(R.id.vvArrowBackground).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_triangle)
            with(requireView().findViewById<AppCompatTextView>(R.id.tvDay)) { alpha = 1.0f }
            with(requireView().findViewById<AppCompatTextView>(R.id.tvDayMonth)) { alpha = 1.0f }
            with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowLeft)) {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_black))
            }
            with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowRight)) {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_black))
            }
        } else {
            requireView().findViewById<View>(R.id.vvArrowBackground).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_triangle_dark)
            with(requireView().findViewById<AppCompatTextView>(R.id.tvDay)) { alpha = 0.26f }
            with(requireView().findViewById<AppCompatTextView>(R.id.tvDayMonth)) { alpha = 0.26f }
            with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowLeft)) {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_white))
            }
            with(requireView().findViewById<AppCompatImageButton>(R.id.btnArrowRight)) {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_white))
            }
        }

        // The texts are rewritten on each call so the header follows tabsCalendar after every
        // arrow step.
        requireView().findViewById<AppCompatTextView>(R.id.tvDay)
            .text =
            viewModel.fullDay.format(viewModel.tabsCalendar.time)

        requireView().findViewById<AppCompatTextView>(R.id.tvDayMonth)
            .text =
            viewModel.simpleDate.format(viewModel.tabsCalendar.time)
    }
}
