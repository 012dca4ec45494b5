package com.velreren.android.flixify.data.model.person

import com.google.gson.annotations.SerializedName

/**
 * A person's profile: who they are and the titles they worked on, grouped by role. Every field
 * has a default, so a missing key yields empty values.
 */
data class PersonProfileModel(
    @SerializedName("person")
    val person: Person = Person(),
    @SerializedName("member")
    val member: Member? = null
) {

    data class Person(
        @SerializedName("headshot")
        val headshot: String? = null,
        @SerializedName("name")
        val name: String = ""
    )

    /**
     * Each role list may be missing. Directing and writing entries share the Actor shape.
     */
    data class Member(
        @SerializedName("actor")
        val actor: List<Actor>? = listOf(),
        @SerializedName("directing")
        val directing: List<Actor>? = listOf(),
        @SerializedName("writing")
        val writing: List<Actor>? = listOf()
    ) {

        data class Actor(
            @SerializedName("id")
            val id: String = "",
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
