/*
 * Holds a push notification's id, topic, movie type and message, and can be sent through a Parcel
 * or by Java serialization. writeToParcel writes four strings, with each enum stored as its
 * constant name, and CREATOR reads them back in the same order, turning the names back into enum
 * constants with valueOf.
 */
package com.velreren.android.flixify.data.model.pushy

import android.os.Parcel
import android.os.Parcelable
import com.velreren.android.flixify.data.type.MovieType
import com.velreren.android.flixify.managers.PushyManager
import java.io.Serializable

data class NotificationModel(
    var id: String,
    val topic: PushyManager.PushyTopic,
    val type: MovieType,
    val message: String
): Parcelable, Serializable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationModel> = object : Parcelable.Creator<NotificationModel> {
            override fun createFromParcel(source: Parcel): NotificationModel {
                val id = source.readString()
                // valueOf throws IllegalArgumentException if the stored name matches no constant
                // of the enum.
                val topic = source.readString()?.let { PushyManager.PushyTopic.valueOf(it) }
                val type = source.readString()?.let { MovieType.valueOf(it) }
                val message = source.readString()
                // Each !! throws NullPointerException if its read returned null.
                return NotificationModel(id!!, topic!!, type!!, message!!)
            }

            override fun newArray(size: Int): Array<NotificationModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(topic.name)
        dest.writeString(type.name)
        dest.writeString(message)
    }
}
