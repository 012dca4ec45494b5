/*
 * Turns system download-complete broadcasts for APK downloads into LiveData signals. While the
 * LiveData has active observers, it keeps a BroadcastReceiver registered. Each broadcast's
 * download id is looked up through the app's DownloadManager to get its URI and status. A
 * successful download posts a Task carrying Unit. A download paused for network or failed for lack
 * of space only shows a toast and posts nothing.
 */
package com.velreren.android.flixify.helpers.update

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.Toast
import androidx.lifecycle.LiveData
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.common.Task
import com.velreren.android.flixify.managers.DownloadManager
import android.app.DownloadManager as SystemDownloadManager

class UpdateApkLoadedTriggerLiveData(private val _context: Context) : LiveData<Task<Unit>>() {

    companion object {
        const val INTENT_ACTION = SystemDownloadManager.ACTION_DOWNLOAD_COMPLETE
    }

    /**
     * Any other status, reason or intent action falls through with no effect.
     */
    private val receiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Without extras the broadcast is dropped; if extras exist but lack the id,
                // Bundle.getLong yields 0 and the lookups run with that id.
                val downloadId: Long = intent?.extras?.getLong(SystemDownloadManager.EXTRA_DOWNLOAD_ID) ?: return
                // A URI whose text lacks ".apk" ends handling, for example a video download; a
                // null URI is not filtered and goes on to the status check.
                val downloadUri =  DownloadManager.getDownloadUri(downloadId)
                // only react to apk downloads
                if(downloadUri != null && downloadUri.toString().contains(".apk").not()) return
                when (intent.action) {
                    SystemDownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                        // A null result means no status is known, so nothing happens.
                        val statusAndReason = DownloadManager.getDownloadStatus(downloadId)
                        if (statusAndReason != null) {
                            val ( status, reason) = statusAndReason
                            when (status) {
                                SystemDownloadManager.STATUS_SUCCESSFUL -> {
                                    // postValue queues the update for the main thread, so
                                    // observers receive it asynchronously.
                                    postValue(Task(data = Unit))
                                }
                                SystemDownloadManager.STATUS_PAUSED -> {
                                    when (reason) {
                                        /* notify the user that the download is waiting for network */
                                        SystemDownloadManager.PAUSED_WAITING_FOR_NETWORK,
                                        SystemDownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
                                            val downloadWaitingForNetworkMessage =  context.getString(R.string.downloads_waiting_for_network_message)
                                            val toast = Toast.makeText(context, downloadWaitingForNetworkMessage, Toast.LENGTH_SHORT)
                                            toast.show()
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                SystemDownloadManager.STATUS_FAILED -> {
                                    when (reason) {
                                        SystemDownloadManager.ERROR_INSUFFICIENT_SPACE -> {
                                            val downloadNotEnoughSpaceMessage = context.getString(com.velreren.android.flixify.R.string.downloads_error_not_enough_space)
                                            val toast = Toast.makeText(context, downloadNotEnoughSpaceMessage, Toast.LENGTH_SHORT)
                                            toast.show()
                                        }
                                        else -> {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onActive() {
        super.onActive()
        // Registration happens when the first observer becomes active and is undone in onInactive;
        // the two calls must stay paired, since unregistering a receiver that is not registered
        // throws.
        _context.registerReceiver(receiver, IntentFilter(SystemDownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onInactive() {
        super.onInactive()
        _context.unregisterReceiver(receiver)

    }
}
