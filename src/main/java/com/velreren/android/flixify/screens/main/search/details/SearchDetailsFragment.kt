/*
 * Shows search results for the text passed in the fragment's arguments across four swipeable tabs:
 * all results, movies, TV shows and people. The pager adapter builds one child fragment per tab,
 * and the tab bar and pager are linked so that swipes and tab taps stay in step. A filters menu
 * item opens the host's filter panel. When that panel closes with changed filters, the new filters
 * go to a view model shared through the host activity, and the menu icon is updated. The filter
 * item is hidden while the people tab (index 3) is selected.
 */
package com.velreren.android.flixify.screens.main.search.details

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.FragmentSearchDetailsBinding
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.filters.FiltersController
import com.velreren.android.flixify.screens.common.filters.FiltersSharedViewModel
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.search.details.item.SearchItemFragment
import com.velreren.android.flixify.screens.main.search.details.item.SearchPeopleItemFragment
import com.velreren.android.flixify.utils.onClick
import com.velreren.android.flixify.utils.postSelf
import kotlinx.android.synthetic.main.fragment_search_details.*
import kotlinx.android.synthetic.main.layout_app_bar_search.*

class SearchDetailsFragment : BaseFragment<MainActivity, FragmentSearchDetailsBinding, SearchDetailsViewModel>(),
    FiltersController.IFiltersEventListener {

    companion object {
        /**
         * Argument key under which the search text is read.
         */
        private const val SEARCH_REQUEST = "searchRequest"
    }

    // Scoped to the host activity, so it is shared with other fragments of that activity; it is
    // assigned in provideViewModel and must be set before onCloseFilters runs.
    private lateinit var filtersSharedViewModel: FiltersSharedViewModel

    // Read once, on first use; it is null when there are no arguments or no such key, and the
    // pages then fall back to an empty string.
    private val searchRequest by lazy {
        arguments?.getString(SEARCH_REQUEST)
    }

    // Throws when there is no host, because the shared filters model needs the activity scope; the
    // screen's own model is scoped to this fragment.
    override fun provideViewModel(): SearchDetailsViewModel {
        host?.let {
            filtersSharedViewModel = ViewModelProviders.of(it).get(FiltersSharedViewModel::class.java)
        } ?: throw IllegalStateException("Host cannot be null")
        return ViewModelProviders.of(this).get(SearchDetailsViewModel::class.java)
    }

    override fun onActivityCreated()  {
        host?.toggleBottomMenu(true)
        bindSearchActionBar(toolbar, true, true)
    }

    // The filter icon is set to match the current filters, and the menu stays hidden until the
    // tab-based visibility check runs.
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_explore, menu)
        updateMenu()
        hideMenu()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.miFilters) {
            host?.openFilters()
            true
        } else {
            false
        }
    }

    override fun onViewCreated() {
        binding.data = viewModel

        vpSearch?.adapter = SearchDetailsPageAdapter()
        // ViewPager raises limits below 1 to its default of 1.
        vpSearch?.offscreenPageLimit = 0
        tbMain?.setupWithViewPager(vpSearch)
        // Keeps the tab indicator following the pager while it is swiped.
        vpSearch?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tbMain))

        mbSearch.text = searchRequest
        // The search button leaves through the base back navigation
        mbSearch.onClick {
            super.onBackPressed()
        }

        // The filter menu is hidden on the people tab
        tbMain?.postSelf {
            if (it.selectedTabPosition == 3) {
                hideMenu()
            } else {
                showMenu()
            }
        }

        vpSearch?.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Position 3 is the people page in SearchDetailsPageAdapter.
            override fun onPageSelected(position: Int) {
                if (position == 3) {
                    hideMenu()
                } else {
                    showMenu()
                }
            }

        })
    }

   // Pops back past the searchFragment destination, removing it as well; the search button calls
   // the base version instead.
   override fun onBackPressed() {
       findNavController().popBackStack(R.id.searchFragment, true)
    }

    // The default argument is evaluated on every call, so calls without an argument reflect
    // FiltersManager's current state. Only the first item of the inflated menu is changed, and
    // nothing happens while the fragment is detached from a context.
    private fun updateMenu(isFiltersDefault: Boolean = FiltersManager.isFiltersDefault()) {
        val iconId = if (isFiltersDefault) R.drawable.ic_filter else R.drawable.ic_filter_active
        context?.let {
            menu?.getItem(0)?.icon = ContextCompat.getDrawable(it, iconId)
        }
    }

    // A change only to sorting leaves both the shared model and the icon untouched.
    override fun onCloseFilters(isSortChanged: Boolean, isFiltersChanged: Boolean, filters: FiltersManager.Filters) {
        if (isFiltersChanged) {
            filtersSharedViewModel.onFilterChanged(filters)
            updateMenu(filters.isDefault)
        }
    }

    // Uses childFragmentManager so the pages belong to this fragment. Positions 0 to 3 must agree
    // with getPageTitle, getCount and the people-tab checks.
    inner class SearchDetailsPageAdapter : FragmentStatePagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return when(position) {
                // The second argument selects the content type; an empty string is used for the
                // all tab.
                0 -> SearchItemFragment.getNewInstance(searchRequest ?: "", "")
                1 -> SearchItemFragment.getNewInstance(searchRequest ?: "", "movie")
                2 -> SearchItemFragment.getNewInstance(searchRequest ?: "", "tvshow")
                3 -> SearchPeopleItemFragment.getNewInstance(searchRequest ?: "")
                else -> throw IllegalStateException("No such fragment with position: $position")
            }
        }

        override fun getPageTitle(position: Int): CharSequence =
            when (position) {
                0 -> getString(R.string.movie_all)
                1 -> getString(R.string.movie_movies)
                2 -> getString(R.string.movie_tv_shows)
                3 -> getString(R.string.movie_people)
                else -> ""
            }

        override fun getCount(): Int = 4
    }

    override fun getLayoutRes() = R.layout.fragment_search_details

}
