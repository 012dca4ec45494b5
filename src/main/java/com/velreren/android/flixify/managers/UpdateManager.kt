/*
 * Downloads an update package into a subfolder of the public Downloads directory, using the URL
 * carried by a VersionModel and Android's DownloadManager. startDownloadApk checks connectivity on
 * an IO coroutine and then sends an OkHttp request to the same URL, reading only the status and
 * Content-Length. It then checks free space, resolves the destination file inside the subfolder
 * and enqueues a DownloadManager request. Every outcome reaches the user as a Toast posted on the
 * main dispatcher, and the lazily fetched DownloadManager is the object's only cached service.
 */
package com.velreren.android.flixify.managers

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.update.VersionModel
import com.velreren.android.flixify.utils.getString
import com.velreren.android.flixify.utils.isNot
import com.velreren.android.flixify.utils.isOnline
import com.velreren.android.flixify.utils.print
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object UpdateManager {

    private const val _PATH_FILE_END = ".mp4"

    /**
     * Fetched from the application context on first use, so App.instance must be initialised
     * before anything touches this property.
     */
    internal val _downloadManager: DownloadManager by lazy {
        App.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Read once, when the object is first initialised, so later changes to external storage are
     * not picked up.
     */
    private val _PATH_DOWNLOADS: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path ?: ""

    /**
     * The subfolder takes its name from the app-name string resource, which is read once at
     * initialisation.
     */
    private val _PATH_SUB_DIR_NAME = getString(R.string.app_name)

    /**
     * Joins the two cached parts; a Downloads path of "/sdcard/Download" and an app name of "Foo"
     * give "/sdcard/Download/Foo".
     */
    fun getFullPath(): String {
        return File(_PATH_DOWNLOADS, _PATH_SUB_DIR_NAME).path
    }

    /**
     * Canonicalises both paths and rejects any name that resolves outside the directory, such as
     * "../x.apk". The trailing separator stops a sibling such as "/Download/FooOld" from passing
     * the prefix check for "/Download/Foo".
     */
    private fun resolveInDirectory(directory: File, fileName: String?): File {
        val file = File(directory, fileName)
        val basePath = directory.canonicalFile.path.let {
            if (it.endsWith(File.separator)) it else it + File.separator
        }
        if (!file.canonicalFile.path.startsWith(basePath)) {
            throw IllegalArgumentException("Invalid file name")
        }
        return file
    }

    /**
     * Returns at once, because all the work runs on GlobalScope coroutines that are not tied to
     * any screen's lifecycle.
     */
    fun startDownloadApk(versionModel: VersionModel) {
        GlobalScope.launch(Dispatchers.IO) {
            // When the device is offline, no request is made and only the no-connection toast is
            // shown.
            if (!isOnline()) {
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        App.instance,
                        getString(R.string.error_no_internet_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return@launch
            }

            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(
                    App.instance,
                    App.instance.getString(R.string.downloads_getting_ready_message),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // OkHttp runs these callbacks on its own threads, which is why each Toast below is
            // posted through Dispatchers.Main.
            OkHttpClient().newCall(Request.Builder().url(versionModel.android).build())
                .enqueue(object : Callback {
                    // Transport failures such as a timeout or DNS error arrive here rather than in
                    // onResponse.
                    override fun onFailure(call: Call, e: IOException) {
                        print(e)
                        GlobalScope.launch(Dispatchers.Main) {
                            Toast.makeText(
                                App.instance,
                                App.instance.getString(R.string.error_sorry_something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onResponse(call: Call, response: Response) {

                        try {
                            // A non-2xx status stops the flow with the generic error, and the
                            // finally block still closes the response.
                            if (!response.isSuccessful) {
                                GlobalScope.launch(Dispatchers.Main) {
                                    Toast.makeText(
                                        App.instance,
                                        App.instance.getString(R.string.error_sorry_something_went_wrong),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                return
                            }

                            // A missing header gives 0, so the space check then only needs some
                            // free space. A non-numeric value throws NumberFormatException, which
                            // reaches the generic Exception handler.
                            val fileSizeInStorageInBytes = response.header("Content-Length")?.toLong() ?: 0L
                            val downloadDirectoryAndFile: Pair<File, File> = if (_PATH_DOWNLOADS.isNotEmpty()) {
                                try {
                                    val pathDownloadDirectory = File(_PATH_DOWNLOADS, _PATH_SUB_DIR_NAME)
                                    if (!pathDownloadDirectory.exists()) pathDownloadDirectory.mkdirs()
                                    val freeSpace = pathDownloadDirectory.freeSpace
                                    // Requires 20% headroom over the reported size; 50,000,000
                                    // bytes needs more than 60,000,000 bytes free.
                                    val isFreeSpace = freeSpace - (1.2 * (fileSizeInStorageInBytes)).toLong() > 0L
                                    if (!isFreeSpace) {
                                        throw IOException("Not enough space in storage")
                                    }
                                    // An invalid file name throws IllegalArgumentException here,
                                    // and the catch below then tries the same steps again.
                                    pathDownloadDirectory to resolveInDirectory(pathDownloadDirectory, versionModel.fileName)
                                } catch (e: Exception) {
                                    print(e)
                                    // Second attempt with the same directory; failures go to the outer handlers
                                    val pathDownloadDirectory = File(_PATH_DOWNLOADS, _PATH_SUB_DIR_NAME)
                                    if (!pathDownloadDirectory.exists()) pathDownloadDirectory.mkdirs()
                                    val freeSpace = pathDownloadDirectory.freeSpace
                                    val isFreeSpace = freeSpace - (1.2 * (fileSizeInStorageInBytes)).toLong() > 0L
                                    if (!isFreeSpace) {
                                        throw IOException("Not enough space in storage")
                                    }
                                    pathDownloadDirectory to resolveInDirectory(pathDownloadDirectory, versionModel.fileName)
                                }
                            } else {
                                val pathDownloadDirectory = File(_PATH_DOWNLOADS, _PATH_SUB_DIR_NAME)
                                if (!pathDownloadDirectory.exists()) pathDownloadDirectory.mkdirs()
                                val freeSpace = pathDownloadDirectory.freeSpace
                                val isFreeSpace = freeSpace - (1.2 * (fileSizeInStorageInBytes)).toLong() > 0L
                                // In this branch a space shortage is reported directly, and the
                                // method returns instead of throwing.
                                if (!isFreeSpace) {
                                    GlobalScope.launch(Dispatchers.Main) {
                                        Toast.makeText(
                                            App.instance,
                                            App.instance.getString(R.string.downloads_error_not_enough_space),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    return
                                }
                                pathDownloadDirectory to resolveInDirectory(pathDownloadDirectory, versionModel.fileName)
                            }

                            val pathDestinationFile = downloadDirectoryAndFile.second
                            val dir = File(_PATH_DOWNLOADS, _PATH_SUB_DIR_NAME)
                            if (!dir.exists()) dir.mkdirs()
                            // The request is built on a separate coroutine, so onResponse can
                            // finish and close the response. DownloadManager fetches the URL again
                            // on its own and does not use this response body.
                            GlobalScope.launch(Dispatchers.IO) {
                                val urlDownLoadsDynamic = versionModel.android

                                // When the wifi-only setting is on, setAllowedOverMetered receives
                                // false, so the download waits for an unmetered network.
                                val downloadRequest = DownloadManager.Request(Uri.parse(urlDownLoadsDynamic))
                                        .setTitle(getString(R.string.app_name))
                                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                                        .setDestinationUri(Uri.fromFile(pathDestinationFile)) // Uri of the destination file

                                        .setVisibleInDownloadsUi(false)
                                        .setAllowedOverMetered(isNot(SettingsManager.isDownloadMethodOnlyWifi))

                                try {
                                    // Any exception from enqueue is logged and reported with the
                                    // shared error toast, and no retry follows.
                                    _downloadManager.enqueue(downloadRequest)
                                } catch (e: Exception) {
                                    print(e)
                                    GlobalScope.launch(Dispatchers.Main) { showSomethingWentWrongToast() }
                                    when (versionModel.androidVersion) {

                                    }
                                }
                            }
                        } catch (e: IOException) {
                            // Every IOException reaching this point, including a second failed
                            // space check, is reported as not enough space.
                            print(e)
                            GlobalScope.launch(Dispatchers.Main) {
                                Toast.makeText(
                                    App.instance,
                                    App.instance.getString(R.string.downloads_error_not_enough_space),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            // IllegalArgumentException from resolveInDirectory and number parsing
                            // errors land here and show the generic error.
                            print(e)
                            GlobalScope.launch(Dispatchers.Main) {
                                Toast.makeText(
                                    App.instance,
                                    App.instance.getString(R.string.error_sorry_something_went_wrong),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } finally {
                            // The body is never read, so closing here frees the connection on
                            // every path, including the early returns.
                            response.close()
                        }
                    }
                })
        }
    }
}
