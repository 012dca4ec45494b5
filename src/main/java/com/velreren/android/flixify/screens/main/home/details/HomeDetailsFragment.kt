/*
 * Shows the detail list for one home-screen section. It picks the adapter, data streams and
 * toolbar behaviour from the slug argument, and uses the container name only when the slug matches
 * none of the first four section types. Each branch in onViewCreated puts one adapter on the
 * shared RecyclerView and observes the ViewModel's list, network state and refresh state, which
 * pass through onNetworkState and onRefreshState to drive the pull-to-refresh spinner, error text
 * and adapter footers. The continue-watching branch adds a selection mode shared by the adapter
 * and the ViewModel's selectionMode and selectedSet, with edit, cancel, select-all and delete
 * controls that end in a confirmation dialog. Each new list also starts a blur of the activity's
 * details container, and the resulting bitmap goes to an activity-scoped shared ViewModel.
 */
package com.velreren.android.flixify.screens.main.home.details

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.databinding.FragmentHomeDetailsBinding
import com.velreren.android.flixify.helpers.BaseViewModelFactory
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.managers.FiltersManager
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.common.filters.FiltersController
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.details.HomeDetailsFragment.ContentType.Companion.getContentType
import com.velreren.android.flixify.screens.main.home.details.adapter.CollectionItemsListAdapter
import com.velreren.android.flixify.screens.main.home.details.adapter.CollectionsDetailsListAdapter
import com.velreren.android.flixify.screens.main.home.details.adapter.ContinueDetailsListAdapter
import com.velreren.android.flixify.screens.main.home.details.adapter.HomeDetailsListAdapter
import com.velreren.android.flixify.screens.main.home.details.adapter.HomeTrendingDetailsListAdapter
import com.velreren.android.flixify.screens.main.home.details.adapter.NewEpisodesDetailsListAdapter
import com.velreren.android.flixify.utils.SpacesItemDecoration
import com.velreren.android.flixify.utils.getColorCompat
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import jp.wasabeef.blurry.internal.BlurFactor
import jp.wasabeef.blurry.internal.BlurTask

import org.jetbrains.anko.dip

class HomeDetailsFragment :
    BaseFragment<MainActivity, FragmentHomeDetailsBinding, HomeDetailsViewModel>(),
    FiltersController.IFiltersEventListener {


    /**
     * Read lazily from the navigation arguments and throws IllegalStateException if the fragment
     * has no arguments bundle. Nearly every decision in this class is a ContentType lookup on this
     * value, so an unrecognised string makes getContentType return null and no slug-based branch
     * matches.
     */
    val slug: String by lazy {
        arguments?.let { HomeDetailsFragmentArgs.fromBundle(it).slug } ?: throw IllegalStateException(
            "Slug can't be null"
        )
    }


    private val name: String by lazy {
        arguments?.let { HomeDetailsFragmentArgs.fromBundle(it).name } ?: throw IllegalStateException(
            "Name can't be null"
        )
    }

    /**
     * Consulted only when the slug is none of MOVIES, SHOWS, CONTINUE, COLLECTIONS or
     * NEW_EPISODES. Its ContentType then chooses between the DEFAULT and COLLECTION_ITEMS lists.
     */
    private val containerName: String by lazy {
        arguments?.let { HomeDetailsFragmentArgs.fromBundle(it).slugContainerName }
            ?: throw IllegalStateException(
                "Container name can't be null"
            )
    }

    /**
     * Because slug and containerName are fixed for the fragment, at most one of these six adapters
     * is ever assigned. The refresh listener and the refresh and network state handlers depend on
     * that: they null-check each adapter to decide which ViewModel refresh to call and which
     * adapter to update.
     */
    var adapterTrending: HomeTrendingDetailsListAdapter? = null
    var adapter: HomeDetailsListAdapter? = null
    var adapterContinue: ContinueDetailsListAdapter? = null
    var adapterCollections: CollectionsDetailsListAdapter? = null
    var adapterNewEpisodes: NewEpisodesDetailsListAdapter? = null
    var adapterCollectionItems: CollectionItemsListAdapter? = null

    /**
     * Assigned in provideViewModel and scoped to the host activity, so it outlives this fragment.
     * onNewBitmap hands it every blurred bitmap, so it must be set before any list data arrives.
     */
    private lateinit var sharedViewModel: SharedExploreItemToFilmViewModel
    override fun getLayoutRes() = R.layout.fragment_home_details
    /**
     * Shows the bottom menu and binds the toolbar with the computed title, with whether selection
     * mode is off (false also when the field holds null), and with whether this section supports
     * filters.
     */
    override fun onActivityCreated() {
        host?.toggleBottomMenu(true)
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        bindActionBar(
            toolbar, title,
            viewModel.selectionMode.get() == false,
            hasFilters()
        )

    }

    /**
     * Throws if there is no host, because both ViewModels need it. The fragment-scoped ViewModel
     * is built with the slug through the factory, so it and its selection state, selectedSet and
     * deleteAlertVisibility survive a view being torn down and rebuilt.
     */
    override fun provideViewModel(): HomeDetailsViewModel {
        val activity = host ?: throw IllegalStateException("Host can't be null")
        sharedViewModel = ViewModelProviders.of(activity).get(SharedExploreItemToFilmViewModel::class.java)

        val viewModelFactory = BaseViewModelFactory { HomeDetailsViewModel(slug) }
        return ViewModelProviders.of(this, viewModelFactory).get(HomeDetailsViewModel::class.java)
    }

    /**
     * The menu is inflated before updateMenu runs, so the filter icon already shows the current
     * filter state on first display.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_explore, menu)
        updateMenu()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.miFilters -> {
                host?.openFilters()
                true
            }
            else -> false
        }


    /**
     * The default argument is read from FiltersManager at each call, while onCloseFilters passes
     * the new filters' own flag. Only the first menu item's icon changes. Nothing happens when the
     * context or menu is null.
     */
    private fun updateMenu(isFiltersDefault: Boolean = FiltersManager.isFiltersDefault()) {
        val menuItemRes = if (isFiltersDefault) R.drawable.ic_filter else R.drawable.ic_filter_active
        context?.let { context ->
            menu?.getItem(0)?.icon = ContextCompat.getDrawable(context, menuItemRes)
        }
    }

    /**
     * The continue-watching list is requested, not as a refresh, only when initial is true. In
     * later calls the ViewModel still holds the earlier request, and the observers registered in
     * onViewCreated pick it up.
     */
    override fun onCreate(initial: Boolean) {
        super.onCreate(initial)
        if (initial && getContentType(slug) == ContentType.CONTINUE) {
            viewModel.makeContinueRequest(false)
        }
    }

    override fun onViewCreated() {
        binding.also {
            it.setData(viewModel)
        }
        if (hasFilters()) {
            host?.setFilterMode(FiltersController.Companion.FiltersMode.FULL)
        }

        // Every section except collections gets a 4dp spacing decoration on the list.
        if (getContentType(slug) != ContentType.COLLECTIONS) {
            val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvItemsHomeDetails)
            recyclerView.addItemDecoration(
                SpacesItemDecoration(
                    requireContext().dip(4)
                )
            )
        }

        // Clicks are throttled with throttleFirst, so only the first tap in any 200 ms window
        // reaches the consumer, and the subscription is bound to the button's lifecycle.
        view!!.findViewById<MaterialButton>(R.id.btnTryAgainHome)?.let { button ->
            RxView.clicks(button).bindToLifecycle(button)
                .throttleFirst(200L, TimeUnit.MILLISECONDS)
                .subscribe(TryAgainClickConsumer<Any>(button, this), Consumer {
                    it.printStackTrace()
                })
        }

        context?.let { context ->
            val color = context.getColorCompat(R.color.colorAccent)
            view!!.findViewById<SwipeRefreshLayout>(R.id.srHomeDetails)?.setColorSchemeColors(color)
        }


        // isRefreshing is set before any request starts. That lets the continueRequest observer
        // tell a pull-to-refresh from an initial load, and keeps the list visible instead of
        // clearing it. The slug decides the continue reload, while the other sections refresh
        // according to whichever adapter was created.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srHomeDetails)?.setOnRefreshListener {
            viewModel.isRefreshing.set(true)
            if (getContentType(slug) == ContentType.CONTINUE) {
                viewModel.makeContinueRequest(true)
            }
            if (adapter != null) {
                viewModel.refreshDefault()
            }
            if (adapterTrending != null) {
                viewModel.refreshTrending()
            }
            if (adapterCollections != null) {
                viewModel.refreshCollection()
            }
            if (adapterNewEpisodes != null) {
                viewModel.refreshNewEpisodes()
            }
            if (adapterCollectionItems != null) {
                viewModel.refreshCollectionItems()
            }
        }

        // First dispatch on the slug. Every matched branch returns, so the container-name dispatch
        // below runs only for slugs outside these four types, including unrecognised ones that map
        // to null.
        when (getContentType(slug)) {
            ContentType.MOVIES, ContentType.SHOWS -> {
                adapterTrending =
                    HomeTrendingDetailsListAdapter(coroutineScope, { viewModel.retryTrending() }, MovieTypeItemClickListener(this))
                viewModel.spanSize.set(105)
                adapterTrending?.setHasStableIds(true)

                val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvItemsHomeDetails)
                recyclerView.adapter = adapterTrending

                // Each new list first starts a blur of the details container and is then submitted
                // to the adapter.
                viewModel.moviesTrending.observe(viewLifecycleOwner, Observer {
                    onNewBitmap()
                    adapterTrending?.submitList(it)
                })
                if (adapterTrending != null) {
                    viewModel.networkStateTrending.observe(viewLifecycleOwner, Observer<NetworkState> {
                        onNetworkState(it)
                    })
                }

                if (adapterTrending != null) {
                    viewModel.refreshStateTrending.observe(
                        viewLifecycleOwner,
                        TaskObserver(TaskStatus.SUCCESS) {

                            onRefreshState(it)
                        }
                    )
                }
                return
            }
            ContentType.CONTINUE -> {
                // In selection mode the adapter toggles the tapped card; otherwise it opens the film.
                adapterContinue =
                    ContinueDetailsListAdapter(coroutineScope, ContinueWatchingClickListener(this))
                // While selection mode is on, pull-to-refresh and the up arrow are disabled, and
                // the toolbar text is rebuilt from title, which then reads as the selected count.
                // Leaving selection mode empties selectedSet so a later session starts with
                // nothing selected.
                adapterContinue?.onSelectionChange = { isSelectionMode ->
                    view!!.findViewById<SwipeRefreshLayout>(R.id.srHomeDetails)?.isEnabled = !isSelectionMode
                    viewModel.selectionMode.set(isSelectionMode)
                    (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(!isSelectionMode)

                    view!!.findViewById<AppCompatTextView>(R.id.toolbar_text)?.text = title
                    if (!isSelectionMode) {
                        viewModel.selectedSet.clear()
                    }

                }

                // selectedSet is replaced with the adapter's current selection on every change.
                // selectAllTriggered stays true only while every item is still selected. For
                // example, unticking one card after select-all makes it false until select-all is
                // pressed again.
                adapterContinue?.onSelectionItemsChange = {
                    viewModel.selectedSet.clear()
                    viewModel.selectedSet.addAll(it)
                    view!!.findViewById<AppCompatTextView>(R.id.toolbar_text)?.text = title
                    viewModel.selectAllTriggered = viewModel.selectAllTriggered && adapterContinue?.isAllSelected() == true
                }

                // When the view is rebuilt while the ViewModel is still in selection mode, the
                // adapter resumes selection with the ids kept in selectedSet.
                if (viewModel.selectionMode.get() == true) {
                    adapterContinue?.enableSelectionMode(viewModel.selectedSet)
                }

                view!!.findViewById<MaterialButton>(R.id.btnSelectAll)?.let { button ->
                    RxView.clicks(button).bindToLifecycle(button)
                        .throttleFirst(400L, TimeUnit.MILLISECONDS)
                        .subscribe({

                            // Acts as a toggle. If every item is already selected, the selection
                            // is cleared and the list rebound. Otherwise the ViewModel records
                            // that select-all was used and the adapter selects everything.
                            if (adapterContinue?.isAllSelected() == true) {
                                adapterContinue?.setSelectedIds(emptyList())
                                adapterContinue?.notifyDataSetChanged()
                            } else {
                                viewModel.selectAllTriggered = true
                                adapterContinue?.selectAll()
                            }

                        }, {
                            it.printStackTrace()
                        })
                }

                view!!.findViewById<MaterialButton>(R.id.btnEdit)?.let { button ->
                    RxView.clicks(button).bindToLifecycle(button)
                        .throttleFirst(400L, TimeUnit.MILLISECONDS)
                        .subscribe({
                            // Entering selection mode hides the edit button, and cancel restores
                            // it. All these buttons throttle clicks to one per 400 ms.
                            adapterContinue?.enableSelectionMode()
                            viewModel.selectionMode.set(true)
                            viewModel.showEditButton.set(false)

                        }, {
                            it.printStackTrace()
                        })
                }


                view!!.findViewById<MaterialButton>(R.id.btnCancel)?.let { button ->
                    RxView.clicks(button).bindToLifecycle(button)
                        .throttleFirst(400L, TimeUnit.MILLISECONDS)
                        .subscribe({
                            viewModel.selectionMode.set(false)
                            viewModel.showEditButton.set(true)
                            adapterContinue?.disableSelectableMode()
                        }, {
                            it.printStackTrace()
                        })
                }

                view!!.findViewById<FrameLayout>(R.id.flDelete)?.let { layout ->
                    RxView.clicks(layout).bindToLifecycle(layout)
                        .throttleFirst(400L, TimeUnit.MILLISECONDS)
                        .subscribe({
                            // deleteAlertVisibility lives in the ViewModel, so after the view is
                            // recreated the new observer receives true again and shows the dialog
                            // once more. Both dialog buttons and a user cancel post false to stop
                            // that.
                            viewModel.deleteAlertVisibility.postValue(true)
                        }, {
                            it.printStackTrace()
                        })
                }

                // Starts visible on every view creation. The continueRequest observer later sets
                // it from whether the loaded list has items.
                viewModel.showEditButton.set(true)
                viewModel.deleteAlertVisibility.observe(viewLifecycleOwner, Observer {
                    if (it == true) {
                       showDeleteAlert()
                    }
                })

                viewModel.spanSize.set(105)
                val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvItemsHomeDetails)
                recyclerView.adapter = adapterContinue

                // While deletion runs, the activity's progress indicator follows the loading
                // state. On success the cached list is cleared and reloaded as a refresh. On error
                // the message, or a generic technical error, is toasted. Either outcome ends
                // selection mode.
                viewModel.deleteItemsTask.observe(
                    viewLifecycleOwner,
                    TaskObserver(TaskStatus.SUCCESS, TaskStatus.ERROR) {

                        host?.toggleProgress(it.isLoading())
                        if (it.isSuccess()) {
                            viewModel.clearContinueCache()
                            viewModel.makeContinueRequest(true)
                        } else if (it.isError()) {
                            toast(it.error?.message ?: getString(R.string.error_technical))
                        }

                        if (it.isSuccess() || it.isError()) {
                            adapterContinue?.disableSelectableMode()
                        }
                    }
                )

                // Initial progress shows only for a load that is not a pull-to-refresh, and in
                // that case the list is emptied first. During a pull-to-refresh the list stays and
                // the swipe spinner follows loading instead. For example, a pull sets isRefreshing
                // true, loading keeps the cards and spins, and success or error resets
                // isRefreshing to false.
                viewModel.continueRequest.observe(
                    viewLifecycleOwner,
                    TaskObserver {

                        viewModel.isInInitialProgress.set(it.isLoading() && viewModel.isRefreshing.get() == false)
                        if (it.isLoading() && viewModel.isRefreshing.get() == false) {
                            adapterContinue?.submitList(mutableListOf())
                        }

                        if (viewModel.isRefreshing
                                .get() == true
                        ) view!!.findViewById<SwipeRefreshLayout>(R.id.srHomeDetails)?.isRefreshing =
                            it.isLoading()

                        viewModel.isError.set(it.isError())
                        // The error text is rewritten on every emission, not only on errors, and
                        // falls back to the generic technical message when the task has no error.
                        view!!.findViewById<AppCompatTextView>(
                            R.id.tvErrorMessageHome
                        )?.text = it.error?.message ?: getString(R.string.error_technical)

                        if (it.isError() || it.isSuccess()) viewModel.isRefreshing.set(false)

                        if (it.isSuccess()) {
                            val data = it.data?.items

                            // Every reloaded item takes the adapter's current selection-mode flag,
                            // so cards delivered during selection mode render as selectable.
                            data?.forEach {
                                it.isSelectionMode.set(adapterContinue?.selectableModeActive ?: false)
                            }

                            // If the response has no items list, both fields are set to null
                            // rather than true or false.
                            viewModel.isEmpty.set(data?.isEmpty())
                            viewModel.showEditButton.set(data?.isNotEmpty())

                            adapterContinue?.submitList(data?.toMutableList())
                        }
                    }
                )

                return
            }
            // Same pattern as the trending branch, but with a collections adapter, its own retry
            // and click handling, and a span size of 166.
            ContentType.COLLECTIONS -> {
                adapterCollections =
                    CollectionsDetailsListAdapter(coroutineScope, { viewModel.retryCollection() }, CollectionClickListener(this))
                viewModel.spanSize.set(166)
                adapterCollections?.setHasStableIds(true)

                val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvItemsHomeDetails)
                recyclerView.adapter = adapterCollections

                viewModel.moviesCollection.observe(viewLifecycleOwner, Observer {
                    onNewBitmap()
                    adapterCollections?.submitList(it)
                })
                if (adapterCollections != null) {
                    viewModel.networkStateCollections.observe(viewLifecycleOwner, Observer<NetworkState> {
                        onNetworkState(it)
                    })
                }

                if (adapterCollections != null) {
                    viewModel.refreshStateCollections.observe(
                        viewLifecycleOwner,
                        TaskObserver(TaskStatus.SUCCESS) {

                            onRefreshState(it)
                        }
                    )
                }
                return
            }
            // Same pattern for new episodes, with its own retry call, series click handling and
            // network and refresh streams.
            ContentType.NEW_EPISODES -> {
                adapterNewEpisodes =
                    NewEpisodesDetailsListAdapter(coroutineScope, { viewModel.retryNewEpisode() }, SeriesItemClickListener(this))
                viewModel.spanSize.set(105)
                adapterNewEpisodes?.setHasStableIds(true)

                val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvItemsHomeDetails)
                recyclerView.adapter = adapterNewEpisodes

                viewModel.moviesNewEpisodes.observe(viewLifecycleOwner, Observer {
                    onNewBitmap()
                    adapterNewEpisodes?.submitList(it)
                })
                if (adapterNewEpisodes != null) {
                    viewModel.networkStateNewEpisodes.observe(viewLifecycleOwner, Observer<NetworkState> {
                        onNetworkState(it)
                    })
                }

                if (adapterNewEpisodes != null) {
                    viewModel.refreshStateNewEpisodes.observe(
                        viewLifecycleOwner,
                        TaskObserver(TaskStatus.SUCCESS) {

                            onRefreshState(it)
                        }
                    )
                }
                return
            }
            else -> {}
        }


        // Second dispatch, reached only when the slug chose none of the branches above. It uses
        // the container name, and a value matching neither case leaves the list without an
        // adapter.
        when (getContentType(containerName)) {
            ContentType.DEFAULT -> {
                adapter =
                    HomeDetailsListAdapter(coroutineScope, { viewModel.retryDefault() }, FilmItemClickListener(this))
                viewModel.spanSize.set(105)
                adapter?.setHasStableIds(true)

                val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvItemsHomeDetails)
                recyclerView.adapter = adapter

                viewModel.movies.observe(viewLifecycleOwner, Observer {
                    onNewBitmap()
                    adapter?.submitList(it)
                })
                if (adapter != null) {
                    viewModel.networkStateDefault.observe(viewLifecycleOwner, Observer<NetworkState> {
                        onNetworkState(it)
                    })
                }

                if (adapter != null) {
                    viewModel.refreshStateDefault.observe(
                        viewLifecycleOwner,
                        TaskObserver(TaskStatus.SUCCESS) {

                            onRefreshState(it)
                        }
                    )
                }
            }

            // Collection items follow the default pattern, with their own list, retry call and
            // network and refresh streams.
            ContentType.COLLECTION_ITEMS -> {
                adapterCollectionItems = CollectionItemsListAdapter(coroutineScope, { viewModel.retryCollectionItems() }, ItemClickedListener(this))
                viewModel.spanSize.set(105)
                adapterCollectionItems?.setHasStableIds(true)

                val recyclerView = view!!.findViewById<RecyclerView>(R.id.rvItemsHomeDetails)
                recyclerView.adapter = adapterCollectionItems

                viewModel.moviesItemCollection.observe(viewLifecycleOwner, Observer {
                    onNewBitmap()
                    adapterCollectionItems?.submitList(it)
                })
                if (adapterCollectionItems != null) {
                    viewModel.networkStateCollectionDetails.observe(viewLifecycleOwner, Observer<NetworkState> {
                        onNetworkState(it)
                    })
                }

                if (adapterCollectionItems != null) {
                    viewModel.refreshStateCollectionDetails.observe(
                        viewLifecycleOwner,
                        TaskObserver(TaskStatus.SUCCESS) {

                            onRefreshState(it)
                        }
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Returns without a dialog when nothing is selected. The count and the all-selected flag are
     * taken when the dialog is built, so the message and the choice between delete-all and
     * delete-selected reflect that moment. The selected ids themselves are read from selectedSet
     * only when Yes is tapped. For example, 3 selected out of 10 gives the counted message with
     * the plural string for 3.
     */
    private fun showDeleteAlert() {

        if (viewModel.selectedSet.isEmpty()) return
        val count = viewModel.selectedSet.size
        val isAllSelected = adapterContinue?.isAllSelected() == true

        context?.let { context ->
            AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(getString(R.string.home_delete_movies_title))
                .setMessage(if (isAllSelected) getString(R.string.home_delete_all_movies_message) else getString(
                    R.string.home_delete_movies_message, count, resources.getQuantityString(
                        R.plurals.movie_movies,
                        count
                    )
                )
                )
                .setNegativeButton(getString(R.string.no)) { dialogInterface, _ ->
                    viewModel.deleteAlertVisibility.postValue(false)
                    dialogInterface?.cancel()
                }
                .setPositiveButton(getString(R.string.yes)) { dialogInterface, _ ->
                    if (isAllSelected) viewModel.deleteAllFromContinueWatching() else viewModel.deleteFromContinueWatching(
                        viewModel.selectedSet.toList()
                    )
                    viewModel.deleteAlertVisibility.postValue(false)
                    dialogInterface?.cancel()
                }
                .setOnCancelListener { if (isResumed) viewModel.deleteAlertVisibility.postValue(false) }
                .let { saveShow(it) }

        }
    }

    /**
     * For continue watching in selection mode, the title is the selected count, such as "2
     * Selected films". Otherwise it is the name argument. It is recomputed on every read.
     */
    private val title
        get() = if (getContentType(slug) == ContentType.CONTINUE) {
            if (viewModel.selectionMode.get() == true) "${viewModel.selectedSet.size} Selected films" else name
        } else name

    /**
     * Applies only to movies and shows, and only when something changed and the new filters differ
     * from the ViewModel's. The trending list is emptied and initial progress turned off before
     * the reload, then the filter icon is updated from the new filters' default flag.
     */
    override fun onCloseFilters(
        isSortChanged: Boolean,
        isFiltersChanged: Boolean,
        filters: FiltersManager.Filters
    ) {
        if (hasFilters()) {
            if ((isSortChanged || isFiltersChanged) && viewModel.filters != filters) {
                viewModel.filters = filters

                viewModel.isInInitialProgress.set(false)
                adapterTrending?.submitList(null)
                viewModel.refreshTrending()

                updateMenu(filters.isDefault)
            }
        }

    }

    /**
     * Blurs the activity's details container at its current measured size with sampling 4, and
     * passes the bitmap from the callback to the shared ViewModel. Nothing happens if the activity
     * or the container is absent.
     */
    fun onNewBitmap(){
        activity?.findViewById<ConstraintLayout>(R.id.clDetailsContainer)?.let { constraintLayout ->
            BlurTask(constraintLayout,
                BlurFactor().apply {
                    width = constraintLayout.measuredWidth
                    height = constraintLayout.measuredHeight
                    sampling = 4
                },
                BlurTask.Callback {
                    sharedViewModel.onNewBitmap(it)
                }).execute()
        }
    }

    /**
     * The swipe spinner and isRefreshing both follow whether the state is Loading. Once the
     * spinner is off, every existing adapter is rebound, and an Error state is toasted. Sections
     * other than continue watching reach this handler through their refresh-state observers.
     */
    private fun onRefreshState(it: Task<NetworkState>) {

        val state = it.data
        view!!.findViewById<SwipeRefreshLayout>(R.id.srHomeDetails)?.isRefreshing = state is NetworkState.Loading
        viewModel.isRefreshing.set(state is NetworkState.Loading)

        if (view!!.findViewById<SwipeRefreshLayout>(R.id.srHomeDetails)?.isRefreshing == false) {
            adapter?.notifyDataSetChanged()
            adapterTrending?.notifyDataSetChanged()
            adapterContinue?.notifyDataSetChanged()
            adapterCollections?.notifyDataSetChanged()
            adapterNewEpisodes?.notifyDataSetChanged()
            adapterCollectionItems?.notifyDataSetChanged()
        }

        if (state is NetworkState.Error) {
            toast(state.exception.getErrorMessage())
        }
    }
    /**
     * The srItems switch reads isInInitialProgress before this method updates it, so it reflects
     * the previous state. Pull-to-refresh is allowed only outside selection mode and not while a
     * first page loads. For example, Loading with isFirstPage true disables it and turns on
     * initial progress.
     */
    private fun onNetworkState(networkState: NetworkState) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.srItems)?.isEnabled = viewModel.isInInitialProgress.get() == false
        view!!.findViewById<SwipeRefreshLayout>(R.id.srHomeDetails)?.isEnabled =
            viewModel.selectionMode.get() == false && (networkState as? NetworkState.Loading)?.isFirstPage != true
        viewModel.isInInitialProgress.set((networkState as? NetworkState.Loading)?.isFirstPage == true)

        // A first-page error replaces the content with the error text and sets isError. An error
        // on a later page only toasts and keeps the loaded items visible.
        if (networkState is NetworkState.Error) {
            val errorMessage = networkState.exception.getErrorMessage()
            if (networkState.isFirstPage) {
                view!!.findViewById<AppCompatTextView>(
                    R.id.tvErrorMessageHome
                )?.text = errorMessage
                viewModel.isError.set(true)
            } else {
                toast(errorMessage)
                viewModel.isError.set(false)
            }
        } else {
            viewModel.isError.set(false)
        }
        // Only states for later pages reach the adapters, which use them for their footer.
        // First-page states are shown through the ViewModel fields instead. The continue adapter
        // is not in this list.
        if (!networkState.isFirstPage) {
            adapter?.setNetworkState(networkState)
            adapterTrending?.setNetworkState(networkState)
            adapterCollections?.setNetworkState(networkState)
            adapterNewEpisodes?.setNetworkState(networkState)
            adapterCollectionItems?.setNetworkState(networkState)
        }
    }

    /**
     * Filters apply only when the slug is movies or shows. This gates the filter mode, the menu
     * state and onCloseFilters.
     */
    private fun hasFilters() = getContentType(slug).oneShouldEquals(ContentType.MOVIES, ContentType.SHOWS)


    /**
     * In continue watching, back first leaves selection mode, and only a second press navigates
     * away.
     */
    override fun onBackPressed() {

        if(getContentType(slug) == ContentType.CONTINUE && viewModel.selectionMode.get() == true) {
            adapterContinue?.disableSelectableMode()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Each constant is matched by exact, case-sensitive comparison of its type string.
     * getContentType returns null for anything else, such as "Movies" or an empty slug, which the
     * when dispatches above send to their empty else branches.
     */
    enum class ContentType(val type: String) {
        MOVIES("movies"),
        SHOWS("shows"),
        CONTINUE("continue"),
        COLLECTIONS("collections"),
        NEW_EPISODES("new_episodes"),
        DEFAULT("default"),
        COLLECTION_ITEMS("collection_items"),
    ;

        companion object {
            fun getContentType(type: String): ContentType? {
                return when (type) {
                    MOVIES.type -> MOVIES
                    SHOWS.type -> SHOWS
                    CONTINUE.type -> CONTINUE
                    COLLECTIONS.type -> COLLECTIONS
                    NEW_EPISODES.type -> NEW_EPISODES
                    DEFAULT.type -> DEFAULT
                    COLLECTION_ITEMS.type -> COLLECTION_ITEMS
                    else -> null
                }
            }
        }
    }

}
