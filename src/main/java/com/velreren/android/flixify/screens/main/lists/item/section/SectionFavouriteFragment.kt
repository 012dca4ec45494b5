/*
 * Shows the favourites section by requesting favourites through a view model shared with the host
 * activity, then, on a successful result, filling a three-page pager linked to a tab strip.
 * Success and failure both arrive through one observed request. A failure during a swipe refresh
 * only shows a toast, while a failure on first load switches the screen to its error state with a
 * retry button. The selected page index lives in the shared view model, so it is restored every
 * time the pager is rebuilt.
 */
package com.velreren.android.flixify.screens.main.lists.item.section

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.favourite.FavouriteModel
import com.velreren.android.flixify.databinding.FragmentFavouriteSectionBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.lists.item.FavouriteFragment
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import java.util.concurrent.TimeUnit

class SectionFavouriteFragment :
    BaseFragment<MainActivity, FragmentFavouriteSectionBinding, SectionSharedViewModel>() {

    companion object {
        fun getNewInstance() = SectionFavouriteFragment()
    }

    /**
     * Page positions map to favourite types in a fixed order, so getItem, getPageTitle and
     * getCount must stay in step: the count of 3 matches the three cases, and any other position
     * passed to getItem throws.
     */
    inner class FavouriteSectionAdapter: FragmentStatePagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment =
            when (position) {
                0 -> FavouriteFragment.getNewInstance(FavouriteFragment.MovieType.MOVIE)
                1 -> FavouriteFragment.getNewInstance(FavouriteFragment.MovieType.TV_SHOW)
                2 -> FavouriteFragment.getNewInstance(FavouriteFragment.MovieType.TV_EPISODE)
                else -> throw IllegalStateException("No such fragment with position: $position")
            }

        override fun getPageTitle(position: Int): CharSequence {
            // Any position past 1 is titled Episodes, which matches page 2 in getItem.
            return when(position) {
                0 -> "Movies"
                1 -> "TV Shows"
                else -> "Episodes"
            }

        }

        override fun getCount(): Int {
            return 3
        }
    }

    /**
     * The view model is scoped to the host activity rather than this fragment, so flags such as
     * lastPosition outlive a recreated fragment. It throws if no host is attached.
     */
    override fun provideViewModel(): SectionSharedViewModel {
        val activity = this.host ?: throw IllegalStateException("Host can't be null")
        return ViewModelProviders.of(activity).get(SectionSharedViewModel::class.java)
    }

    override fun onCreate(isFirstTime: Boolean) {
        super.onCreate(isFirstTime)
    }

    override fun onViewCreated() {
        binding.viewModel = viewModel

        // The initial-progress flag is raised right after the request starts, so the loading state
        // shows until the observer clears it.
        viewModel.makeFavouriteRequest()
        viewModel.isInInitialProgress.set(true)


        viewModel.favouriteRequest.observe(viewLifecycleOwner, TaskObserver<FavouriteModel, TaskApiCall<FavouriteModel>> { call ->
            if (call.isSuccess) {
                // An empty list marks the section empty and posts nothing. If data or items is
                // null, the comparison is false, so isEmpty becomes false and still nothing is
                // posted.
                if (call.data?.items?.isEmpty() == true)
                    viewModel.isEmpty.set(true)
                else {
                    viewModel.isEmpty.set(false)
                    call.data?.items?.let { viewModel.favouriteResponse.postValue(it) }
                }
                viewModel.isInInitialProgress.set(false)

                val viewPager = requireView().findViewById<ViewPager>(R.id.vpFavouriteSection)
                // A new adapter is built on every successful result, so pages are recreated after
                // each refresh. Clearing listeners first keeps page-change listeners from piling
                // up across repeated results.
                viewPager.adapter = FavouriteSectionAdapter()
                viewPager.clearOnPageChangeListeners()
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {
                        // Nothing is implemented
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Nothing is implemented
                    }

                    override fun onPageSelected(position: Int) {
                        // Storing the selected page lets the next rebuild reopen the same tab.
                        viewModel.lastPosition.set(position)
                    }
                })

                // Wire up the tab layout
                val tabLayout: TabLayout = requireView().findViewById(R.id.tbTabsFavouriteSection)
                tabLayout.setupWithViewPager(viewPager)
                // Restores the stored page, or page 0 when none is set. The later setCurrentItem
                // call with false jumps there without animating.
                tabLayout.setScrollPosition(viewModel.lastPosition.get() ?: 0, 0f, true)
                viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
                viewPager.setCurrentItem(viewModel.lastPosition.get() ?: 0, false)

                requireView().findViewById<SwipeRefreshLayout>(R.id.srItemsFavourite).isRefreshing =
                    false
            } else if (call.isError) {
                // A failed pull-to-refresh keeps the current content and only shows a toast. A
                // failed first or retry load hides progress and shows the error text instead.
                if (requireView().findViewById<SwipeRefreshLayout>(R.id.srItemsFavourite).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srItemsFavourite).isRefreshing =
                        false
                    toast(call.error?.message)
                } else {
                    viewModel.isInInitialProgress.set(false)
                    viewModel.isError.set(true)
                    requireView().findViewById<AppCompatTextView>(R.id.tvErrorMessage).text = call.error?.message
                }
            }
        })

        // Setting the colors of the refresher loader
        context?.getColorCompat(R.color.colorAccent)?.let {
            view?.findViewById<SwipeRefreshLayout>(R.id.srItemsFavourite)
                ?.setColorSchemeColors(it)
        }

        // Tying up the button on error
        val btn = requireView().findViewById<MaterialButton>(R.id.btnTryAgain)
        // throttleFirst over 200 ms ignores extra taps in quick succession, so a burst of taps
        // sends one request. The subscription is bound to the button's lifecycle.
        RxView.clicks(btn)
            .bindToLifecycle(btn)
            .throttleFirst(200L, TimeUnit.MILLISECONDS).subscribe({
                viewModel.makeFavouriteRequest()
                viewModel.isError.set(false)
                viewModel.isInInitialProgress.set(true)
            }, { it.printStackTrace() })

        requireView().findViewById<SwipeRefreshLayout>(R.id.srItemsFavourite).setOnRefreshListener {
            // Unlike the first load and retry, this path does not raise isInInitialProgress.
            // Because the refresher is still spinning, the error branch treats a failure here as a
            // refresh failure.
            viewModel.makeFavouriteRequest(true)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_favourite_section
}
