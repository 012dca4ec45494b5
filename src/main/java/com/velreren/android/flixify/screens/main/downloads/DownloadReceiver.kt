/*
 * Handles the system download manager's broadcasts for this app's movie downloads. A completion
 * broadcast is turned into a status and reason by DownloadManager.getDownloadStatus. Success marks
 * the matching MovieEntity FINISHED and posts a notification. Failure, or a missing status, marks
 * the entity ERROR or CANCELED and deletes its file; paused states only show a toast. A
 * notification-click broadcast and a tap on the posted notification both open the screen chosen by
 * createIntent, and database work is launched on Dispatchers.IO in GlobalScope.
 */
package com.velreren.android.flixify.screens.main.downloads

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.db.DatabaseApi
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.managers.AuthManager
import com.velreren.android.flixify.managers.DownloadManager
import com.velreren.android.flixify.screens.auth.AuthActivity
import com.velreren.android.flixify.screens.main.MainActivity
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.print
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.intentFor
import java.io.File

class DownloadReceiver : BroadcastReceiver() {

    companion object {
        /**
         * The same id is used to create the channel and to build each notification, so the two
         * must stay equal.
         */
        private const val CHANNEL_ID = "CHANNEL_ID_FLIXIFY"
        private const val CHANNEL_NAME = "Flixify"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A broadcast with no intent or no extras is ignored.
        val extras = intent?.extras ?: return
        // Bundle.getLong yields 0 when the extra is absent; the id is the key used to find the
        // MovieEntity.
        val downloadId = extras.getLong(android.app.DownloadManager.EXTRA_DOWNLOAD_ID)
        when {
            intent.action == android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                // A null result is handled as a cancellation, and the return stops any further
                // handling of this broadcast.
                val (status, reason) = DownloadManager.getDownloadStatus(downloadId)
                    ?: run {
                        onError(downloadId, true)
                        return
                    }
                when (status) {
                    android.app.DownloadManager.STATUS_SUCCESSFUL -> onSuccess(context, downloadId)
                    // Every failure sets the entity to ERROR, but only ERROR_INSUFFICIENT_SPACE
                    // shows a toast; any other reason maps to null and shows nothing.
                    android.app.DownloadManager.STATUS_FAILED -> {
                        onError(downloadId, false)
                        (when (reason) {
                            android.app.DownloadManager.ERROR_INSUFFICIENT_SPACE -> context.getString(
                                R.string.downloads_error_not_enough_space
                            )
                            else -> null
                        })?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
                    }
                    // Both pause reasons show the same waiting-for-network message; other pause
                    // reasons, a null reason and statuses not listed here do nothing.
                    android.app.DownloadManager.STATUS_PAUSED -> {
                        reason?.let {
                            when (it) {
                                android.app.DownloadManager.PAUSED_WAITING_FOR_NETWORK -> {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.downloads_waiting_for_network_message),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                android.app.DownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.downloads_waiting_for_network_message),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
            // FLAG_ACTIVITY_NEW_TASK, set in createIntent, is needed because a receiver's context
            // is not an activity.
            intent.action == android.app.DownloadManager.ACTION_NOTIFICATION_CLICKED -> {
                context.startActivity(createIntent(context))
            }
        }
    }

    private fun onSuccess(context: Context, downloadId: Long) {
        // The lookup, the update and the notification run in this order on one coroutine, so the
        // notification always shows the entity after it is saved as FINISHED.
        GlobalScope.launch(Dispatchers.IO) {
            val movieEntity = withContext(Dispatchers.IO) {
                DatabaseApi.db.movieDao().getByDownloadId(downloadId)
            }
            // When no entity matches the download id, nothing is updated and no notification is
            // posted.
            if (movieEntity != null) {
                DatabaseApi.db.movieDao().update(movieEntity.apply {
                    status = DownloadStatus.FINISHED
                })
                createCompleteNotification(context, movieEntity)
            }
        }
    }

    private fun onError(downloadId: Long, isCanceled: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            val movieEntity = withContext(Dispatchers.IO) {
                DatabaseApi.db.movieDao().getByDownloadId(downloadId)
            }
            if (movieEntity != null) {
                // The update and the file delete share one try, so if the update throws, the file
                // is not deleted; any exception is printed and swallowed.
                try {
                    DatabaseApi.db.movieDao().update(movieEntity.apply {
                        status = when {
                            // true comes from a missing download status, and false from
                            // STATUS_FAILED.
                            isCanceled -> DownloadStatus.CANCELED
                            else -> DownloadStatus.ERROR
                        }
                    })
                    File(movieEntity.path).delete()
                } catch (e: Exception) {
                    print(e)
                }

            }
        }
    }

    fun createCompleteNotification(context: Context, movieEntity: MovieEntity) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        when {
            // Notification channels exist only from API 26; on older versions this step is
            // skipped.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val createChannel = {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(
                            CHANNEL_ID,
                            CHANNEL_NAME,
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                    )
                }
                // Create the channel when it is missing or the lookup fails
                try {
                    if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                        createChannel()
                    }
                } catch (e: Exception) {
                    createChannel()
                }
            }
        }
        // downloadId.toInt() is used as both the PendingIntent request code and the notification
        // id, so each download gets its own entry. The Long is truncated, for example 4294967297
        // becomes 1, so two ids can collide. FLAG_ONE_SHOT lets the tap intent fire only once.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo_small)
            .setContentText(
                getString(
                    R.string.downloads_downloaded_pattern,
                    movieEntity.item.title
                )
            )
            .setAutoCancel(true)
            .setChannelId(CHANNEL_ID)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    movieEntity.downloadId.toInt(),
                    createIntent(context),
                    PendingIntent.FLAG_ONE_SHOT
                )
            )
            .build()
        // Posting again with the same id replaces the earlier notification for that download.
        NotificationManagerCompat.from(context)
            .notify(movieEntity.downloadId.toInt(), notification)
    }

    /**
     * An authorized user goes to MainActivity with the downloads start extra, and anyone else goes
     * to AuthActivity. CLEAR_TASK together with NEW_TASK clears the task's existing activities
     * before starting.
     */
    private fun createIntent(context: Context): Intent {
        return when {
            AuthManager.isAuthorized -> context.intentFor<MainActivity>(
                "EXTRA_START_FROM" to "START_FROM_DOWNLOADS"
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            else -> context.intentFor<AuthActivity>().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }


}
