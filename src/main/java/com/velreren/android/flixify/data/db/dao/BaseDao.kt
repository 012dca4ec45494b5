/*
 * Generic Room write operations that each entity DAO inherits. Insert returns row ids, and update
 * and delete return affected row counts.
 */
package com.velreren.android.flixify.data.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    /**
     * REPLACE removes any row with a conflicting key before inserting, so an existing movie is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(objects: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T): Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateAll(objects: List<T>): Int

    @Delete
    fun delete(obj: T): Int

    @Delete
    fun deleteAll(objects: List<T>): Int
}
