/*
 * Gson-mapped asset_host field, defaulting to an empty string.
 */
package com.velreren.android.flixify.data.model.response

import com.google.gson.annotations.SerializedName

data class HostResponse(
	@SerializedName("asset_host")
	val assetHost: String = ""
)
