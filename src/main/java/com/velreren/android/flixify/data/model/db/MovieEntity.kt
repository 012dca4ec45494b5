/*
 * Represents one downloaded movie as a Room row in the "movies" table, and also as a Parcelable, a
 * data-binding observable and an IMediaSource for the video player. Most playback properties are
 * computed each time from the wrapped DownloadingItem and the local file path. The two byte
 * counters are not stored by Room; they are changed through setters that notify data binding,
 * which then reads fileSize again. writeToParcel and CREATOR must read and write the same fields
 * in the same order, or unparcelling will misread every later value.
 */
package com.velreren.android.flixify.data.model.db

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.velreren.android.flixify.R
import com.velreren.android.flixify.data.model.download.DownloadingItem
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.screens.main.videoplayer.media.IMediaSource
import com.velreren.android.flixify.screens.main.videoplayer.media.ISubtitle
import com.velreren.android.flixify.utils.LOCALE_DEFAULT
import com.velreren.android.flixify.utils.asImageUrl
import com.velreren.android.flixify.utils.print
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

@Entity(tableName = MovieEntity.TABLE_NAME)
data class MovieEntity(

    @PrimaryKey(autoGenerate = true)
    var primary_id : Long = 0,

    var downloadId: Long,

    @ColumnInfo(name = "subtitlesDownloadIds")
    var subtitlesDownloadIds: Map<Long, String>,

    @ColumnInfo(name = "userIds")
    var userIds : List<String>,

    @ColumnInfo(name = "status")
    var status: DownloadStatus,

    @ColumnInfo(name = "path")
    var path: String? = null,

    @ColumnInfo(name = "item")
    var item: DownloadingItem,


    @Ignore var totalBytes: Long = 0L,

    @Ignore var downloadedBytes: Long = 0L,

    ) : BaseObservable(), Parcelable, IMediaSource {

    /**
     * The player sees the movie id of the wrapped item, not the database row id.
     */
    override val id: String
        get() = item.movieId

    // Falls back to the position stored with the downloaded item until a new one is set.
    override var watchedPositionInMillis: Long = 0
        get() = if (field == 0L) {
            item.watchedPosition
        }else field

    override val mediaTitle: Spannable
        get() = item.colorizedTitle

    override val mediaImage: String
        get() = item.image.asImageUrl()

    /**
     * Each read builds a new HashMap copied from item.subtitles, so the value comes from the item
     * and not from the backing field.
     */
    override var mediaSubtitles: Map<String, List<ISubtitle>>? = null
        get() = HashMap(item.subtitles)

    /**
     * Holds a single entry that maps the item's quality to the local file path parsed as a Uri.
     */
    override var mediaUris: Map<MovieQuality, Uri>? = null
        get() = mapOf(Pair(item.quality, Uri.parse(path)))

    override val fileId: String
        get() = ""

    override val movieUrl: String
        get() = ""

    /**
     * Returns null when the item has no IMDb value. Otherwise only the label is bold, and the
     * rating follows with one decimal, so 8.64 gives "<label> 8.6".
     */
    fun getImdbRating(context: Context): Spanned? {
        return item.imdb?.let {
            val spanned = SpannableStringBuilder()
            val styleSpan = StyleSpan(Typeface.BOLD)
            val start = spanned.length
            spanned.append(context.getString(R.string.movie_imdb))
            spanned.setSpan(
                styleSpan,
                start,
                spanned.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // append returns the builder itself, and that builder becomes the result of let.
            spanned.append(String.format(LOCALE_DEFAULT, " %.1f", it))
        }
    }

    fun getStatusDrawable(context: Context): Drawable?{
        // The when covers every DownloadStatus value. DOWNLOADING maps to null, so no status icon
        // is shown while a download runs.
        return when(status){
            DownloadStatus.DOWNLOADING ->{
                null
            }
            DownloadStatus.FINISHED->{
                ContextCompat.getDrawable(context, R.drawable.ic_download_complete)
            }
            DownloadStatus.IDLE-> {
                ContextCompat.getDrawable(context, R.drawable.ic_pause_rounded)
            }
            DownloadStatus.ERROR, DownloadStatus.CANCELED->{
                ContextCompat.getDrawable(context, R.drawable.ic_error)
            }
        }

    }

    fun getReadyToPlay(): Boolean{
        return status == DownloadStatus.FINISHED
    }

    fun getDurationInSeconds(): Int{
        // Passes item.duration through unchanged and only narrows it to Int.
        return item.duration.toInt()
    }

    fun getWatchedPositionInSeconds(): Int{
        // Reads item.watchedPosition directly rather than the overridden property and truncates
        // it, so 90500 ms gives 90.
        return TimeUnit.MILLISECONDS.toSeconds(item.watchedPosition).toInt()
    }

    // Shows "downloaded / total" while the total is known, otherwise the size of the file on disk.
    @get:Bindable
    val fileSize: String?
        get() {
            return try {

                // Picks the unit from the base-1024 logarithm, so 1536 gives digitGroups 1 and
                // "1.5 kB". Zero or negative sizes give an empty string.
                fun singleSize(foldersize: Long): String{
                    if (foldersize <= 0) return ""
                    val units = arrayOf("B", "kB", "MB", "GB", "TB")
                    val digitGroups = (log10(foldersize.toDouble()) / log10(1024.0)).toInt()
                    return "%.1f %s".format(
                        LOCALE_DEFAULT,
                        foldersize / 1024.0.pow(digitGroups.toDouble()),
                        units[digitGroups]
                    )
                }

                fun sizes(totalSize: Long, loadedSize: Long): String{
                    if (loadedSize <= 0){
                        // When the second argument is zero or less, the size of the file at path
                        // is shown instead, or an empty string when path is null.
                        return singleSize(path?.let { File(it).length() } ?: 0L)
                    }
                    val units = arrayOf("B", "kB", "MB", "GB", "TB")
                    val totalDigitGroups = (log10(totalSize.toDouble()) / log10(1024.0)).toInt()
                    val loadedDigitGroups = (log10(loadedSize.toDouble()) / log10(1024.0)).toInt()
                    // With 1572864 and 3145728 bytes the result is "1.5 MB / 3.0 MB". If the first
                    // count is 0, its logarithm is negative infinity and the unit lookup throws,
                    // so the catch shows only the second count.
                    return try{
                        "%.1f %s / %.1f %s".format(
                            LOCALE_DEFAULT,
                            totalSize / 1024.0.pow(totalDigitGroups.toDouble()),
                            units[totalDigitGroups],
                            loadedSize / 1024.0.pow(loadedDigitGroups.toDouble()),
                            units[loadedDigitGroups]
                        )

                    }catch (e: Exception){
                        e.print()
                        singleSize(loadedSize)
                    }
                }
                // downloadedBytes is passed first and totalBytes second, so the text reads
                // downloaded before total.
                sizes(downloadedBytes, totalBytes)
            }catch (e: IOException){
                e.print()
                null
            }

        }

    // The raw numbers are the generated data binding ids of the affected properties.
    @get:Bindable
    var totalBytesValue: Long
        get() = totalBytes
        set(value) {
            totalBytes = value
            notifyPropertyChanged(32)
            notifyPropertyChanged(40)
        }

    @get:Bindable
    var downloadedBytesValue: Long
        get() = downloadedBytes
        set(value) {
            downloadedBytes = value
            notifyPropertyChanged(12)
            notifyPropertyChanged(40)
        }

    companion object{
        const val TABLE_NAME = "movies"

        /**
         * Reads the values in exactly the order writeToParcel writes them. The last two restore
         * the byte counters that Room does not store.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MovieEntity> = object : Parcelable.Creator<MovieEntity>{
            override fun createFromParcel(source: Parcel): MovieEntity {

                return MovieEntity(
                    source.readLong(),
                    source.readLong(),
                    source.readInt().let {size->
                        val map = LinkedHashMap<Long, String?>(size)
                        for (i in 0 until size){
                            val key = source.readLong()
                            val value = source.readString()
                            map.put(key,value)
                        }
                        @Suppress("UNCHECKED_CAST")
                        map as Map<Long, String>
                    },
                    source.createStringArrayList()!!,
                    DownloadStatus.valueOf(source.readString()!!),
                    source.readString(),
                    DownloadingItem.CREATOR.createFromParcel(source),
                    source.readLong(),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<MovieEntity?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(primary_id)
            writeLong(downloadId)
            // The size prefix tells the reader how many key and value pairs follow.
            writeInt(subtitlesDownloadIds.size)
            subtitlesDownloadIds.forEach {(key, value)->
                writeLong(key)
                writeString(value)
            }

            writeStringList(userIds)
            writeString(status.name)
            writeString(path)
            // Writes the item's fields straight into this parcel, which matches the direct CREATOR
            // call on read.
            item.writeToParcel(this, 0)
            writeLong(totalBytes)
            writeLong(downloadedBytes)
        }

    }

    /**
     * Compares every constructor property, including the byte counters that Room does not store.
     * The watched position set on this object is not part of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        return when(other){
            is MovieEntity ->{
                this.primary_id == other.primary_id
                        && this.downloadId == other.downloadId
                        && this.subtitlesDownloadIds == other.subtitlesDownloadIds
                        && this.userIds == other.userIds
                        && this.status == other.status
                        && this.path == other.path
                        && this.item == other.item
                        && this.totalBytes == other.totalBytes
                        && this.downloadedBytes == other.downloadedBytes
            }

            else-> false
        }
    }

}
