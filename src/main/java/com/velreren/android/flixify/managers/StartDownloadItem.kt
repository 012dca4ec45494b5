/*
 * Starts downloading one item, but first refuses if three or more downloads are running, if the
 * device is offline, or if the Wi-Fi-only setting is on and isWifiEnabled() is false, showing a
 * toast in each case. Otherwise it sends an OkHttp request for the item's URL and returns without
 * waiting. The response callback picks a destination folder with room for the reported size and
 * prepares the folders. It then hands the item and target file to EnqueueDownloadAndSave on the IO
 * dispatcher. Failures caught in the callback end in a toast, and the response is closed on every
 * path.
 */
package com.velreren.android.flixify.managers

import com.velreren.android.flixify.data.model.download.DownloadingItem
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.isWifiEnabled
import com.velreren.android.flixify.utils.print
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal suspend fun CoroutineScope.startDownloadItem(item: DownloadingItem) {
    // check to see if there are already 3 items downloading
    val downloadingCount = withContext(Dispatchers.IO) { downloadingCount() }
    if (downloadingCount >= 3) {
        launch(Dispatchers.Main) { showDownloadLimitToast() }
        return
    }

    // abort download if no network connection
    if (!isOnline()) {
        // This toast goes through GlobalScope, while the limit and Wi-Fi toasts are launched in
        // the receiver scope.
        GlobalScope.launch(Dispatchers.Main) { showNoInternetToast() }
        return
    }
    // abort download if download method is set to wifi only and device is not connected over Wi-Fi
    if (SettingsManager.isDownloadMethodOnlyWifi && !isWifiEnabled()) {
        launch(Dispatchers.Main) { showNeedWifiToast() }
        return
    }

    // Shown before the request is sent, because the function returns as soon as the call is
    // enqueued.
    GlobalScope.launch(Dispatchers.Main) { showGettingReadyToast() }

    val client = OkHttpClient()

    val request = Request.Builder()
        .url(item.url)
        .build()

    // enqueue returns at once, and onResponse or onFailure later runs on an OkHttp worker thread,
    // so all UI work inside is posted to Dispatchers.Main.
    client.newCall(request).enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) {
            try {
                if (!response.isSuccessful) {
                    GlobalScope.launch(Dispatchers.Main) { showSomethingWentWrongToast() }
                    return
                }
                // body holds the Content-Length header. If the header is missing the size is 0, so
                // the space checks only need positive free space. A non-numeric value makes toLong
                // throw, and the generic catch turns that into the something-went-wrong toast.
                val body = response.header("Content-Length")
                val fileSize = if (body != null) body.toLong() else 0L

                // use the SD card directory when one is set, falling back to the default directory on any failure
                val destination = if (DownloadManager.EXTERNAL_STORAGE_SD_DIR.isNotEmpty()) {
                    try {
                        val file =
                            File(DownloadManager.EXTERNAL_STORAGE_SD_DIR, ".downloads/")
                        EnsureDirectory(file)
                        // Asks for 20% headroom, so a 1,000,000-byte file needs more than
                        // 1,200,000 free bytes.
                        val freeSpace = file.freeSpace - (fileSize * 1.2).toLong()
                        if (freeSpace > 0) {
                            val fileName = DownloadManager.getItemName(item)
                            Pair(file, File(file, fileName))
                        } else {
                            throw IOException("Not enough space in storage")
                        }
                    } catch (e: Exception) {
                        print(e)
                        val file =
                            File(DownloadManager.EXTERNAL_STORAGE_DIR, ".downloads/")
                        EnsureDirectory(file)
                        val freeSpace = file.freeSpace - (fileSize * 1.2).toLong()
                        if (freeSpace > 0) {
                            val fileName = DownloadManager.getItemName(item)
                            Pair(file, File(file, fileName))
                        } else {
                            throw IOException("Not enough space in storage")
                        }
                    }
                }
                // otherwise use the default external storage directory
                else {
                    val file =
                        File(DownloadManager.EXTERNAL_STORAGE_DIR, ".downloads/")
                    EnsureDirectory(file)
                    val freeSpace = file.freeSpace - (fileSize * 1.2).toLong()
                    if (freeSpace > 0) {
                        val fileName = DownloadManager.getItemName(item)
                        Pair(file, File(file, fileName))
                    } else {
                        // Unlike the SD branch, this branch shows the toast itself and returns
                        // instead of throwing, and the finally block still closes the response.
                        GlobalScope.launch(Dispatchers.Main) { ShowNotEnoughSpaceToast().run() }
                        return
                    }
                }

                // prepare download directory
                val (file, destinationFile) = destination

                // An empty .nomedia file tells Android media scanners to skip the chosen folder.
                File(file, ".nomedia").createNewFile()

                // These folders are always made under the default directory, whichever folder was
                // picked above.
                val dir = File(DownloadManager.EXTERNAL_STORAGE_DIR, ".downloads/")
                if (!dir.exists()) dir.mkdirs()

                val subsDir = File(DownloadManager.EXTERNAL_STORAGE_DIR, ".downloads/sub/")
                if (!subsDir.exists()) subsDir.mkdirs()

                // Launched in GlobalScope, so the download outlives this callback, with the
                // destination passed inside a Ref.ObjectRef holder.
                GlobalScope.launch(Dispatchers.IO) {
                    EnqueueDownloadAndSave(item, Ref.ObjectRef<File>().apply { element = destinationFile }).run()
                }
            } catch (e: IOException) {
                print(e)
                GlobalScope.launch(Dispatchers.Main) { ShowNotEnoughSpaceToast().run() }
            } catch (e: Exception) {
                print(e)
                GlobalScope.launch(Dispatchers.Main) { showSomethingWentWrongToast() }
            } finally {
                response.close()
            }
        }

        // Called for transport failures such as a lost connection or timeout, and no retry is
        // made.
        override fun onFailure(call: Call, e: IOException) {
            print(e)
            GlobalScope.launch(Dispatchers.Main) { showSomethingWentWrongToast() }
        }
    })
}
