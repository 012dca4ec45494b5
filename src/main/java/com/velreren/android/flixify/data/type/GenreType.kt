/*
 * Maps each genre to the lowercase string used for it, and exposes a list of all genres in
 * declaration order. There is no lookup from string back to constant, so callers match on value
 * themselves.
 */
package com.velreren.android.flixify.data.type

enum class GenreType(val value: String) {
    ACTION(value = "action"),
    ADVENTURE(value = "adventure"),
    ANIMATION(value = "animation"),
    COMEDY(value = "comedy"),
    CRIME(value = "crime"),
    DOCUMENTARY(value = "documentary"),
    DRAMA(value = "drama"),
    FAMILY(value = "family"),
    FANTASY(value = "fantasy"),
    HISTORY(value = "history"),
    HORROR(value = "horror"),
    MUSIC(value = "music"),
    MYSTERY(value = "mystery"),
    ROMANCE(value = "romance"),
    /**
     * Unlike its constant name, this value uses a hyphen.
     */
    SCIENCE_FICTION(value = "science-fiction"),
    THRILLER(value = "thriller"),
    WAR(value = "war"),
    WESTERN(value = "western");

    companion object {
        /**
         * A getter rather than a stored list, so each access builds a new list. It must be
         * extended by hand when a constant is added, or the new genre is left out.
         */
        val allGenres get() = listOf(
            ACTION,
            ADVENTURE,
            ANIMATION,
            COMEDY,
            CRIME,
            DOCUMENTARY,
            DRAMA,
            FAMILY,
            FANTASY,
            HISTORY,
            HORROR,
            MUSIC,
            MYSTERY,
            ROMANCE,
            SCIENCE_FICTION,
            THRILLER,
            WAR,
            WESTERN
        )
    }
}
