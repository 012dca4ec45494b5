/*
 * Shows a paged list of people matching a search string taken from the fragment arguments, and
 * opens the person screen when one is tapped. The view model is built from that string and starts
 * its first refresh only on initial creation. Its paging network state drives the full-screen
 * spinner and error view for the first page, while states for later pages go to the adapter. A
 * filters view model shared through the host is watched so that a changed filter set clears the
 * list and reruns the search.
 */
package com.velreren.android.flixify.screens.main.search.details.item

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentSearchPeopleDetailsItemBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.filters.FiltersSharedViewModel
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.screens.main.search.adapter.SearchPeopleDetailsItemAdapter
import com.velreren.android.flixify.screens.main.search.details.SearchDetailsFragmentDirections
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_search_people_details_item.*
import kotlinx.coroutines.launch

class SearchPeopleItemFragment : BaseFragment<MainActivity, FragmentSearchPeopleDetailsItemBinding, SearchPeopleDetailsItemViewModel>() {

    private lateinit var exploreFiltersSharedViewModel: FiltersSharedViewModel

    private val searchRequest by lazy {
        // Read lazily on first use in provideViewModel, so a fragment created without
        // getNewInstance fails there with this exception.
        arguments?.getString(SEARCH_REQUEST) ?: throw IllegalStateException("Search request can't be null")
    }

    /**
     * The lambda is the adapter's retry path and calls the view model, while the click handler
     * below builds a navigation action from the tapped person's slug.
     */
    internal var adapterPeople = SearchPeopleDetailsItemAdapter(coroutineScope, {
        viewModel.retrySearchPersonItems()
    }, object : CastView.IOnCastItemClick {
        override fun onPersonClick(slug: String) {
            val action = SearchDetailsFragmentDirections.actionSearchDetailsFragmentToPersonFragment(slug)
            // Any exception from navigate is printed instead of crashing the app.
            coroutineScope.launch {
                try {
                    findNavController().navigate(action)
                } catch (e: Exception) {
                    e.print()
                }
            }
        }
    })

    companion object {
        private var SEARCH_REQUEST = "search_request"

        fun getNewInstance(searchRequest: String): SearchPeopleItemFragment =
            SearchPeopleItemFragment().apply {
                arguments = bundleOf(SEARCH_REQUEST to searchRequest)
            }
    }

    override fun provideViewModel(): SearchPeopleDetailsItemViewModel {
        // Scoping to the host lets other fragments of that host share the filters view model; this
        // lateinit field is only assigned here, so initListeners relies on this method having run
        // first.
        val host = host ?: throw java.lang.IllegalStateException("Host cannot be null")
        exploreFiltersSharedViewModel = ViewModelProviders.of(host).get(FiltersSharedViewModel::class.java)

        // The factory closure captures searchRequest and runs only when the provider has no stored
        // instance.
        val viewModelFactory = BaseViewModelFactory { SearchPeopleDetailsItemViewModel(searchRequest) }

        return ViewModelProviders.of(this, viewModelFactory).get(SearchPeopleDetailsItemViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_search_people_details_item

    override fun onCreate(initial: Boolean) {
        // Skipping non-initial creations avoids reloading results the retained view model already
        // holds.
        if (initial)
            viewModel.refreshSearchPersonItems()
    }

    override fun onViewCreated() {
        binding.data = viewModel
        initUI()
        initListeners()
    }

    private fun initUI() {
        rvSearchDetails.adapter = adapterPeople
        clSearchContainer?.layoutTransition?.setDuration(200L)

        // Throttled retry click, bound to the button's lifecycle
        btnTryAgainSearch?.let { button ->
            RxView.clicks(button)
                .bindToLifecycle(button)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe({
                    adapterPeople.retry()
                }, { it.print() })
        }
    }

    private fun initListeners() {
        viewModel.networkStatePersonSearch.observe(viewLifecycleOwner, Observer { networkState ->
            onNetworkState(networkState)
        })
        viewModel.refreshStatePersonSearch.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS) { task ->
            onRefreshState(task)
        })
        viewModel.searchPerson.observe(viewLifecycleOwner, Observer { list ->
            adapterPeople.submitList(list)
        })

        exploreFiltersSharedViewModel.filterChangedTrigger.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS) {
            val newFilters = it.data

            if (newFilters != null) {
                // An equal filter set is ignored, so a repeated emission does not reload the list.
                if (viewModel.filters != newFilters) {
                    viewModel.filters = newFilters

                    // Clearing the spinner flag and the adapter before refreshing removes results
                    // built with the old filters.
                    viewModel.isInInitialProgress.set(false)
                    adapterPeople.submitList(null)
                    viewModel.refreshSearchPersonItems()
                }
            }
        })
    }

    private fun onNetworkState(networkState: NetworkState) {
        // Only a Loading state for the first page shows the spinner; every other state, such as
        // Loaded, hides it.
        viewModel.isInInitialProgress.set((networkState as? NetworkState.Loading)?.isFirstPage() ?: false)

        // Errors count as full-screen only on the first page; the message text is set before the
        // flag shows the view.
        if ((networkState as? NetworkState.Error)?.isFirstPage() == true) {
            tvErrorMessageSearch?.text = (networkState as NetworkState.Error).exception.getErrorMessage()
            viewModel.isError.set(true)
        } else {
            viewModel.isError.set(false)
        }

        // A first-page state is handled by the full-screen views above, so only later pages, such
        // as a Loading on page three, reach the adapter.
        if (!networkState.isFirstPage())
            adapterPeople.setNetworkState(networkState)
    }

    private fun onRefreshState(task: Task<NetworkState>) {
        val networkState = task.data

        // Refresh failures are also shown as a toast, on top of the network-state handling.
        if (networkState is NetworkState.Error) {
            toast(networkState.exception.getErrorMessage())
        }
    }
}
