/*
 * Bundles an episode model with its series model so both travel together as one Parcelable;
 * writeToParcel writes the episodes model and then the series model, and CREATOR reads them back
 * in that same sequence.
 */
package com.velreren.android.flixify.data.model.player

import android.os.Parcel
import android.os.Parcelable
import com.velreren.android.flixify.data.model.movie.SeriesEpisodesModel
import com.velreren.android.flixify.data.model.movie.SeriesModel
import com.velreren.android.flixify.utils.parcelableCreator

data class SerialPayload(
    val episodesModel: SeriesEpisodesModel,
    val serialModel: SeriesModel
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        episodesModel.writeToParcel(parcel, 0)
        serialModel.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SerialPayload> {
        /**
         * Reads in write order, episodes first; swapping the two reads would hand each creator the
         * bytes of the other model.
         */
        override fun createFromParcel(parcel: Parcel): SerialPayload {
            return SerialPayload(
                episodesModel = SeriesEpisodesModel.CREATOR.createFromParcel(parcel),
                serialModel = parcelableCreator<SeriesModel>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SerialPayload?> = arrayOfNulls(size)
    }
}
