/*
 * Holds one app-wide Room database, built on first access from App.instance.
 */
package com.velreren.android.flixify.data.db

import com.velreren.android.flixify.App

object DatabaseApi {

    val db: DatabaseHelper = DatabaseHelper.DbCreator.createDb(App.instance)

}
