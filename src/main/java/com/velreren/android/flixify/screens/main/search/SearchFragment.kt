/*
 * Runs the search screen: it shows two paged result lists, one for films and series and one for
 * people, fed by the text typed into the search field. Text changes are debounced and written into
 * the view model. The first change calls subscribeToSearch, which connects the paged lists and
 * their network and refresh states to the two adapters; later changes only refresh. Item clicks
 * navigate to film, series, person or video screens. Playing a TV show first fetches episode data,
 * and the actual navigation happens in the observer set up by handleContinueSeriesPlay.
 */
package com.velreren.android.flixify.screens.main.search

import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.common.TaskStatus
import com.velreren.android.flixify.data.model.home.EpisodeFullInfoWrapper
import com.velreren.android.flixify.data.model.watchLater.WatchLaterModel
import com.velreren.android.flixify.data.type.MediaType
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.databinding.FragmentSearchBinding
import com.velreren.android.flixify.helpers.TaskObserver
import com.velreren.android.flixify.screens.common.BaseFragment
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.screens.main.explore.SharedExploreItemToFilmViewModel
import com.velreren.android.flixify.screens.main.home.HomeViewModel
import com.velreren.android.flixify.screens.main.home.details.items.HomeItemViewModel
import com.velreren.android.flixify.screens.main.lists.item.WatchLaterViewModel
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.screens.main.search.adapter.SearchMovieAdapter
import com.velreren.android.flixify.screens.main.search.adapter.SearchPeopleAdapter
import com.velreren.android.flixify.screens.main.videoplayer.media.MediaSourceWrapper
import com.velreren.android.flixify.utils.getErrorMessage
import com.velreren.android.flixify.utils.onChange
import com.velreren.android.flixify.utils.postSelf
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.showKeyboard
import com.velreren.android.flixify.utils.toast
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import com.xmartlabs.fountain.NetworkState
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class SearchFragment : BaseFragment<MainActivity, FragmentSearchBinding, SearchViewModel>() {
    /**
     * Stays null until provideViewModel runs. It only supplies the blurred background bitmap.
     */
    private var sharedViewModel: SharedExploreItemToFilmViewModel? = null

    /**
     * Built lazily on first access, so viewModel and coroutineScope exist by then. The retry
     * lambda reloads only the movie search.
     */
    internal val adapterSearch: SearchMovieAdapter by lazy {
        SearchMovieAdapter(coroutineScope, { viewModel.retrySearchItems() }, object : HomeItemViewModel.IOnItemCLicked {
            override fun onItemClicked(id: String, title: String, slug: String) {
                // Only a slug that maps to MOVIE opens the film screen. Every other type,
                // including unknown ones, opens the series screen with false as its second
                // argument.
                val movieType = HomeViewModel.MovieType.getMovieType(slug)
                val direction = when(movieType){
                    HomeViewModel.MovieType.MOVIE -> {
                        SearchFragmentDirections.actionSearchFragmentToFilmFragment(id)
                    }
                    else ->
                      SearchFragmentDirections.actionSearchFragmentToSeriesFragment(id, false)
                }

                // Navigation runs inside a coroutine launched on coroutineScope rather than
                // directly in the click callback.
                coroutineScope.launch {
                    findNavController().navigate(direction)
                }
            }
        }, object : WatchLaterViewModel.IOnImdbClickListener {
            override fun onImdbClick(id: String) {
            }
        }, object : SearchMovieAdapter.IOnSearchPlayMovieClickListener {
            override fun onPlayClick(item: WatchLaterModel.Item) {
                // A null type becomes an empty string before the lookup. Any type other than MOVIE
                // or TV_SHOW reaches the empty else branch, so the click does nothing.
                val typeFromValue = MovieType.getTypeFromValue(item.type ?: "")
                when (typeFromValue) {
                    MovieType.MOVIE -> {
                        val mediaItem = MediaSourceWrapper(
                            listOf(item),
                            MediaType.MOVIE,
                            item.mediaTitle.toString(),
                            startMediaPosition = item.watchedPosition?.toLong()?.let {
                                // The watched position is treated as seconds and converted to
                                // milliseconds, so 90 becomes 90000. A null position gives 0,
                                // which starts playback from the beginning.
                                TimeUnit.SECONDS.toMillis(
                                    it
                                )
                            } ?: 0)
                        val navigateDirection =
                            SearchFragmentDirections.actionSearchFragmentToVideoActivity(mediaItem)
                        // Navigation exceptions are printed instead of crashing the screen.
                        try {
                            findNavController().navigate(navigateDirection)
                        } catch (ex: Exception) {
                            print(ex)
                        }
                    }
                    MovieType.TV_SHOW -> {
                        // Nothing navigates here. The result arrives through
                        // fetchEpisodeAllInfoLiveData, which handleContinueSeriesPlay observes.
                        viewModel.fetchEpisodeAllInfo(item.id)
                    }
                    else -> {}
                }
            }

        })
    }

    /**
     * The retry lambda reloads only the people search. A person click opens the person screen by
     * slug, and navigation exceptions are printed.
     */
    internal val adapterPerson: SearchPeopleAdapter by lazy {
        SearchPeopleAdapter(coroutineScope, { viewModel.retrySearchPersonItems() }
        , object: CastView.IOnCastItemClick{
                override fun onPersonClick(slug: String) {
                    val directions = SearchFragmentDirections.actionSearchFragmentToPersonFragment(slug)
                    coroutineScope.launch {
                        try {
                            findNavController()
                                .navigate(directions)
                        } catch (ex: Exception) {
                            print(ex)
                        }
                    }
                }
            }
        )
    }

    /**
     * Providing view model instance for this fragment
     *
     * @return instance of the model
     */
    override fun provideViewModel(): SearchViewModel {
        // Throws IllegalStateException with this message if host is not set when the view model is
        // requested.
        checkNotNull(host) {
            "Host can't be null"
        }

        // This model is scoped to the host activity, so it is shared with that activity's other
        // fragments. The search model below is scoped to this fragment.
        sharedViewModel =
            ViewModelProviders.of(host!!).get(SharedExploreItemToFilmViewModel::class.java)
        return ViewModelProviders.of(this).get(SearchViewModel::class.java)
    }

    override fun onViewCreated() {
        binding.item = viewModel

        requireView().findViewById<RecyclerView>(R.id.rvSearch)?.also { rv ->
            rv.adapter = adapterSearch
        }

        requireView().findViewById<RecyclerView>(R.id.rvPeopleSearch)?.also {rv ->
            rv.adapter = adapterPerson
        }


        // The keyboard request goes through postSelf on the field rather than being made at once.
        requireView().findViewById<AppCompatEditText>(R.id.etSearchRequests).also { et ->
            et.postSelf {
                showKeyboard(it)
            }
        }

        //we need to make etSearchRequests text dynamic to load items
        RxTextView.afterTextChangeEvents(requireView().findViewById<AppCompatEditText>(R.id.etSearchRequests))
            .bindToLifecycle(requireView().findViewById<AppCompatEditText>(R.id.etSearchRequests))
            //listen for 500ms
            .debounce(500, TimeUnit.MILLISECONDS)
            //skip the first event
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ textViewTextChangeEvent ->
                try{
                // Events arrive only after 500 ms with no further change, and skip(1) drops the
                // first debounced one. Typing "abc" quickly therefore yields a single event
                // carrying "abc".
                viewModel.searchField.set(textViewTextChangeEvent.editable().toString())
                // The first accepted change attaches the observers. Later changes reload both
                // lists from the new searchField value.
                if(viewModel.isSearchSubscriptionActive){
                    viewModel.refreshSearchItems()
                    viewModel.refreshSearchPersonItems()
                } else{
                    subscribeToSearch()
                }
                }catch(err: Exception){
                    // Catching inside onNext keeps a failed refresh from ending the Rx
                    // subscription.
                    print(err)
                }
            }, {

                print(it)
            })

        // When the view is recreated after a search has started, the observers are attached again
        // to the new viewLifecycleOwner. Those tied to the old view were removed with it.
        if(viewModel.isSearchSubscriptionActive){
            subscribeToSearch()
        }


        requireView().findViewById<AppCompatEditText>(R.id.etSearchRequests)
            .setOnEditorActionListener { v, actionId, event ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search action opens the details screen with the raw field text.
                    // Returning true marks the action as handled.
                    performSearch()
                    true
                } else false
            }


        // Only SUCCESS tasks reach this block, and a task with null data leaves the background
        // unchanged.
        sharedViewModel?.bitmap?.observe(
            viewLifecycleOwner,
            TaskObserver(arrayOf(TaskStatus.SUCCESS)) { task ->
                task.data?.also { bitmapDrawable ->
                    requireView().findViewById<AppCompatImageView>(R.id.ivBlurrySearchContainer)
                        ?.setImageBitmap(bitmapDrawable.bitmap)
                }
            })


        (RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.ivCloseSearch)))
            .bindToLifecycle(requireView().findViewById<AppCompatImageView>(R.id.ivCloseSearch))
            .throttleFirst(200, TimeUnit.MILLISECONDS)
            .subscribe({
                // throttleFirst lets through one click per 200 ms, so a double tap pops the back
                // stack only once.
                findNavController().popBackStack()
            }, {
                print(it)
            }
            )


        // Registered on every view creation, so a TV-show play result is handled even if it
        // arrives after a recreation.
        handleContinueSeriesPlay()
    }

    private fun subscribeToSearch(){
        // The flag is set before observing, so later text changes refresh instead of subscribing a
        // second time.
        viewModel.isSearchSubscriptionActive = true
        viewModel.searchMovies.observe(viewLifecycleOwner) { pagedList ->
            pagedList.onChange {
                viewModel.isMoviesEmpty.set(it)
            }
            // After the new list is applied, the view scrolls back to the top. The empty flag
            // becomes true when nothing is loaded yet, for example when loadedCount is 0.
            adapterSearch.submitList(pagedList) {
                requireView().findViewById<RecyclerView>(R.id.rvSearch)?.scrollToPosition(0)
                viewModel.isMoviesEmpty.set(pagedList.loadedCount == 0)
            }
        }

        viewModel.searchPerson.observe(viewLifecycleOwner){ pagedList ->
            pagedList.onChange {
                viewModel.isPeopleEmpty.set(it)
            }
            // Same pattern as the movie list: scroll to the top, then set isPeopleEmpty from
            // loadedCount.
            adapterPerson.submitList(pagedList) {
                requireView().findViewById<RecyclerView>(R.id.rvPeopleSearch)?.scrollToPosition(0)
                viewModel.isPeopleEmpty.set(pagedList.loadedCount == 0)
            }
        }



            // Passing true sends movie network states to the movie branch of onNetworkState.
            adapterSearch.also { adapter ->
                viewModel.networkStateSearch.observe(viewLifecycleOwner) { networkState ->
                    onNetworkState(networkState, true)
                }
                // Only SUCCESS tasks are delivered, and onRefreshState shows a toast when their
                // data is a NetworkState.Error.
                viewModel.refreshStateSearch.observe(
                    viewLifecycleOwner,
                    TaskObserver(arrayOf(TaskStatus.SUCCESS)) { task ->
                        onRefreshState(task)
                    })
            }

            adapterPerson.also{ adapter ->
                viewModel.networkStatePersonSearch.observe(viewLifecycleOwner){ networkState ->
                    onNetworkState(networkState, false)

                }
                viewModel.refreshStatePersonSearch.observe(
                    viewLifecycleOwner,
                    TaskObserver(arrayOf(TaskStatus.SUCCESS)) { task ->
                        onRefreshState(task)
                    }
                )
            }
    }

    private fun performSearch() {
        // The query is passed as typed, even when it is empty.
        val query = requireView().findViewById<AppCompatEditText>(R.id.etSearchRequests).text.toString()
        val direction = SearchFragmentDirections.actionSearchFragmentToSearchDetailsFragment(query)
        findNavController().navigate(direction)

    }


    private fun onRefreshState(task: Task<NetworkState>) {
        val networkState = task.data
        // Any other network state is ignored here.
        if (networkState is NetworkState.Error) {
            toast(networkState.exception.getErrorMessage())
        }
    }
    
    private fun onNetworkState(networkState: NetworkState, isMovie: Boolean) {
      if(isMovie) {
            // The initial-progress flag is true only for a first-page Loading state. A first-page
            // state never reaches the adapter. A Loading state with isFirstPage false clears the
            // flag and is handed to the adapter.
            viewModel.isInInitialProgressMovie.set((networkState as? NetworkState.Loading)?.isFirstPage == true)
            if (!networkState.isFirstPage) {
                adapterSearch.setNetworkState(networkState)
            }
        }else {
          viewModel.isInInitialProgressPeople.set((networkState as? NetworkState.Loading)?.isFirstPage == true)
          if (!networkState.isFirstPage) {
              adapterPerson.setNetworkState(networkState)
          }
      }
    }


    private fun handleContinueSeriesPlay() {
        // Both SUCCESS and ERROR tasks are delivered. fullScreenProgress follows isLoading.
        viewModel.fetchEpisodeAllInfoLiveData.observe(
            viewLifecycleOwner,
            TaskObserver(arrayOf(TaskStatus.SUCCESS, TaskStatus.ERROR)) { taskApiCall: TaskApiCall<EpisodeFullInfoWrapper> ->
                viewModel.fullScreenProgress.set(taskApiCall.isLoading)
                if (taskApiCall.isSuccess) {
                    // Null data does nothing. If createMedia returns null, a generic error toast
                    // is shown instead of navigating.
                    taskApiCall.data?.also { episodeFullInfoWrapper ->
                        episodeFullInfoWrapper.createMedia()?.also { mediaItem ->
                            val directions =
                                SearchFragmentDirections.actionSearchFragmentToVideoActivity(
                                    mediaItem
                                )
                            try {
                                findNavController().navigate(directions)
                            } catch (ex: Exception) {
                                print(ex)
                            }
                        }?: toast(
                            getString(R.string.error_sorry_something_went_wrong))
                    }
                } else if (taskApiCall.isError) {
                    // A null error or null message falls back to the generic error string.
                    val errorMessage = taskApiCall.error?.message
                        ?: getString(R.string.error_sorry_something_went_wrong)

                    toast(errorMessage)
                }
            })
    }

    /**
     * Return the layout resource
     *
     * @return resource of the layout
     */
    override fun getLayoutRes(): Int {
        // Layout inflated by BaseFragment for this screen.
        return R.layout.fragment_search
    }

}
