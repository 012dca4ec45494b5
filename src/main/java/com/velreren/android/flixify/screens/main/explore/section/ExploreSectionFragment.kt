/*
 * Shows one explore section for a given MovieType as a ViewPager of ExploreItemFragment pages,
 * where each page is tied to one sort order. The type arrives through the fragment arguments set
 * by getNewInstance and is read lazily when initUi builds the adapter. initUi fills the pager,
 * hides the tab strip for ALL, and connects the tabs to the pager. The adapter keeps three
 * parallel position tables (getItem, getCount, getPageTitle) that must stay in step.
 */
package com.velreren.android.flixify.screens.main.explore.section

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.type.MovieOrderType
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.databinding.FragmentExploreSectionBinding
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.explore.item.ExploreItemFragment
import com.velreren.android.flixify.utils.changeVisibility
import kotlinx.android.synthetic.main.fragment_explore_section.*

class ExploreSectionFragment :
    BaseFragment<MainActivity, FragmentExploreSectionBinding, SharedExploreItemToFilmViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_explore_section

    // Lazy, so the arguments are read on first use, after getNewInstance has set them. A fragment
    // made without that factory throws here once initUi runs.
    private val movieType: MovieType by lazy {
        arguments?.getParcelable<MovieType>(MOVIE_TYPE_EXTRA)
            ?: throw IllegalStateException("Movie type cannot be null.")
    }

    companion object {
        private const val MOVIE_TYPE_EXTRA = "MOVIE_TYPE_EXTRA"

        /**
         * Storing the type in the arguments bundle rather than a field lets it survive when the
         * framework re-creates the fragment.
         */
        fun getNewInstance(movieType: MovieType): ExploreSectionFragment {
            val fragment = ExploreSectionFragment()
            fragment.arguments = bundleOf(MOVIE_TYPE_EXTRA to movieType)
            return fragment
        }
    }

    override fun onViewCreated() {
        initUi()
    }

    // Scoped with of(this), so each section fragment gets its own ViewModel instance.
    override fun provideViewModel() =
        ViewModelProviders.of(this).get(SharedExploreItemToFilmViewModel::class.java)

    private fun initUi() {
        vpExploreSection.adapter = ExploreSectionPageAdapter(movieType)
        // Only MOVIE and TV_SHOW have several titled pages. ALL has a single page with no title,
        // so its tab strip is hidden.
        tbTabsDetailed?.changeVisibility(movieType != MovieType.ALL)
        tbTabsDetailed.setupWithViewPager(vpExploreSection)
        vpExploreSection.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tbTabsDetailed))
    }

    // Uses childFragmentManager, so the pages are nested under this fragment's lifecycle.
    inner class ExploreSectionPageAdapter(private val movieType: MovieType) :
        FragmentStatePagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment {

            // Position picks the sort order per type. For example, position 2 gives YEAR for MOVIE
            // but POPULAR for TV_SHOW, because TV_SHOW puts NEW_EPISODES first and shifts the rest
            // by one.
            return when (movieType) {
                MovieType.MOVIE -> {
                    ExploreItemFragment.getNewInstance(
                        MovieType.MOVIE,
                        when (position) {
                            0 -> MovieOrderType.TRENDING
                            1 -> MovieOrderType.POPULAR
                            2 -> MovieOrderType.YEAR
                            3 -> MovieOrderType.RATING
                            4 -> MovieOrderType.RECENTLY_ADDED
                            else -> throw IllegalStateException("No such fragment with position: $position")
                        }
                    )

                }
                MovieType.TV_SHOW -> {
                    ExploreItemFragment.getNewInstance(
                        MovieType.TV_SHOW,
                        when (position) {
                            0 -> MovieOrderType.NEW_EPISODES
                            1 -> MovieOrderType.TRENDING
                            2 -> MovieOrderType.POPULAR
                            3 -> MovieOrderType.YEAR
                            4 -> MovieOrderType.RATING
                            5 -> MovieOrderType.RECENTLY_ADDED
                            else -> throw IllegalStateException("No such fragment with position: $position")
                        }
                    )
                }
                // ALL ignores position because getCount gives it exactly one page, which always
                // uses the NONE order.
                MovieType.ALL -> ExploreItemFragment.getNewInstance(MovieType.ALL, MovieOrderType.NONE)
                else -> throw IllegalStateException("Wrong movie type!")
            }
        }

        /**
         * Each count must equal the number of positions getItem handles. A larger count would make
         * getItem throw for the extra page. Any other type gets zero pages, so getItem is never
         * asked for it.
         */
        override fun getCount() = when (movieType) {
            MovieType.MOVIE -> 5
            MovieType.TV_SHOW -> 6
            MovieType.ALL -> 1
            else -> 0
        }

        /**
         * Titles follow the same position order as getItem. ALL and out-of-range positions get
         * null, which fits the hidden tab strip for ALL.
         */
        override fun getPageTitle(position: Int) = when (movieType) {
            MovieType.MOVIE -> {
                when (position) {
                    0 -> getString(R.string.movie_sort_trending)
                    1 -> getString(R.string.movie_sort_popular)
                    2 -> getString(R.string.movie_sort_year)
                    3 -> getString(R.string.movie_sort_rating)
                    4 -> getString(R.string.movie_sort_recently_added)
                    else -> null
                }
            }
            MovieType.TV_SHOW -> {
                when (position) {
                    0 -> getString(R.string.movie_order_new_episodes)
                    1 -> getString(R.string.movie_sort_trending)
                    2 -> getString(R.string.movie_sort_popular)
                    3 -> getString(R.string.movie_sort_year)
                    4 -> getString(R.string.movie_sort_rating)
                    5 -> getString(R.string.movie_sort_recently_added)
                    else -> null
                }
            }
            else -> null
        }

    }

}
