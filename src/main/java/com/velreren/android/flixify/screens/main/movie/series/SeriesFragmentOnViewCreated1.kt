package com.velreren.android.flixify.screens.main.movie.series

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.screens.main.movie.MovieSharedViewModel
import com.velreren.android.flixify.screens.main.movie.cast.CastArrayWrapper
import com.velreren.android.flixify.screens.main.movie.tabs.item.AlsoLikeItem
import com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView
import com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView
import com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView
import com.velreren.android.flixify.utils.DateUtility
import kotlinx.coroutines.launch

/**
 * Observer for the season-episodes response. It rebuilds the series screen's tab pages from the
 * series info already in the view model plus this result.
 */
internal class SeriesFragmentOnViewCreated1(private val fragment: SeriesFragment)
    : (TaskApiCall<SeriesEpisodesModel>) -> Unit {

    override fun invoke(it: TaskApiCall<SeriesEpisodesModel>) {
        // Pages are built only once the series info is present. Without it, only an error result
        // changes any state.
        if (fragment.viewModel.seriesInfoResponse.get() != null) {
            fragment.viewModel.isError.set(false)

            fragment.viewModel.seriesEpisodesInfoResponse.set(it.data)
            // Cleared before rebuilding so that a repeated response does not add the same pages
            // twice.
            fragment.viewModel.pages.clear()

            val alsoLiked: List<MovieDetailsModel.Related> = listOf()
            val listener = object : AlsoLikeView.IOnItemClickListener {
                override fun onItemClick(alsoLikeItem: AlsoLikeItem) {
                }
            }
            // This one AlsoLikeView, with an empty list and a no-op listener, is shared by the
            // About, Cast and Gallery pages.
            val likeView = AlsoLikeView(alsoLiked = alsoLiked, isMovie = false, listener = listener)

            //EPISODES START
            val episodes = it.data?.episodes ?: listOf()
            val serial = fragment.viewModel.seriesInfoResponse.get()
            val seasons = serial?.seasons
            // Is -1 when the response has no item.
            val selectedItem = it.data?.item?.seq ?: -1
            val selected = object : SeriesViewModel.IOnSeasonSelected {
                override fun onSeasonSelected(season: Int) {
                    fragment.viewModel.let { vieModel ->
                        val url = "/shows/${fragment.viewModel.seriesEpisodesInfoResponse.get()?.item?.rootId}/season-$season"
                        vieModel.makeSeriesSeasonEpisodesRequest(url)
                    }

                }

            }
            val episodeListener = object : EpisodesView.IOnItemClickListener {
                override fun onItemClick(episodeView: EpisodesView, item: EpisodeItem) {
                    fragment.let { view ->

                        with(view) {
                            viewModel.selectedMoviePos.set(item.position)
                            viewModel.pages.clear()

                            // Cleared so the next screen loads the chosen episode instead of
                            // keeping the previous one.
                            viewModel.selectedActualEpisode.set(null)

                            viewModel.movieId=item.movieId
                            findNavController().let {nav->
                                val episodeNavId=R.id.play_episode_graph
                                val currentDest=nav.currentDestination
                                // Inside the episode graph it navigates by the id directly.
                                // Otherwise it enters the graph through the fragment's own route.
                                if (currentDest?.parent?.id != episodeNavId) {
                                    fragment.navigateToEpisode(item.movieId)
                                } else {
                                    nav.navigate(item.movieId)
                                }
                            }



                        }
                    }

                }
            }
            val playEpisode = object : EpisodesView.IOnItemPlayClickListener {
                override fun onItemPlayClicked(episodeItem: EpisodeItem) {

                    fragment.startPlayer(id = episodeItem.movieId, isEpisode = true)

                }
            }
            val tryAgain = object : EpisodesView.IOnTryAgainClickListener {
                override fun onTryClicked(vieModel: EpisodesView) {

                    vieModel.let { viewModel ->
                        viewModel.isError.set(false)
                        viewModel.isLoading.set(true)
                        // Retries with the last stored url, or sends an empty string when none is
                        // stored.
                        fragment.viewModel.makeSeriesSeasonEpisodesRequest(fragment.viewModel.url ?: "")
                    }
                }
            }
            val episodesView =
                EpisodesView(
                    episodes = episodes,
                    seasons = seasons,
                    selectedItem = selectedItem,
                    selectedSeason = selected,
                    listener = episodeListener,
                    observer = playEpisode,
                    tryAgain = tryAgain
                )
            episodesView.isLoading.set(false)

            // Each page put into objects gets its title added in the same order, which keeps tabs
            // and titles aligned.
            fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_episodes))
            val objects = mutableListOf<Any>()
            objects.add(episodesView)
//EPISODES END

            if (fragment.viewModel.seriesEpisodesInfoResponse.get()?.item == null) {
                episodesView.isError.set(true)
                episodesView.error.set(it.error?.message)
            }

            val about = fragment.viewModel.seriesInfoResponse.get()?.item?.description
            //adding about info
            if (about != "") {

                // On an episode screen the text comes from the selected episode, otherwise from
                // the series description. It is empty when the value is absent.
                val aboutLastActualEpisode = if (fragment.isEpisode) fragment.viewModel.selectedActualEpisode.get()?.item?.description ?: ""
                else fragment.viewModel.seriesInfoResponse.get()?.item?.description ?: ""

                val aboutView =
                    AboutView(
                        about = aboutLastActualEpisode,
                        view = likeView
                    )
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_about_info))
                objects.add(aboutView)
            }

            val serialModel = fragment.viewModel.seriesInfoResponse.get()
            val cast = serialModel?.item?.cast
            val crew = serialModel?.item?.crew
            if (cast == null || cast.size != 0 || crew == null || crew.size != 0) {
                //adding cast info

                val castView =
                    CastView(
                        data = fragment.viewModel.seriesInfoResponse.get()?.item,
                        view = likeView,
                        listener = object : CastView.IOnOpenCastListener {
                            override fun onClickCast(list: List<CastItem>) {
                                val action = SeriesFragmentDirections.actionSeriesFragmentToCastFragment(
                                    CastArrayWrapper(
                                        true,
                                        list
                                    )
                                )
                                fragment.findNavController().navigate(action)
                            }

                            override fun onClickCrew(list: List<CastItem>) {
                                val action = SeriesFragmentDirections.actionSeriesFragmentToCastFragment(
                                    CastArrayWrapper(
                                        false,
                                        list
                                    )
                                )
                                fragment.findNavController().navigate(action)
                            }
                        },
                        onCastItemClick = object : CastView.IOnCastItemClick {
                            override fun onCastClicked(fileId: String, label: String, type: Int) {
                                fragment.browseCast(fileId, label)
                            }

                        }
                    )


                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_cast))

                objects.add(castView)
            }
            //adding gallery info


            val isGallery = fragment.viewModel.selectedActualEpisode.get()?.item?.images?.previews?.isNotEmpty() ?: false
            if (isGallery) {
                val gallery = fragment.viewModel.selectedActualEpisode.get()?.item?.images?.previews ?: listOf()
                val imageView = FilmImageView(images = gallery, view = likeView)
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_gallery))
                objects.add(imageView)
            }

            fragment.viewModel.pages.addAll(objects)
            // Writes the recent-watch time, season and episode in the fragment's coroutine scope,
            // and only when the series has an id.
            fragment.coroutineScope.launch {
                val id = fragment.viewModel.seriesInfoResponse.get()?.item?.id
                if (id != null) {
                    DatabaseApi.db.movieDao().updateRecentWatchTimeById(id, DateUtility.getCurrentTime())
                    DatabaseApi.db.movieDao().updateRecentWatchSeasonAndEpisodeName(
                        id,
                        recentWatchEpisode = fragment.viewModel.selectedActualEpisode.get()?.item?.episode,
                        recentWatchSeason = fragment.viewModel.selectedActualEpisode.get()?.item?.season
                    )
                }
            }

            // Statuses are keyed by the episode id on an episode screen and by the series id
            // otherwise. An empty id is passed when absent.
            val id =if (fragment.isEpisode) fragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""
            else fragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
            fragment.sharedCommonViewModel?.getMovieStatuses(id,object :MovieSharedViewModel.IOnStatusResponse{
                override fun onReady(statuses: Set<String>?) {

                    // Buttons are re-enabled whatever statuses come back, including null.
                    fragment.enableButtonsAfterRequestIsDone()
                }

            })

        } else if (it.isError) {
            fragment.viewModel.progress.set(false)
            fragment.viewModel.isError.set(true)
            // view!! throws if this runs after the fragment's view is gone.
            fragment.view!!.findViewById<AppCompatTextView>(R.id.tvSorry)?.text = it.error?.message
        }
        // Runs on every response, whether it was built, failed or ignored.
        fragment.handleDownload()

    }
}
