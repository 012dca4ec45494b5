/*
 * Holds one page of a paged list response and exposes its items and total count through Fountain's
 * ListResponseWithEntityCount interface.
 */
package com.velreren.android.flixify.data.model.common

import com.google.gson.annotations.SerializedName
import com.xmartlabs.fountain.ListResponseWithEntityCount

class PaginationResponse<T>(
    var items: List<T>,
    val page: Int,
    val total: Long,
    @SerializedName("items_per_page")
    val perPage: Int
): ListResponseWithEntityCount<T> {
    /**
     * Reads the mutable items property, so reassigning items changes what later calls return.
     */
    override fun getElements(): List<T> = items
    override fun getEntityCount(): Long = total
}
