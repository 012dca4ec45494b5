/*
 * Four bare media categories, with no stored value or parceling.
 */
package com.velreren.android.flixify.data.type

enum class MediaType {
    MOVIE,
    SERIAL,
    LIST,
    DOWNLOAD
}
