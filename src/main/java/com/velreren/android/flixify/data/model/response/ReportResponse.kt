/*
 * Gson-mapped report with an id, a movie id, a state, the c_at field, a message and a list of
 * issue strings, each empty by default. writeToParcel and CREATOR handle the six fields in the
 * same fixed order, and the issues list goes through the Parcel's string-list methods.
 */
package com.velreren.android.flixify.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportResponse(
	@SerializedName("c_at")
	val cAt: String = "",
	@SerializedName("id")
	val id: String = "",
	@SerializedName("issues")
	val issues: List<String> = listOf(),
	@SerializedName("message")
	val message: String = "",
	@SerializedName("movie_id")
	val movieId: String = "",
	@SerializedName("state")
	val state: String = ""

):Parcelable{
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReportResponse> = object : Parcelable.Creator<ReportResponse> {
			override fun createFromParcel(source: Parcel): ReportResponse {
				val cAt = source.readString()
				val id = source.readString()
				// Reads back the list written by writeStringList in writeToParcel, so it must stay
				// at the same position in both methods.
				val issues = source.createStringArrayList()
				val message = source.readString()
				val movieId = source.readString()
				val state = source.readString()
				// A null from any read throws NullPointerException here.
				return ReportResponse(cAt!!, id!!, issues!!, message!!, movieId!!, state!!)
			}

			override fun newArray(size: Int): Array<ReportResponse?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(cAt)
		dest.writeString(id)
		dest.writeStringList(issues)
		dest.writeString(message)
		dest.writeString(movieId)
		dest.writeString(state)
	}
}
