/*
 * Describes a parcelable subtitle entry whose url alone can be reassigned.
 */
package com.velreren.android.flixify.screens.main.videoplayer.media

import android.os.Parcelable

interface ISubtitle : Parcelable {
    val id: String
    val src: String
    val filename: String
    var url: String
}
