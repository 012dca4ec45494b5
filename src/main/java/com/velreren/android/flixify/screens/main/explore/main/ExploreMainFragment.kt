/*
 * Hosts the explore screen: a three-page tabbed pager of section fragments for movies, TV series
 * and collections, a toolbar with a filters item, and a search button. Three view models are taken
 * from the host activity, so profile data, filter changes and a blurred snapshot are shared with
 * other screens, while ExploreMainViewModel is scoped to this fragment and bound to the layout.
 * Account info is requested in onActivityCreated and on an initial onCreate, and the result goes
 * into the shared profile or appears as a toast. Closing filters with changes forwards them to the
 * shared filters view model and refreshes the menu icon. Pressing search starts a background blur
 * of the pager, then navigates to search.
 */
package com.velreren.android.flixify.screens.main.explore.main

import android.graphics.drawable.BitmapDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.databinding.FragmentExploreBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.helpers.widget.CustomViewPager
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.filters.FiltersController
import com.velreren.android.flixify.screens.common.filters.FiltersSharedViewModel
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.explore.section.ExploreSectionFragment
import com.velreren.android.flixify.screens.main.profile.ProfileInfoSharedViewModel
import com.velreren.android.flixify.utils.postSelf
import com.velreren.android.flixify.utils.toast

import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask

class ExploreMainFragment : BaseFragment<MainActivity, FragmentExploreBinding, ExploreMainViewModel>(),
    FiltersController.IFiltersEventListener {

    /**
     * Receives the blurred pager drawable; assigned in provideViewModel, which must run before
     * onNewBitmap.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel
    private lateinit var exploreFiltersSharedViewModel: FiltersSharedViewModel
    /**
     * Nullable, though provideViewModel either assigns it or throws.
     */
    private var sharedProfile: ProfileInfoSharedViewModel? = null

    override fun getLayoutRes() = R.layout.fragment_explore

    /**
     * Lazy, so childFragmentManager is first read when initUi assigns the adapter.
     */
    private val adapter by lazy { ExplorePageAdapter() }

    /**
     * The shared view models are keyed to the host activity, so other fragments of that activity
     * get the same instances; a null host throws.
     */
    override fun provideViewModel(): ExploreMainViewModel {
        sharedViewModel = ViewModelProviders.of(
            host ?: throw IllegalStateException("Host cannot be null")
        ).get(SharedExploreItemToFilmViewModel::class.java)
        exploreFiltersSharedViewModel = ViewModelProviders.of(
            host ?: throw IllegalStateException("Host cannot be null")
        ).get(FiltersSharedViewModel::class.java)

        sharedProfile = ViewModelProviders.of(
            host ?: throw IllegalStateException("Host can't be null")
        ).get(ProfileInfoSharedViewModel::class.java)

        return ViewModelProviders.of(this).get(ExploreMainViewModel::class.java)
    }

    override fun onActivityCreated() {
        sharedProfile?.fetchAccountInfo()
        host?.toggleBottomMenu(true)

        // hasMenu = true lets onCreateMenu inflate the filters item into this toolbar.
        bindSearchActionBar(requireView().findViewById<Toolbar>(R.id.toolbar), hasMenu = true)
    }

    override fun onCreate(initial: Boolean) {
        if (initial) {
            sharedProfile?.fetchAccountInfo()
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_explore, menu)
        // Runs right after inflation so the icon reflects the current filters at once.
        updateMenu()
    }

    /**
     * Only the filters item is consumed; returning false leaves other items to other handlers.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.miFilters) {
            host?.openFilters()
            true
        } else {
            false
        }
    }

    /**
     * The default argument is read from FiltersManager at call time, while onCloseFilters passes
     * the new filters' flag. Non-default filters give ic_filter_active. The filters item is taken
     * as menu index 0; nothing happens when context or menu is null.
     */
    private fun updateMenu(isFiltersDefault: Boolean = FiltersManager.isFiltersDefault()) {
        var icon = R.drawable.ic_filter
        if (!isFiltersDefault) {
            icon = R.drawable.ic_filter_active
        }
        context?.let { context ->
            menu?.getItem(0)?.icon = ContextCompat.getDrawable(context, icon)
        }
    }

    override fun onViewCreated() {
        initUi()
    }

    private fun initUi() {
        binding.viewModel = viewModel
        binding.sharedViewModel = sharedProfile

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; only
        // SUCCESS and ERROR tasks are passed to TaskObserver.
        sharedProfile?.accountInfoRequest?.observe(
            viewLifecycleOwner,
            TaskObserver(
                TaskStatus.SUCCESS,
                TaskStatus.ERROR
            ) { taskAccountInfo ->
                if (taskAccountInfo.isSuccess) {
                    sharedProfile?.profileInfo?.set(taskAccountInfo.data)
                } else if (taskAccountInfo.isError) {
                    toast(taskAccountInfo.error?.message)
                }
            })

        // The host is switched to the simple filters mode each time the view is created.
        host?.setFilterMode(FiltersController.Companion.FiltersMode.SIMPLE)

        val vpExplore = requireView().findViewById<CustomViewPager>(R.id.vpExplore)
        vpExplore?.adapter = adapter
        vpExplore?.offscreenPageLimit = 0
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tbMain)
        tabLayout?.setupWithViewPager(requireView().findViewById<CustomViewPager>(R.id.vpExplore))
        requireView().findViewById<CustomViewPager>(R.id.vpExplore)?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                requireView().findViewById<TabLayout>(
                    R.id.tbMain
                )
            )
        )
        // Sets the menu's initial visibility from the selected tab; index 2 is the collections
        // page.
        requireView().findViewById<TabLayout>(R.id.tbMain)?.postSelf {
            if (it.selectedTabPosition == 2) hideMenu() else showMenu()
        }
        requireView().findViewById<CustomViewPager>(R.id.vpExplore)
            ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the same rule as the initial check: collections hides the menu, the
                    // other two pages show it.
                    if (position == 2) hideMenu() else showMenu()
                }

            })

        requireView().findViewById<AppCompatButton>(R.id.mbSearch).also { view ->
            view.setOnClickListener {
                // The blur is started before navigating; its drawable arrives later through the
                // callback.
                onNewBitmap()
                findNavController()
                    .navigate(ExploreMainFragmentDirections.actionExploreFragmentToNavSearch())
            }
        }
    }

    override fun onCloseFilters(
        isSortChanged: Boolean,
        isFiltersChanged: Boolean,
        filters: FiltersManager.Filters
    ) {
        // A sort-only change does nothing here.
        if (isFiltersChanged) {
            exploreFiltersSharedViewModel.onFilterChanged(filters)
            updateMenu(isFiltersDefault = filters.isDefault)
        }
    }

    /**
     * Looks up the pager through the activity, so nothing happens when it is not found there.
     */
    fun onNewBitmap() {
        val vpExplore = activity?.findViewById<CustomViewPager>(R.id.vpExplore)
        vpExplore?.let { viewPager ->
            val bf = BlurFactor()
            bf.width = viewPager.measuredWidth
            bf.height = viewPager.measuredHeight
            // Sampling 4 divides the width and height, so a 1080×1920 pager is blurred at 270×480.
            bf.sampling = 4
            val blurTask = BlurTask(viewPager, bf, object : BlurTask.Callback {
                override fun done(drawable: BitmapDrawable) {
                    // Runs when the blur task finishes, possibly after navigation has begun.
                    sharedViewModel.onNewBitmap(drawable)
                }
            })
            blurTask.execute()
        }
    }

    /**
     * Inner so it can use childFragmentManager and getString.
     */
    inner class ExplorePageAdapter :
        FragmentStatePagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment {
            // Position 0 is movies, 1 is TV shows, 2 is all; any other position throws, though
            // getCount keeps positions within 0 to 2.
            return when (position) {
                0 -> {
                    ExploreSectionFragment.getNewInstance(MovieType.MOVIE)
                }
                1 -> {
                    ExploreSectionFragment.getNewInstance(MovieType.TV_SHOW)
                }
                2 -> {
                    ExploreSectionFragment.getNewInstance(MovieType.ALL)
                }
                else -> throw IllegalStateException("No such fragment with position: $position")
            }
        }

        override fun getCount(): Int = 3

        override fun getPageTitle(position: Int): CharSequence? {
            // An out-of-range position gives an empty title instead of throwing.
            return when (position) {
                0 -> {
                    getString(R.string.movie_movies)
                }
                1 -> {
                    getString(R.string.movie_tv_series)
                }
                2 -> {
                    getString(R.string.movie_collections)
                }
                else -> ""
            }
        }
    }
}
