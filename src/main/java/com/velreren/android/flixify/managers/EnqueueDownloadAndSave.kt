/*
 * Enqueues a movie download plus one download per subtitle with the Android system
 * DownloadManager, then records the outcome in the local movie table. run() points the main
 * request at the file held in the destination ref and saves each subtitle into a hidden
 * downloads/sub folder. It rewrites each subtitle copy's url to its local file path. It then
 * updates an existing row whose status is IDLE, CANCELED or ERROR, or otherwise inserts a new
 * entity holding the download id, subtitle ids, path and status. The destination ref must already
 * hold a file, since it is read with !!.
 */
package com.velreren.android.flixify.managers

import android.net.Uri

import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.model.download.DownloadingItem
import com.velreren.android.flixify.data.model.movie.Subtitle
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.oneShouldEquals
import com.velreren.android.flixify.utils.print

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

class EnqueueDownloadAndSave(item: DownloadingItem, destination: Ref.ObjectRef<File>) {
  private var item: DownloadingItem = item
  private var path: Ref.ObjectRef<File> = destination

  suspend fun run() {
    var request: android.app.DownloadManager.Request =
        android.app.DownloadManager.Request(Uri.parse(item.url))
            .setTitle(item.title)
            .setNotificationVisibility(
                android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
    request.apply {
      setDestinationUri(Uri.fromFile(path.element!!))
      setVisibleInDownloadsUi(false)
      // Metered networks are allowed only when the Wi-Fi-only setting is off.
      setAllowedOverMetered(SettingsManager.isDownloadMethodOnlyWifi.isNot())
    }
    // Set only by the catch below; it later picks ERROR instead of DOWNLOADING as the saved
    // status.
    var enqueueFailed = false
    val downloadId =
        try {
          DownloadManager.downloadManager.enqueue(request)
        } catch (e: Exception) {
          e.print()
          enqueueFailed = true
          // If enqueue fails, the movieId hash is saved as the download id, and the row is still
          // written with ERROR status.
          item.movieId.hashCode().toLong()
        }
    // subtitles maps each group key to its copied subtitles with local paths, and
    // subtitlesDownloadIds maps each subtitle download id back to its subtitle id.
    val subtitles: MutableMap<String, MutableList<Subtitle>> = HashMap()
    val subtitlesDownloadIds: MutableMap<Long, String> = HashMap()
    // A failure on any subtitle stops the rest; groups already put stay in the map, the failing
    // group's partial list is dropped, and the movie row is still saved.
    try {
      if (item.subtitles.isNotEmpty()) {
        for (entry in item.subtitles.entries.iterator()) {
          run {
            val key = entry.key
            val subtitlesList: MutableList<Subtitle> = mutableListOf()
            for (originalSubtitle in entry.value) {
              run {
                // Work on a copy so the source item's subtitle urls stay untouched
                val subtitle = originalSubtitle.copy()
                val urlSubtitle: String =
                    "https://${SettingsManager.loadHost() }${subtitle.url}"
                val subtitleFile =
                    java.io.File(
                        DownloadManager.EXTERNAL_STORAGE_DIR,
                        ".downloads/sub/${DownloadManager.getItemSubName(item.movieId,
                        subtitle.id) }" )
                val subRequest: android.app.DownloadManager.Request =
                    android.app.DownloadManager.Request(Uri.parse(urlSubtitle))
                        .setTitle("${item.title}: (${key } subtitles)")
                        .setNotificationVisibility(
                            android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
                subRequest.apply {
                  setDestinationUri(Uri.fromFile(subtitleFile))
                  setVisibleInDownloadsUi(false)
                  // Unlike the main file, subtitles ignore the Wi-Fi-only setting.
                  setAllowedOverMetered(true)
                }
                val idSub = DownloadManager.downloadManager.enqueue(subRequest)
                subtitlesDownloadIds.put(idSub, subtitle.id)
                // After enqueueing, the copy points at the local file, so the saved item reads
                // subtitles from disk.
                subtitle.url = subtitleFile.path
                subtitlesList.add(subtitle)
              }
            }
            subtitles.put(key, subtitlesList)
          }
        }
      }
    } catch (e: Exception) {
      e.print()
    }
    // The lookup runs on the IO dispatcher, while the update and insert below are called from the
    // current context.
    val old =
        withContext(Dispatchers.IO) { DatabaseApi.db.movieDao().getByMovieById(item.movieId) }
    // An old row is reused only when no download is active for it; in any other case a new row is
    // inserted.
    if (old != null &&
        old.status.oneShouldEquals(
            DownloadStatus.IDLE, DownloadStatus.CANCELED, DownloadStatus.ERROR)) {
      DatabaseApi.db.movieDao().update(old.apply {
        this.downloadId = downloadId
        this.subtitlesDownloadIds = subtitlesDownloadIds
        this.path = this@EnqueueDownloadAndSave.path.element!!.path
        this.status = if (enqueueFailed) DownloadStatus.ERROR else DownloadStatus.DOWNLOADING
        // This mutates the item held here, replacing its subtitles with a separate HashMap of the
        // local-path copies.
        this.item = this@EnqueueDownloadAndSave.item.apply { this.subtitles = HashMap(subtitles) }
      })
    } else {
      val entity =
          MovieEntity(
              downloadId = downloadId,
              subtitlesDownloadIds = subtitlesDownloadIds,
              userIds =
                  listOf(ProfileManager.profile?.id ?: ""),
              path = path.element!!.path,
              status = if (enqueueFailed) DownloadStatus.ERROR else DownloadStatus.DOWNLOADING,
              item = item.apply { this.subtitles = HashMap(subtitles) })
      DatabaseApi.db.movieDao().insert(entity)
    }
  }
}
