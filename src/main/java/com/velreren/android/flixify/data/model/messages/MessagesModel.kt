package com.velreren.android.flixify.data.model.messages

import com.google.gson.annotations.SerializedName

/**
 * Body of the messages request. Every field has a default, so a missing key yields an empty list.
 */
data class MessagesModel(
    @SerializedName("messages")
    val messages: List<Message>? = listOf()
) {

    /**
     * A negative readSecAgo marks an unread message. backgroundColor is not part of the response:
     * the screen sets it to highlight unread rows.
     */
    data class Message(
        @SerializedName("message")
        val message: String = "",
        @SerializedName("created_sec_ago")
        val createdSecAgo: Int = 0,
        @SerializedName("read_sec_ago")
        val readSecAgo: Int = 0,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("movie")
        val movie: Movie = Movie(),
        var backgroundColor: Int? = null
    ) {

        data class Movie(
            @SerializedName("id")
            val id: String = "",
            @SerializedName("title")
            val title: String = "",
            @SerializedName("type")
            val type: String = "",
            @SerializedName("images")
            val images: Images = Images()
        ) {

            data class Images(
                @SerializedName("poster")
                val poster: String? = ""
            )
        }
    }
}
