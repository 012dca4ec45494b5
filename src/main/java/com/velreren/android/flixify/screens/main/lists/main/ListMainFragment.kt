/*
 * Shows two tabbed lists, watch later and favourites, in a swipeable pager under a toolbar.
 * provideViewModel fetches the profile view model scoped to the host activity, so it is shared
 * with other screens on that activity, along with this fragment's own view model. onViewCreated
 * then hands the shared model to the binding. It also builds the pager from child fragments and
 * links the tab strip to it.
 */
package com.velreren.android.flixify.screens.main.lists.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.FragmentListMainBinding
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterFragment
import com.velreren.android.flixify.screens.main.lists.item.section.SectionFavouriteFragment
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel

class ListMainFragment : BaseFragment<MainActivity, FragmentListMainBinding, ListMainViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_list_main
    /**
     * Stays null until provideViewModel runs, so the binding only gets a profile model if that
     * call came first.
     */
    private var sharedProfile: ProfileInfoSharedViewModel? = null

    /**
     * A null host throws here instead of leaving sharedProfile unset.
     */
    override fun provideViewModel() = run {
        sharedProfile = host?.run {
            ViewModelProviders.of(this).get(ProfileInfoSharedViewModel::class.java)
        } ?: throw IllegalStateException("Host can't be null")

        ViewModelProviders.of(this).get(ListMainViewModel::class.java)
    }


    override fun onActivityCreated() {
        host?.toggleBottomMenu(true)
        bindActionBar(
            requireView().findViewById(R.id.toolbar),
            getString(R.string.my_list_menu_label)
        )
    }

    override fun onViewCreated() {
        binding.sharedViewModel = sharedProfile
        requireView().findViewById<ViewPager>(R.id.vpLists).adapter = FavouritePageAdapter()
        // setupWithViewPager makes its tabs from the adapter's page titles, so the adapter has to
        // be set on the pager before this call.
        requireView().findViewById<TabLayout>(R.id.tbTabsLists)
            .setupWithViewPager(requireView().findViewById(R.id.vpLists))
        // Moves the tab indicator along with pager scrolls and swipes.
        requireView().findViewById<ViewPager>(R.id.vpLists)
            .addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById(R.id.tbTabsLists))
            )
    }

    enum class ListType(val type: String) {
        FAVOURITE("favourite"),
        WATCH_LATER("watch_later");

        companion object {
            /**
             * Matching is exact and case sensitive, so "Favourite" or "favorites" returns null.
             */
            fun getListType(type: String): ListType? = when (type) {
                "favourite" -> FAVOURITE
                "watch_later" -> WATCH_LATER
                else -> null
            }
        }
    }

    /**
     * FragmentPagerAdapter keeps the pages it creates in the child fragment manager, so getItem
     * runs only for a page without an existing fragment. Position 0 is watch later and 1 is
     * favourites, for both titles and fragments.
     */
    inner class FavouritePageAdapter : FragmentPagerAdapter(childFragmentManager) {
        override fun getPageTitle(position: Int): CharSequence? = when (position) {
            0 -> "Watch later playlist"
            1 -> "Favorites"
            else -> ""
        }

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> WatchLaterFragment.newInstance
            1 -> SectionFavouriteFragment.getNewInstance()
            else -> WatchLaterFragment.newInstance
        }

        override fun getCount(): Int = 2
    }
}
