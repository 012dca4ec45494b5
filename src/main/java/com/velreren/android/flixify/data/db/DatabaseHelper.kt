/*
 * Declares the Room database of MovieEntity rows, with Converters applied to its fields, plus a
 * factory that opens it by file name.
 */
package com.velreren.android.flixify.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velreren.android.flixify.data.db.dao.MovieDao
import com.velreren.android.flixify.data.model.db.MovieEntity

private const val DB_NAME: String = "flixify.db"
private const val DB_VERSION: Int = 4

@Database(entities = [MovieEntity::class], version = DB_VERSION)
@TypeConverters(Converters::class)
abstract class DatabaseHelper : RoomDatabase() {

    internal abstract fun movieDao(): MovieDao

    object DbCreator {
        fun createDb(context: Context): DatabaseHelper {
            // There are no migrations, so opening the file at a different DB_VERSION drops and
            // recreates the tables, and stored movies are lost.
            return Room.databaseBuilder(context, DatabaseHelper::class.java, DB_NAME)
                .fallbackToDestructiveMigration().build()
        }
    }
}
