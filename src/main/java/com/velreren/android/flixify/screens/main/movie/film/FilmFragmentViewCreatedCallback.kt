/*
 * Turns the result of a movie-details request into the film screen's state. On success it fills
 * the view model's pages and titleNames lists, sets the status buttons and starts building the
 * media. On error it stops the progress indicator, flags the error and shows the message. Each
 * page is added along with a title in the same order, so both lists stay aligned by index. Click
 * listeners on the pages navigate to another film, the cast list or a person screen.
 */
package com.velreren.android.flixify.screens.main.movie.film

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController

import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.TaskApiCall
import com.velreren.android.flixify.data.model.movie.MovieDetailsModel
import com.velreren.android.flixify.screens.main.movie.cast.CastArrayWrapper
import com.velreren.android.flixify.screens.main.movie.tabs.item.AboutItem
import com.velreren.android.flixify.screens.main.movie.tabs.item.CastItem
import com.velreren.android.flixify.screens.main.movie.tabs.item.RelatedItem
import com.velreren.android.flixify.screens.main.movie.tabs.view.AboutView
import com.velreren.android.flixify.screens.main.movie.tabs.view.AlsoLikeView
import com.velreren.android.flixify.screens.main.movie.tabs.view.CastView
import com.velreren.android.flixify.screens.main.movie.tabs.view.FilmImageView
import com.velreren.android.flixify.screens.main.movie.tabs.view.RelatedView
import com.velreren.android.flixify.utils.print

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used as a function value that receives each TaskApiCall; a call that is neither success nor
 * error changes nothing.
 */
internal class FilmFragmentViewCreatedCallback(private val fragment: FilmFragment) :
    Function1<TaskApiCall<MovieDetailsModel>,
            Unit> {

    override fun invoke(taskApiCall: TaskApiCall<MovieDetailsModel>) {
        if (taskApiCall.isSuccess) {
            fragment.viewModel.movieInfoResponse.set(taskApiCall.data)
            // Both lists are cleared before rebuilding, so a second result replaces the pages
            // instead of adding duplicates after the old ones.
            fragment.viewModel.pages.clear()
            fragment.viewModel.titleNames.clear()

            // One AlsoLikeView instance is passed to every page. The flag is false only when
            // related is an empty list. A null related list gives null != 0, which is true, so the
            // flag is set while the items fall back to an empty list.
            val alsoLike = AlsoLikeView(taskApiCall.data?.related ?: listOf(),
                (taskApiCall.data?.related?.size != 0),
                object : AlsoLikeView.IOnItemClickListener {
                    override fun onClick(movie: AboutItem) {
                        val action =
                            FilmFragmentDirections.actionFilmFragmentSelf(movie.id)
                        fragment.findNavController().navigate(action)
                    }
                })

            val list = ArrayList<Any>()

            // A null sequels list also passes this check, so the related page is then built with
            // an empty list.
            if (taskApiCall.data?.sequels?.size != 0) {
                list.add(
                    RelatedView(
                        taskApiCall.data?.sequels ?: listOf(),
                        alsoLike,
                        object : RelatedView.IOnItemClickListener {
                            override fun onClick(movie: RelatedItem) {
                                fragment.findNavController()
                                    .navigate(
                                        FilmFragmentDirections
                                            .actionFilmFragmentSelf(movie.id)
                                    )
                            }
                        })
                )
                // The title is added right after its page so that index i of titleNames names
                // index i of the pages list.
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_related_movies))
            }
            // Only a missing description skips the about page; an empty description still adds it.
            if (taskApiCall.data?.item?.description != null) {
                list.add(
                    AboutView(
                        taskApiCall.data?.item?.description ?: "",
                        alsoLike
                    )
                )
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_about_info))
            }
            // The cast tab is hidden only when both cast and crew are known to be empty
            if (!(taskApiCall.data?.item?.cast?.size == 0 && taskApiCall.data?.item?.crew?.size == 0)) {
                list.add(
                    CastView(
                        taskApiCall.data?.item, alsoLike,
                        object : CastView.IOnOpenCastListener {
                            // The boolean in CastArrayWrapper is false for crew and true for cast,
                            // and the same destination receives both.
                            override fun onClickCrew(list: List<CastItem>) {
                                fragment.findNavController().navigate(
                                    FilmFragmentDirections.actionFilmFragmentToCastFragment(
                                        CastArrayWrapper(false, list)
                                    )
                                )
                            }

                            override fun onClickCast(list: List<CastItem>) {
                                fragment.findNavController().navigate(
                                    FilmFragmentDirections.actionFilmFragmentToCastFragment(
                                        CastArrayWrapper(true, list)
                                    )
                                )
                            }
                        },
                        object : CastView.IOnCastItemClick {
                            override fun onPersonClick(slug: String) {
                                val action = FilmFragmentDirections
                                    .actionFilmFragmentToPersonFragment(slug)
                                // Navigation runs inside the fragment's coroutine scope, and any
                                // exception thrown by navigate is caught and printed, not
                                // rethrown.
                                fragment.coroutineScope.launch {
                                    try {
                                        fragment.findNavController().navigate(action)
                                    } catch (e: Exception) {
                                        print(e)
                                    }
                                }
                            }
                        })
                )
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_cast))
            }
            // This is false only for an empty previews list. A null images or previews value still
            // adds the gallery with an empty list.
            if (!(taskApiCall.data?.item?.images?.previews?.size == 0)) {
                list.add(
                    FilmImageView(
                        taskApiCall.data?.item?.images?.previews ?: listOf(),
                        alsoLike
                    )
                )
                fragment.viewModel.titleNames.add(fragment.getString(R.string.movie_gallery))
            }
            // The pages are added in one call, after the titles are already in place.
            fragment.viewModel.pages.addAll(list)
            // Set to true only when certification is non-null and non-empty; a null value gives
            // false.
            fragment.viewModel.certificate.set(
                taskApiCall.data?.item?.certification?.isNotEmpty() == true
            )
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvFavourite)
                .isActivated = taskApiCall.data?.movieStatusesModel?.favourite ?: false
            // The button is active only when the first list name exactly equals "Watch Later". An
            // empty or null list gives false.
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvWatchLater)
                .isActivated = taskApiCall.data?.movieStatusesModel?.movieLists
                ?.let { it.isNotEmpty() && it.first() == "Watch Later" } ?: false
            // The button is active only when the resume position is exactly 0L. A null resume
            // gives null == 0L, which is false.
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvWatched)
                .isActivated = taskApiCall.data?.movieStatusesModel?.resume?.position == 0L

            fragment.coroutineScope.launch {
                // createMedia runs on the IO dispatcher. mediaForVideo is assigned and progress is
                // cleared only after it returns, on the scope's own dispatcher.
                val media = withContext(Dispatchers.IO) { fragment.createMedia() }
                fragment.mediaForVideo = media
                fragment.viewModel.progress.set(false)
            }
        } else if (taskApiCall.isError) {
            fragment.viewModel.progress.set(false)
            fragment.viewModel.isError.set(true)
            // A null error message sets the text to null.
            fragment.requireView().findViewById<AppCompatTextView>(R.id.tvSorry).text =
                taskApiCall.error?.message
        }
    }
}
