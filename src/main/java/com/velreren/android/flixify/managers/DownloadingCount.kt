/*
 * Reads the movie DAO's downloading count directly on the caller's thread.
 */
package com.velreren.android.flixify.managers

import com.velreren.android.flixify.data.db.DatabaseApi

internal fun downloadingCount(): Int = DatabaseApi.db.movieDao().getDownloadingCount()
