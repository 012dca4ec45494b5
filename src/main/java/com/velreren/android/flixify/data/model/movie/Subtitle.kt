/*
 * Holds one subtitle track that Gson reads from JSON and that can be passed between components as
 * a Parcelable, exposing its fields through ISubtitle.
 */
package com.velreren.android.flixify.data.model.movie

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velreren.android.flixify.screens.main.videoplayer.media.ISubtitle
import kotlinx.android.parcel.Parcelize

/**
 * Url is the only var, so it can be changed after parsing.
 */
@Parcelize
data class Subtitle(

    @SerializedName("filename")
    override val filename: String = "",

    @SerializedName("id")
    override val id: String = "",

    @SerializedName("src")
    override val src: String = "",

    @SerializedName("url")
    override var url: String = ""

) : ISubtitle, Parcelable
