/*
 * Shows the favourite items of one MovieType, which comes from the fragment arguments. Items
 * arrive through the host-scoped SectionSharedViewModel, are filtered by
 * FavouriteViewModel.getListItems and are then submitted to FavouriteAdapter. Clicking an item
 * first blurs the activity's container into SharedExploreItemToFilmViewModel and then navigates to
 * the film or series screen. onViewCreated relies on provideViewModel having set vm and
 * sharedViewModel, because both are used through safe calls and would otherwise silently do
 * nothing.
 */
package com.velreren.android.flixify.screens.main.lists.item

import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.databinding.FragmentFavouriteBinding
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.adapter.FavouriteAdapter
import com.velreren.android.flixify.screens.main.lists.item.section.SectionSharedViewModel
import com.velreren.android.flixify.screens.main.lists.main.ListMainFragmentDirections
import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask
import kotlinx.coroutines.launch

class FavouriteFragment : BaseFragment<MainActivity, FragmentFavouriteBinding, FavouriteViewModel>() {

    /**
     * Read lazily from the arguments. It throws if the argument is missing or is not a MovieType,
     * so instances should come from getNewInstance.
     */
    private val movieType: MovieType by lazy {
        (arguments?.get(MOVIE_TYPE) as? MovieType) ?: throw IllegalStateException("Movie type cannot be null.")
    }

    private var sharedViewModel: SectionSharedViewModel? = null
    private var bitmapSharedViewModel: SharedExploreItemToFilmViewModel? = null
    private var vm: FavouriteViewModel? = null

    private val adapter: FavouriteAdapter by lazy {
        // The slug picks the destination: "movie" opens the film screen, while "tvshow" and
        // "tvepisode" open the series screen with false and true. Any other slug gives null
        // directions, so nothing is navigated, though the blur still runs.
        FavouriteAdapter(coroutineScope, object : HomeItemViewModel.IOnItemCLicked {
            override fun onItemClicked(id: String, title: String, slug: String) {
                onNewBitmap()
                val navDirections = MovieType.getType(slug)?.let {
                    when (it) {
                        MovieType.MOVIE -> ListMainFragmentDirections.actionListMainFragmentToFilmFragment(id)
                        MovieType.TV_SHOW -> ListMainFragmentDirections.actionListMainFragmentToSeriesFragment(id, false)
                        MovieType.TV_EPISODE -> ListMainFragmentDirections.actionListMainFragmentToSeriesFragment(id, true)
                    }
                }
                coroutineScope.launch {
                    navDirections?.let {
                        findNavController().navigate(it)
                    }
                }
            }

        }, { _, _ -> })
    }

    /**
     * Both shared view models are scoped to the host, so they are shared with other fragments of
     * that activity, and a null host throws. The vm field and the returned value come from the
     * same provider, so they are one instance.
     */
    override fun provideViewModel(): FavouriteViewModel {
        sharedViewModel = host?.let {
            ViewModelProviders.of(it).get(SectionSharedViewModel::class.java)
        } ?: throw IllegalStateException("Host can't be null")
        bitmapSharedViewModel = host?.let {
            ViewModelProviders.of(it).get(SharedExploreItemToFilmViewModel::class.java)
        } ?: throw IllegalStateException("Host can't be null")
        vm = ViewModelProviders.of(this).get(FavouriteViewModel::class.java)
        return ViewModelProviders.of(this).get(FavouriteViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_favourite

    override fun onViewCreated() {
        binding.viewModel = vm
        // A null response becomes an empty list, which clears the adapter and marks the list as
        // empty.
        sharedViewModel?.favouriteResponse?.observe(viewLifecycleOwner, Observer {
            adapter.submitList(viewModel.getListItems(movieType, it?.toMutableList() ?: mutableListOf()))
        })
        val rv: RecyclerView = requireView().findViewById(R.id.rvItemsFavourite)
        rv.adapter = adapter
    }

    /**
     * Blurs the container at its measured size with sampling 4 and passes the result to the shared
     * view model through the callback. It does nothing if the activity or the container is
     * missing.
     */
    fun onNewBitmap() {
        activity?.let {
            it.findViewById<FrameLayout?>(R.id.ivBlurryFilmContainer)?.also { iv ->
                BlurFactor().also { blurFactor ->
                    blurFactor.width = iv.measuredWidth
                    blurFactor.height = iv.measuredHeight
                    blurFactor.sampling = 4
                    BlurTask( iv, blurFactor, object : BlurTask.Callback {
                        override fun done(bitmapDrawable: BitmapDrawable?) {
                            bitmapSharedViewModel?.apply {
                                onNewBitmap(bitmapDrawable)
                            }
                        }
                    }).execute()
                }
            }
        }
    }

    /**
     * getType matches only these exact lowercase strings, so the two lists must be kept in step.
     */
    enum class MovieType(val type: String) {
        MOVIE("movie"),
        TV_SHOW("tvshow"),
        TV_EPISODE("tvepisode");

        companion object {
            fun getType(type: String): MovieType? {
                return when (type) {
                    "movie" -> MOVIE
                    "tvshow" -> TV_SHOW
                    "tvepisode" -> TV_EPISODE
                    else -> null
                }
            }
        }
    }

    companion object {
        private const val MOVIE_TYPE = "movie_type"
        /**
         * Enums are Serializable, so the type can be stored in the bundle directly.
         */
        fun getNewInstance(movieType: MovieType) = FavouriteFragment().apply {
            arguments = bundleOf(MOVIE_TYPE to movieType)
        }
    }
}
