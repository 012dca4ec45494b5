/*
 * Stores the app's settings as key-value pairs through Hawk. Each getter falls back to a default
 * when its key has never been written, and each update or reset method writes with a put call.
 * Nothing is cached in memory, so every read goes back to Hawk and sees the latest put. The
 * subtitle size is stored as a Float but can also be read and written by its index in
 * subtitlesSizes.
 */
package com.velreren.android.flixify.managers

import com.orhanobut.hawk.Hawk
import com.velreren.android.flixify.data.type.MovieQuality

object SettingsManager {
    private const val HOST = "host"
    private const val CELLULAR_DATA_USAGE_KEY = "CELLULAR_DATA_USAGE_KEY"
    private val DEFAULT_CELLULAR_DATA_USAGE = CellularDataUsage.AUTOMATIC

    private const val VIDEO_QUALITY_KEY = "VIDEO_QUALITY_KEY"

    private const val DOWNLOADS_METHOD_KEY = "DOWNLOADS_METHOD_KEY"

    private const val SHOW_WATCHED_KEY = "SHOW_WATCHED_KEY"

    private const val NOTIFICATION_NEW_EPISODES_KEY = "NOTIFICATION_NEW_EPISODES_KEY"
    private const val NOTIFICATION_REQUESTS_KEY = "NOTIFICATION_REQUESTS_KEY"
    private const val NOTIFICATION_MESSAGES_KEY = "NOTIFICATION_MESSAGES_KEY"

    private const val IS_PERMISSION_SCREEN_WAS_SHOWN = "IS_PERMISSION_SCREEN_WAS_SHOWN"

    private const val SUBTITLES_SIZE_KEY = "SUBTITLES_SIZE_KEY"
    private const val SUBTITLES_SIZE_DEFAULT = 21F

    const val DEFAULT_PROFILES_COUNT = 10

    enum class CellularDataUsage {
        AUTOMATIC, WIFI_ONLY
    }

    /**
     * Allowed subtitle sizes, rising in steps of one from 14F to 28F. The position-based getter
     * and setter use indexes into this list, and the default 21F sits at index 7.
     */
    val subtitlesSizes = listOf(
        14F,
        15F,
        16F,
        17F,
        18F,
        19F,
        20F,
        21F,
        22F,
        23F,
        24F,
        25F,
        26F,
        27F,
        28F
    )

    /**
     * Restores cellular usage, video quality, download method and all three notification flags.
     * The host, subtitle size, show-watched value and permission-screen flag keep whatever is
     * stored.
     */
    fun resetSettings() {
        resetCellularDataUsage()
        resetDesiredVideoQuality()
        resetDownloadMethod()
        resetNotifications()
    }

    fun saveHost(host: String?) = Hawk.put(HOST, host)

    /**
     * Returns null when no host has been saved.
     */
    fun loadHost(): String? = Hawk.get(HOST, null)

    val cellularDataUsage: CellularDataUsage get() =
        Hawk.get(CELLULAR_DATA_USAGE_KEY, DEFAULT_CELLULAR_DATA_USAGE)

    fun updateCellularDataUsage(dataUsage: CellularDataUsage) =
        Hawk.put(CELLULAR_DATA_USAGE_KEY, dataUsage)

    fun resetCellularDataUsage() = Hawk.put(CELLULAR_DATA_USAGE_KEY, DEFAULT_CELLULAR_DATA_USAGE)

    private val DEFAULT_QUALITY = MovieQuality.QUALITY_720

    val desiredVideoQuality: MovieQuality get() = Hawk.get(VIDEO_QUALITY_KEY, DEFAULT_QUALITY)

    fun updateDesiredVideoQuality(newQuality: MovieQuality) =
        Hawk.put(VIDEO_QUALITY_KEY, newQuality)

    fun resetDesiredVideoQuality() = Hawk.put(VIDEO_QUALITY_KEY, DEFAULT_QUALITY)

    val subtitlesSizeCount: Int get() = subtitlesSizes.size


    val subtitlesSize: Float get() = Hawk.get(SUBTITLES_SIZE_KEY, SUBTITLES_SIZE_DEFAULT)

    /**
     * Finds the stored size in subtitlesSizes by value, so the default 21F gives 7. A size saved
     * through updateSubtitlesSize that is not in the list, such as 14.5F, gives -1.
     */
    val subtitlesSizePosition: Int get() =
        subtitlesSizes.indexOf(Hawk.get(SUBTITLES_SIZE_KEY, SUBTITLES_SIZE_DEFAULT))

    /**
     * Accepts any Float, not only values from subtitlesSizes.
     */
    fun updateSubtitlesSize(newSize: Float) = Hawk.put(SUBTITLES_SIZE_KEY, newSize)

    // Positions past the end fall back to the largest size
    fun updateSubtitlesSizeByPosition(position: Int) =
        Hawk.put(SUBTITLES_SIZE_KEY,
            if (position >= subtitlesSizes.size)
                subtitlesSizes.last()
            else
                subtitlesSizes[position])

    fun resetSubtitlesSize() = Hawk.put(SUBTITLES_SIZE_KEY, SUBTITLES_SIZE_DEFAULT)

    /**
     * False by default, so downloads are not limited to Wi-Fi until updateDownloadMethod(true) is
     * called.
     */
    val isDownloadMethodOnlyWifi: Boolean get() = Hawk.get(DOWNLOADS_METHOD_KEY, false)

    fun updateDownloadMethod(wifiOnly: Boolean) = Hawk.put(DOWNLOADS_METHOD_KEY, wifiOnly)

    fun resetDownloadMethod() = Hawk.put(DOWNLOADS_METHOD_KEY, false)

    val isShowWatched: Boolean? get() = Hawk.get(SHOW_WATCHED_KEY, true)

    fun updateShowWatched(showWatched: Boolean) = Hawk.put(SHOW_WATCHED_KEY, showWatched)

    /**
     * Each notification flag defaults to true when unset, and resetNotifications writes true to
     * all three.
     */
    val isNotificationsNewEpisodesEnabled: Boolean get() = Hawk.get(NOTIFICATION_NEW_EPISODES_KEY, true)

    fun updateNotificationsNewEpisodesEnabled(isEnabled: Boolean) =
        Hawk.put(NOTIFICATION_NEW_EPISODES_KEY, isEnabled)

    val isNotificationsRequestsEnabled: Boolean get() = Hawk.get(NOTIFICATION_REQUESTS_KEY, true)

    fun updateNotificationsRequestsEnabled(isEnabled: Boolean) =
        Hawk.put(NOTIFICATION_REQUESTS_KEY, isEnabled)

    val isNotificationsMessagesEnabled: Boolean get() = Hawk.get(NOTIFICATION_MESSAGES_KEY, true)

    fun updateNotificationsMessagesEnabled(isEnabled: Boolean) =
        Hawk.put(NOTIFICATION_MESSAGES_KEY, isEnabled)

    fun resetNotifications() {
        Hawk.put(NOTIFICATION_NEW_EPISODES_KEY, true)
        Hawk.put(NOTIFICATION_REQUESTS_KEY, true)
        Hawk.put(NOTIFICATION_MESSAGES_KEY, true)
    }

    /**
     * False until onPermissionScreenShow stores true; nothing in this object sets it back.
     */
    fun isPermissionScreenWasShown(): Boolean = Hawk.get(IS_PERMISSION_SCREEN_WAS_SHOWN, false)

    fun onPermissionScreenShow() = Hawk.put(IS_PERMISSION_SCREEN_WAS_SHOWN, true)

}
