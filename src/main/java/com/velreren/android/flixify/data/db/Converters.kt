/*
 * Room type converters that turn Date, Uri, enum, list and map fields into Long, Int or String
 * column values, and turn them back again. The nullable pairs pass null straight through. List and
 * map pairs are JSON encoded with Gson, and every call builds a new Gson instance. Room chooses a
 * converter by its parameter and return types, so each pair must undo the other exactly. The map
 * converters take non-null values only.
 */
package com.velreren.android.flixify.data.db

import android.net.Uri
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velreren.android.flixify.data.model.movie.Subtitle
import com.velreren.android.flixify.data.type.DownloadStatus
import com.velreren.android.flixify.data.type.MovieQuality
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.utils.print
import com.velreren.android.flixify.utils.toUri
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun uriToString(uri: Uri?): String? {
        return uri?.toString()
    }

    @TypeConverter
    fun stringToUri(string: String?): Uri? {
        return string?.toUri()
    }

    @TypeConverter
    fun longListToJson(value: List<Long>?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun jsonToListOfLong(value: String?): List<Long>? {
        // Decoding into a typed array gives Long elements, not the Double that Gson produces for
        // numbers in an untyped list.
        return value?.let { Gson().fromJson(it, Array<Long>::class.java).toList() }
    }

    @TypeConverter
    fun stringListToJson(value: List<String>?): String? {
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun jsonToListOfString(value: String?): List<String>? {
        return value?.let { Gson().fromJson(it, Array<String>::class.java).toList() }
    }

    @TypeConverter
    fun fromQualityValue(value: String?): MovieQuality? {
        return value?.let { MovieQuality.getFromQualityString(it) }
    }

    @TypeConverter
    fun qualityToValue(quality: MovieQuality?): String? {
        return quality?.value
    }

    /**
     * This overloads the String-based fromQualityValue by parameter type. It maps a stored Int
     * back to a DownloadStatus.
     */
    @TypeConverter
    fun fromQualityValue(value: Int?): DownloadStatus? {
        return value?.let { DownloadStatus.getStatusFromValue(it) }
    }

    @TypeConverter
    fun qualityToValue(status: DownloadStatus?): Int? {
        return status?.value
    }

    @TypeConverter
    fun fromMovieTypeValue(value: String?): MovieType? {
        return value?.let { MovieType.getTypeFromValue(it) }
    }

    @TypeConverter
    fun movieTypeToValue(movieType: MovieType?): String? {
        return movieType?.value
    }

    @TypeConverter
    fun fromStringToMap(value: String): Map<String, String> {
        // The TypeToken keeps the generic Map<String, String> type, which a plain class literal
        // would erase.
        val listType = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromMapToString(map: Map<String, String>): String {
        return Gson().toJson(map)
    }

    @TypeConverter
    fun fromStringToMap2(value: String): HashMap<String, List<Subtitle>> {
        val listType = object : TypeToken<HashMap<String, List<Subtitle>>>() {}.type
        return try {
            // If the JSON is malformed, the exception is printed and an empty map is returned, so
            // a bad column reads as having no subtitles.
            Gson().fromJson(value, listType)
        } catch (e: Exception) {
            print(e)
            hashMapOf()
        }
    }

    var gson = Gson()

    @TypeConverter
    fun fromMapToString2(map: HashMap<String, List<Subtitle>>): String {
        // A serialisation failure is caught and printed here instead of being thrown through Room.
        return try {
            Gson().toJson(map)
        } catch (e: Exception) {
            print(e)
            ""
        }
    }

    @TypeConverter
    fun fromStringToMap3(value: String): Map<Long, String> {
        // JSON object keys are always strings, and the TypeToken has Gson parse them back into
        // Long. For example, {"5":"a"} becomes 5L to "a".
        val listType = object : TypeToken<Map<Long, String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromMapToString3(map: Map<Long, String>): String {
        return Gson().toJson(map)
    }
}
