/*
 * Shows one tab of paged search results for a search request and type passed in as fragment
 * arguments. The view model is built from those arguments, and the fragment observes its network
 * state, refresh state and paged results, feeding the results to SearchDetailsItemAdapter. A
 * filters view model shared through the host activity triggers a fresh search when the filters
 * change. First-page loading and errors use the fragment's own views, later pages report through
 * the adapter, and item clicks open a film or series screen.
 */
package com.velreren.android.flixify.screens.main.search.details.item

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentSearchDetailsItemBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.filters.FiltersSharedViewModel
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.search.adapter.SearchDetailsItemAdapter
import com.velreren.android.flixify.screens.main.search.details.SearchDetailsFragmentDirections
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.onChange
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.toast
import com.xmartlabs.fountain.NetworkState
import kotlinx.coroutines.launch

class SearchItemFragment :
    BaseFragment<MainActivity, FragmentSearchDetailsItemBinding, SearchDetailsItemViewModel>() {

    private lateinit var exploreFiltersSharedViewModel: FiltersSharedViewModel

    override fun provideViewModel(): SearchDetailsItemViewModel {
        // Besides building the view model, this sets the lateinit shared filters view model, so it
        // must run before initListeners reads that field.
        val hostActivity = host ?: throw IllegalStateException("Host cannot be null")
        exploreFiltersSharedViewModel =
            ViewModelProviders.of(hostActivity).get(FiltersSharedViewModel::class.java)
        // The factory reads the lazy type and searchRequest, which throw when the arguments lack
        // them, so instances need to come from getNewInstance.
        return ViewModelProviders.of(this, BaseViewModelFactory { SearchDetailsItemViewModel(searchRequest, type) })
            .get(SearchDetailsItemViewModel::class.java)
    }

    override fun onCreate(initial: Boolean) {
        // Searching only when initial is true keeps later calls from restarting a search the view
        // model already holds.
        if (initial)
            viewModel.refreshSearch()
    }

    override fun onViewCreated() {
        binding.data = viewModel
        initUI()
        initListeners()
    }

    private fun initUI() {
        requireView().findViewById<RecyclerView>(R.id.rvSearchDetails).adapter = adapterMovies
        with(requireView().findViewById<ConstraintLayout>(R.id.clSearchContainer)) {
            // The safe calls allow for a missing container or a container with no layout
            // transition, in which case nothing is set.
            this?.layoutTransition?.setDuration(200)
        }
        requireView().findViewById<MaterialButton>(R.id.btnTryAgainSearch)
            ?.onClick { adapterMovies.retry() }
    }

    private fun initListeners() {
        with(viewModel) {
            networkStateSearch.observe(viewLifecycleOwner, Observer { onNetworkState(it) })
            refreshStateSearch.observe(viewLifecycleOwner,
                TaskObserver(TaskStatus.SUCCESS) { onRefreshState(it) }
            )
            searchResult.observe(viewLifecycleOwner, Observer {

                it.onChange { isEmpty.set(it) }
                // The callback runs once the list is committed, so a list with no loaded items,
                // such as a search with no matches, turns on the empty state.
                adapterMovies.submitList(it) {
                    isEmpty.set(it.loadedCount == 0)
                }
            })
        }

        exploreFiltersSharedViewModel.filterChangedTrigger.observe(viewLifecycleOwner,
            TaskObserver(TaskStatus.SUCCESS) { onFilterChanged(it) }
        )
    }

    private val type: String by lazy {
        arguments?.getString(TYPE)
            ?: throw IllegalStateException("Type can't be null")
    }

    private val searchRequest: String by lazy {
        arguments?.getString(SEARCH_REQUEST)
            ?: throw IllegalStateException("Search request can't be null")
    }

    /**
     * Built when the fragment is constructed, so both lambdas reach viewModel and
     * findNavController only when invoked later, not here.
     */
    internal var adapterMovies = SearchDetailsItemAdapter(
        coroutineScope,
        { viewModel.retrySearch() },
        object : HomeItemViewModel.IOnItemCLicked {
            override fun onItemClicked(id: String, title: String, slug: String) {
                // Only a slug that maps to MOVIE opens the film screen; every other type,
                // including unknown ones, opens the series screen with false.
                val navDirections = when (HomeViewModel.MovieType.getMovieType(slug)) {
                    HomeViewModel.MovieType.MOVIE ->
                        SearchDetailsFragmentDirections.actionSearchDetailsFragmentToFilmFragment(id)
                    else ->
                        SearchDetailsFragmentDirections.actionSearchDetailsFragmentToSeriesFragment(
                            id,
                            false
                        )
                }
                coroutineScope.launch { findNavController().navigate(navDirections) }
            }
        }
    )

    private fun onRefreshState(task: Task<NetworkState>) {
        // Only an error is shown, as a toast; loading and success states pass without effect.
        when (val data = task.data) {
            is NetworkState.Error -> toast(data.exception.getErrorMessage())
        }
    }

    private fun onFilterChanged(task: Task<FiltersManager.Filters>) {
        task.data?.let { newFilters ->
            if (viewModel.filters != newFilters) {
                viewModel.filters = newFilters
                viewModel.isInInitialProgress.set(false)
                // Clearing the adapter first keeps results from the old filters off screen while
                // the new search loads.
                adapterMovies.submitList(null)
                viewModel.refreshSearch()
            }
        }
    }

    private fun onNetworkState(networkState: NetworkState) {
        // For example, Loading on the first page turns on the initial progress, while Loading on a
        // later page turns it off.
        viewModel.isInInitialProgress.set(networkState is NetworkState.Loading && networkState.isFirstPage)

        // Only a first-page error replaces the screen with a message; later-page errors reach the
        // adapter below, which can offer a retry.
        if (networkState is NetworkState.Error && networkState.isFirstPage) {
            requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessageSearch)?.text =
                networkState.exception.getErrorMessage()
            viewModel.isError.set(true)
        } else {
            viewModel.isError.set(false)
        }

        // First-page states are shown by the fragment itself, only later pages go to the adapter
        if (!networkState.isFirstPage) {
            adapterMovies.setNetworkState(networkState)
        }
    }

    companion object {
        private var TYPE = "movie_type"
        private var SEARCH_REQUEST = "search_request"
        /**
         * Stores the request and type under the keys the lazy properties read.
         */
        fun getNewInstance(searchRequest: String, type: String): SearchItemFragment {
            return SearchItemFragment().apply {
                arguments = bundleOf(TYPE to type, SEARCH_REQUEST to searchRequest)
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_search_details_item

      /**
       * Parcels by constant name, so the Parcel holds e.g. "MOVIES" rather than the type value
       * "movie"; toString also returns the name.
       */
      enum class SearchType(var type: String) : Parcelable {
        ALL("all"),
        MOVIES("movie"),
        TV_SHOWS("tvshow");

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        override fun toString(): String = name

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchType> {
                override fun createFromParcel(parcel: Parcel): SearchType =
                    SearchType.valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<SearchType?> = arrayOfNulls(size)
            }

            /**
             * Maps raw type strings back to constants, accepting both "tvshow" and "tvshows"; any
             * other string gives null.
             */
            fun getSearchType(type: String): SearchType? {
                return when (type) {
                    "all" -> ALL
                    "movie" -> MOVIES
                    "tvshow", "tvshows" -> TV_SHOWS
                    else -> null
                }
            }
        }
    }
}
