/*
 * Gson-mapped response with an error code, an optional errors string and a message, and it can
 * also be written to a Parcel.
 */
package com.velreren.android.flixify.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PinResponse(


	@SerializedName("error")
	val error: Int = 0,
	@SerializedName("errors")
	val errors: String? = null,
	@SerializedName("message")
	val message: String = ""

): Parcelable{
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<PinResponse> = object : Parcelable.Creator<PinResponse> {
			override fun createFromParcel(source: Parcel): PinResponse {
				val error = source.readInt()
				// errors may be null and is passed on as it is, but a null message makes the !!
				// below throw.
				val errors = source.readString()
				val message = source.readString()
				return PinResponse(error, errors, message!!)
			}

			override fun newArray(size: Int): Array<PinResponse?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int = 0

	/**
	 * The order int, string, string must match createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(error)
		dest.writeString(errors)
		dest.writeString(message)
	}
}
