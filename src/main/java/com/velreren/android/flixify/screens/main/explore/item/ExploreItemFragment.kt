/*
 * Shows one paged list of movies, TV shows or collections, chosen by the type and order stored in
 * the fragment arguments. provideViewModel obtains two view models shared through the host and a
 * per-fragment ExploreItemViewModel. Then onViewCreated calls initUi, which wires the
 * RecyclerView, try-again button, swipe refresh and observers for movies, network state, refresh
 * state and filter changes. The view model's observable flags (isEmpty, isError, isRefreshing,
 * isInInitialProgress, isCollections) drive the bound layout. Tapping an item blurs the explore
 * container, passes the bitmap to the shared view model and navigates to a details screen picked
 * by type and order.
 */
package com.velreren.android.flixify.screens.main.explore.item

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.movie.MovieModel
import com.velreren.android.flixify.data.type.MovieOrderType
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.databinding.FragmentExploreItemBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.filters.FiltersSharedViewModel
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.explore.main.ExploreMainFragmentDirections
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.onChange
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import java.util.concurrent.TimeUnit
import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask
import kotlinx.coroutines.launch

class ExploreItemFragment :
    BaseFragment<MainActivity, FragmentExploreItemBinding, ExploreItemViewModel>() {

    companion object {
        private const val MOVIE_TYPE_EXTRA = "MOVIE_TYPE_EXTRA"
        private const val ORDER_EXTRA = "ORDER_EXTRA"

        /**
         * Both values go into the arguments as Parcelables; the lazy movieType and orderType
         * properties read them back and throw IllegalStateException if either is absent.
         */
        fun getNewInstance(movieType: MovieType, order: MovieOrderType) = ExploreItemFragment().apply {
            this.arguments = bundleOf(MOVIE_TYPE_EXTRA to movieType, ORDER_EXTRA to order)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_explore_item

    /* -------------------------------------------------------------------------------------
    * Shared view models
    ----------------------------------------------------------------------------------------*/

    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel
    private lateinit var exploreFiltersSharedViewModel: FiltersSharedViewModel

    /* -------------------------------------------------------------------------------------
        * Private fields
        ----------------------------------------------------------------------------------------*/

    internal val movieType: MovieType by lazy { arguments?.getParcelable<MovieType>(MOVIE_TYPE_EXTRA) ?: throw IllegalStateException("Movie type cannot be null.") }

    /**
     * Throws on first access when the arguments lack the order, so a fragment created without
     * getNewInstance fails as soon as the view model factory or adapter reads it.
     */
    internal val orderType: MovieOrderType by lazy { arguments?.getParcelable<MovieOrderType>(ORDER_EXTRA) ?: throw IllegalStateException("Movie order type cannot be null.") }

    /**
     * The adapter is created lazily once per fragment instance, so it outlives a destroyed view
     * and is reattached to each new RecyclerView. Its retry callback delegates to the view model.
     * The click callback ignores the position and does nothing for a null movie.
     */
    val adapter: ExploreListAdapter by lazy {

        ExploreListAdapter(
                coroutineScope,
                movieType,
                orderType,
                { viewModel.retry() },
                { _: Int, movie: MovieModel? ->
                    movie?.let {
                        // The blur is started before navigating, so the shared view model is
                        // handed a blurred image of the explore screen.
                        onNewBitmap()

                        // For example, TV_SHOW with NEW_EPISODES opens the series screen with the
                        // flag true, and any other order passes false. ALL opens home details by
                        // slug and title with container name "collection_items". Any other type
                        // throws.
                        val actionMovieDetails: NavDirections = when (movieType) {
                            MovieType.MOVIE -> ExploreMainFragmentDirections.actionExploreFragmentToFilmFragment(movie.id)
                            MovieType.TV_SHOW -> when (orderType) {
                                MovieOrderType.NEW_EPISODES -> ExploreMainFragmentDirections.actionExploreFragmentToSeriesFragment(movie.id, true)
                                else -> ExploreMainFragmentDirections.actionExploreFragmentToSeriesFragment(movie.id, false)
                            }
                            MovieType.ALL -> ExploreMainFragmentDirections.actionExploreFragmentToHomeDetailsFragment(movie.slug, movie.title)
                                    .setSlugContainerName("collection_items")
                            else -> throw IllegalStateException("Wrong movie type!")
                        }

                        // Exceptions from navigate are printed rather than crashing. NavController
                        // throws, for instance, when the current destination no longer has this
                        // action after a quick second tap.
                        coroutineScope.launch {
                            try {
                                findNavController().navigate(actionMovieDetails)
                            } catch (error: Exception) {
                                error.print()
                            }
                        }
                    }
                }
        )
    }

    /* -------------------------------------------------------------------------------------
        * Screen state
        ----------------------------------------------------------------------------------------*/

    override fun provideViewModel(): ExploreItemViewModel {
        // These are scoped to the host rather than this fragment, so other fragments on the same
        // host get the same instances. Both lateinit fields must be set here before initUi or
        // onNewBitmap use them.
        sharedViewModel = ViewModelProviders.of(host ?: throw IllegalStateException("Host cannot be null"))
            .get(SharedExploreItemToFilmViewModel::class.java)
        exploreFiltersSharedViewModel = ViewModelProviders.of(host ?: throw IllegalStateException("Host cannot be null"))
            .get(FiltersSharedViewModel::class.java)

        // The factory lambda passes type and order into the constructor; ViewModelProviders reuses
        // an existing instance for this fragment instead of calling it again.
        return ViewModelProviders.of(this, BaseViewModelFactory { ExploreItemViewModel(movieType, orderType) })
            .get(ExploreItemViewModel::class.java)
    }

    override fun onViewCreated() {
        initUi()
    }

    /* -------------------------------------------------------------------------------------
        * Initialization
        ----------------------------------------------------------------------------------------*/

    private fun initUi() {
        binding.viewModel = viewModel
        // The collections variant of the layout is used only for MovieType.ALL.
        viewModel.isCollections.set(movieType == MovieType.ALL)

        view!!.findViewById<FrameLayout>(R.id.flExploreContent)?.layoutTransition?.setDuration(200L)

        // RecyclerView throws if stable ids are changed while observers are registered, which can
        // happen when the retained adapter is reused for a new view.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true)
        }

        view!!.findViewById<RecyclerView>(R.id.rvItems).apply {
            adapter = this@ExploreItemFragment.adapter
        }

        // throttleFirst drops taps within 200 ms of an accepted one; errors are swallowed by the
        // empty handler, and the subscription ends with the button's lifecycle.
        view!!.findViewById<MaterialButton>(R.id.btnTryAgain)?.let { btnTryAgain ->
            RxView.clicks(btnTryAgain)
                .bindToLifecycle(btnTryAgain)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(
                    { adapter.retry() },
                    { }
                )
        }

        // Observe movies
        viewModel.movies.observe(viewLifecycleOwner, Observer<PagedList<MovieModel>> { list ->
            // Is empty
            list.onChange {
                viewModel.isEmpty.set(it)
            }

            // After the diff is committed, emptiness is recomputed from loadedCount; a first page
            // with no items gives 0 and shows the empty state.
            adapter.submitList(list) {
                viewModel.isEmpty.set(list.loadedCount == 0)
            }

            // Any delivered list ends the refreshing flag, even before network state reports
            // completion.
            viewModel.isRefreshing.set(false)
        })

        // Observe network state
        viewModel.networkState.observe(viewLifecycleOwner, Observer<NetworkState> { networkState ->
            // Disable swipe to refresh while is loading for first time
            view!!.findViewById<SwipeRefreshLayout>(R.id.srItems)?.isEnabled =
                !(networkState is NetworkState.Loading && networkState.isFirstPage())
            // Show progress bar
            viewModel.isInInitialProgress.set(networkState is NetworkState.Loading && networkState.isFirstPage())

            // Server or internet error
            if (networkState is NetworkState.Error) {
                val errorMessage = networkState.exception.getErrorMessage()
                // A first-page failure has no rows to keep, so the full error view shows the
                // message. Later-page failures only toast, leaving loaded rows visible, with the
                // adapter showing the state through setNetworkState.
                if (networkState.isFirstPage()) {
                    view!!.findViewById<AppCompatTextView>(R.id.tvErrorMessage)?.text = errorMessage
                    viewModel.isError.set(true)
                } else {
                    toast(errorMessage)
                    viewModel.isError.set(false)
                }
            } else {
                // Any non-error state clears the error view, so a successful retry hides it.
                viewModel.isError.set(false)
            }
            // Next load error
            if (!networkState.isFirstPage()) adapter.setNetworkState(networkState)
        })

        // Setup swipe to refresh layout
        context?.let { context ->
            view!!.findViewById<SwipeRefreshLayout>(R.id.srItems)?.apply {
                // Colors are set only while a context is attached.
                setBackgroundColor(context.getColorCompat(R.color.colorPrimaryDark))
                setColorSchemeColors(context.getColorCompat(R.color.colorAccent))
            }
        }

        view!!.findViewById<SwipeRefreshLayout>(R.id.srItems)?.setOnRefreshListener {
            // The flag is set before refresh so the layout reflects the pull at once, before
            // refreshState reports Loading.
            viewModel.isRefreshing.set(true)
            viewModel.refresh()
        }

        // The task data carries the refresh's NetworkState; the spinner and flag follow it, true
        // only while Loading.
        viewModel.refreshState.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS) { task ->
            val networkState = task.data

            view!!.findViewById<SwipeRefreshLayout>(R.id.srItems)?.isRefreshing = networkState is NetworkState.Loading
            viewModel.isRefreshing.set(networkState is NetworkState.Loading)

            // Update list after refresh
            if (view!!.findViewById<SwipeRefreshLayout>(R.id.srItems)?.isRefreshing == false) {
                // Once refreshing has stopped, every bound row is redrawn with the refreshed data.
                adapter.notifyDataSetChanged()
            }

            // Server or internet error
            (networkState as? NetworkState.Error)?.let { networkError ->
                val errorMessage = networkError.exception.getErrorMessage()
                // Refresh errors only toast, keeping the previously loaded list on screen.
                toast(errorMessage)
            }
        })

        // Set filter and observe filter applied trigger
        if (movieType != MovieType.ALL && orderType != MovieOrderType.NEW_EPISODES) {
            // Filters are applied only to lists that are neither collections nor new episodes;
            // other lists never observe the trigger.
            exploreFiltersSharedViewModel.filterChangedTrigger.observe(viewLifecycleOwner, TaskObserver(TaskStatus.SUCCESS) { task ->
                val filters = task.data
                // Null filters or filters equal to the current ones are ignored, so a repeated
                // emission does not reload the list.
                if (filters != null && viewModel.filters != filters) {
                    viewModel.filters = filters
                    viewModel.isInInitialProgress.set(false)
                    // Clearing the list first removes stale rows. Initial progress is turned off
                    // so the refresh, not the first-page spinner, shows loading.
                    adapter.submitList(null)
                    viewModel.refresh()
                }
            })
        }
    }

    /**
     * Blurs the activity's explore container at its measured size with sampling 4, so a 1080×1920
     * container yields a 270×480 blur. If the container is not found, no bitmap is delivered.
     */
    internal fun onNewBitmap() {
        activity?.findViewById<CoordinatorLayout>(R.id.clExploreMainContainer)?.also {
            val blurFactor = BlurFactor()
            blurFactor.width = it.measuredWidth
            blurFactor.height = it.measuredHeight
            blurFactor.sampling = 4
            BlurTask(it, blurFactor, BlurTask.Callback { bitmapDrawable ->
                sharedViewModel.onNewBitmap(bitmapDrawable)
            }).execute()
        }
    }
}
