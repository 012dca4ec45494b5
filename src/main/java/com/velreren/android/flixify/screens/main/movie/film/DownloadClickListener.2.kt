/*
 * Reacts to a click on the film screen's download control by checking the local database first. A
 * coroutine on the fragment's scope reads the movie row for fragment.movieId on the IO dispatcher,
 * and the result picks the branch.
 */
package com.velreren.android.flixify.screens.main.movie.film

import android.view.View
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadClickListener(val view: View, private val fragment: FilmFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val doDownloadAction = DownloadAction(this)
        fragment.coroutineScope.launch {
            val movie =
                withContext(Dispatchers.IO) { DatabaseApi.db.movieDao().getByMovieById(fragment.movieId) }
            // If no row is stored, DownloadAction runs at once. A row with IDLE status only shows
            // the pause message as a toast, and any other status runs DownloadAction.
            if (movie == null) doDownloadAction.invoke()
            else run {
                val download = movie
                run entity@ {
                    if (download.status == DownloadStatus.IDLE) {
                        fragment.context?.let {
                            fragment.toast(it.getString(com.velreren.android.flixify.R.string.downloads_pause_message))
                        }
                    } else doDownloadAction.invoke()
                }
            }

        }
    }
    }
