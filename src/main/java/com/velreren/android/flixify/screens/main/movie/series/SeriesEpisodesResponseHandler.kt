/*
 * Turns a season-episodes result into the series screen's tabs. With series info loaded, it
 * rebuilds the view model's pages and titleNames in step: episodes always, then about, cast and
 * gallery only when their data allow, then requests statuses for the series or episode id. Without
 * series info, a failed call shows its error instead. handleDownload runs after either path.
 */
package com.velreren.android.flixify.screens.main.movie.series

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.screens.main.movie.cast.CastArrayWrapper
import com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem
import com.velreren.android.flixify.screens.main.movie.tabs.item.EpisodeItem
import com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView
import com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.screens.main.movie.tabs.view.EpisodesView
import com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView

class SeriesEpisodesResponseHandler(val fragment: SeriesFragment)
    : (TaskApiCall<SeriesEpisodesModel>) -> Unit {

    override fun invoke(it: TaskApiCall<SeriesEpisodesModel>) {
        // The episodes result is used only once series info exists; with no series info and no
        // error, nothing is built and only handleDownload below runs.
        if (fragment.viewModel.seriesInfoResponse.get() != null) {
            fragment.viewModel.isError.set(false)

            fragment.viewModel.seriesEpisodesInfoResponse.set(it.data)
            // Both lists are cleared together and filled in matching order, so titleNames[i]
            // labels pages[i]; any new tab must add to both.
            fragment.viewModel.pages.clear()
            fragment.viewModel.titleNames.clear()

            val alsoLiked: List<MovieDetailsModel.Related> = listOf()
            val listener = SeriesAlsoLikeClickListener()
            val likeView = AlsoLikeView(alsoLiked, false, listener)

            //EPISODES START
            val episodes = it.data?.episodes ?: listOf()
            val serial = fragment.viewModel.seriesInfoResponse.get()
            val seasons = serial?.seasons
            // The current item's seq marks the selected season; -1 when the response or its item
            // is missing.
            val selectedItem = it.data?.item?.seq ?: -1
            val selected = object : SeriesViewModel.IOnSeasonSelected {
                override fun onSeasonSelected(season: Int) {
                    fragment.viewModel.let { viewModel ->
                        val url = "/shows/${fragment.viewModel.seriesEpisodesInfoResponse.get()?.item?.rootId}/season-$season"
                        viewModel.makeSeriesSeasonEpisodesRequest(url)
                    }

                }

            }
            val episodeListener = EpisodesItemClickListener(this)
            val playEpisode = object : EpisodesView.IOnItemPlayClickListener {
                override fun onItemPlayClicked(episodeItem: EpisodeItem) {

                    fragment.startPlayer(certainEpisodeId = episodeItem.movieId, reloadMedia = true)

                }
            }
            val tryAgain = object : EpisodesView.IOnTryAgainClickListener {
                override fun onTryClicked(view: EpisodesView) {

                    view.let { episodesView ->
                        episodesView.isError.set(false)
                        episodesView.isLoading.set(true)
                        // Retries with the view model's stored url, falling back to an empty
                        // string when it is null.
                        fragment.viewModel.makeSeriesSeasonEpisodesRequest(fragment.viewModel.url ?: "")
                    }
                }
            }
            val episodesView =
                EpisodesView(
                    episodes,
                    seasons,
                    selectedItem,
                    selected,
                    episodeListener,
                    playEpisode,
                    tryAgain
                )
            episodesView.isLoading.set(false)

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

                // The tab shows the selected episode's description when isEpisode is set,
                // otherwise the series description, each falling back to an empty string.
                val aboutLastActualEpisode = if (fragment.isEpisode) fragment.viewModel.selectedActualEpisode.get()?.item?.description ?: ""
                else fragment.viewModel.seriesInfoResponse.get()?.item?.description ?: ""

                val aboutView =
                    AboutView(
                        aboutLastActualEpisode,
                        likeView
                    )
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_about_info))
                objects.add(aboutView)
            }

            val serialModel = fragment.viewModel.seriesInfoResponse.get()
            val cast = serialModel?.item?.cast
            val crew = serialModel?.item?.crew
            // The cast tab is skipped only when cast and crew are both non-null and empty; for
            // example a null cast with an empty crew still adds it.
            if (cast == null || cast.size != 0 || crew == null || crew.size != 0) {
                //adding cast info

                val castView =
                    CastView(
                        fragment.viewModel.seriesInfoResponse.get()?.item,
                        likeView,
                        object : CastView.IOnOpenCastListener {
                            override fun onClickCast(list: List<CastItem>) {
                                // The flag true marks the list as cast, false as crew; both go to
                                // the same cast destination.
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
                        SeriesCastClickListener(fragment)
                    )


                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_cast))

                objects.add(castView)
            }
            //adding gallery info


            val isGallery = fragment.viewModel.selectedActualEpisode.get()?.item?.images?.previews?.isNotEmpty() ?: false
            // Gallery previews come from the selected episode, not the series, so the tab appears
            // only when that episode has at least one preview.
            if (isGallery) {
                val gallery = fragment.viewModel.selectedActualEpisode.get()?.item?.images?.previews ?: listOf()
                val imageView = FilmImageView(gallery, likeView)
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_gallery))
                objects.add(imageView)
            }

            fragment.viewModel.pages.addAll(objects)
            // Statuses are requested for the selected episode's id when isEpisode is set, else for
            // the series id; a missing id becomes an empty string.
            val id =if (fragment.isEpisode) fragment.viewModel.selectedActualEpisode.get()?.item?.id ?: ""
            else fragment.viewModel.seriesInfoResponse.get()?.item?.id ?: ""
            // If sharedCommonViewModel is null, no status request is made.
            fragment.sharedCommonViewModel?.getMovieStatuses(id, SeriesStatusListener(fragment))

        } else if (it.isError) {
            // Failure with no series info turns off progress, flags the error and puts the message
            // into the tvSorry text.
            fragment.viewModel.progress.set(false)
            fragment.viewModel.isError.set(true)
            fragment.view!!.findViewById<AppCompatTextView>(R.id.tvSorry)?.text = it.error?.message
        }
        // Runs on every call, whichever branch was taken, including when neither applies.
        fragment.handleDownload()

    }
}
