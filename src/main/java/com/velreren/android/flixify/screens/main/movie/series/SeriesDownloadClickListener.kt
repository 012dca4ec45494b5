/*
 * Starts a download when a series download control is tapped, after first looking in the local
 * database for an existing record with this movie id.
 */
package com.velreren.android.flixify.screens.main.movie.series

import android.view.View
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A class, instance of which is assigned to series download clicks.
 */
class SeriesDownloadClickListener(private val clickedView: View, private val seriesFragment: SeriesFragment) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    val downloadAction = DownloadAction(object : DownloadAction.IOnDownloadAction {
      override fun onEnqueued() {
      }

      override fun onRemoved() {
      }

      override fun onPaused() {
      }

      override fun onResumed() {
      }

    })

    // The database lookup runs on the IO dispatcher and its result is handled back in the
    // fragment's coroutine scope. A null movieId is looked up as an empty string.
    seriesFragment.coroutineScope.launch {
      withContext(Dispatchers.IO) {
        DatabaseApi.db.movieDao().getByMovieById(seriesFragment.movieId ?: "")
      }.let {
        //episode is not already downloaded
        if (it == null) {
          downloadAction.invoke()
        } else {
          // Only a record with IDLE status is refused, with a toast. A missing record or any other
          // status starts the download. The toast is skipped when the fragment has no context.
          if (it.status == DownloadStatus.IDLE){
            seriesFragment.context?.let { context ->
              toast(
                seriesFragment, context.getString(R.string.downloads_pause_message)
              )
            }
          } else {
            downloadAction.invoke()
          }
        }
      }
    }
  }
}
