/*
 * Room queries over the movies table. Per-profile queries match the user_ids column, which holds
 * the list converter's JSON, against a LIKE pattern. The userId getter reads ProfileManager on
 * every call, so defaults follow the current profile. deleteMovie combines a lookup with BaseDao's
 * update or delete.
 */
package com.velreren.android.flixify.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.velreren.android.flixify.data.model.db.MovieEntity
import com.velreren.android.flixify.managers.ProfileManager

@Dao
abstract class MovieDao : BaseDao<MovieEntity> {

    // Removes the current user from a shared movie, or deletes the movie when no other user keeps it
    fun deleteMovie(movieId: String): Boolean {
        // Example: userIds ["a","b"] with current profile "a" becomes ["b"], the row is updated,
        // and false is returned. A single-entry list deletes the row and returns true. A missing
        // movie returns false.
        getByMovieById(movieId)?.let {
            if (it.userIds.size > 1) {
                val userIds = it.userIds.toMutableList()
                userIds.remove(userId)
                it.userIds = userIds
                update(it)
                return false
            }
            delete(it)
            return true
        }
        return false
    }

    private val userId: String
        get() = ProfileManager.profile?.id ?: ""


    @Query("SELECT COUNT(id) FROM movies WHERE download_id != '' AND quality != 'large'")
    abstract fun getDownloadingCount(): Int

    @Query("DELETE FROM movies where download_id = :movieId")
    abstract fun deleteByDownloadId(movieId: String): Int

    @Query("SELECT * FROM movies WHERE movies.download_id = :downloadId")
    abstract fun getByDownloadId(downloadId: Long): MovieEntity?

    @Query("SELECT * FROM movies WHERE user_ids LIKE :userIdQuery ORDER BY created_at")
    abstract fun getAllLiveData(userIdQuery: String = "%\"${userId}\"%"): LiveData<List<MovieEntity>>

    @Query("SELECT * FROM movies ORDER BY created_at")
    abstract fun getAll(): List<MovieEntity>

    /**
     * The default pattern wraps the id in quotes, so id 7 gives %"7"%. That matches ["7"] but not
     * ["17"].
     */
    @Query("SELECT * FROM movies WHERE user_ids LIKE :userIdQuery AND movies.id = :movieId")
    abstract fun getByMovieByIdLiveData(userIdQuery: String = "%\"${userId}\"%", movieId: String): LiveData<MovieEntity?>

    /**
     * Unlike the LiveData variant, this query has no profile filter, so deleteMovie finds a movie
     * whoever holds it.
     */
    @Query("SELECT * FROM movies WHERE movies.id = :movieId")
    abstract fun getByMovieById(movieId: String): MovieEntity?

    @Query("SELECT * FROM movies WHERE subtitles_download_ids LIKE :subtitlesDownloadIdQuery")
    abstract fun getBySubtitlesDownloadIdInternal(subtitlesDownloadIdQuery: String): MovieEntity?
}
