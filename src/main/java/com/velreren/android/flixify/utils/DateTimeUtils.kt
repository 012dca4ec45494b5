package com.velreren.android.flixify.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

private val SERVER_DATE_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

/**
 * Reads a date the server sent: epoch milliseconds, or a UTC date with or without its time.
 * Returns null for anything else.
 */
fun String.parseServerDate(): Date? {
    val text = trim()
    text.toLongOrNull()?.let { return Date(it) }
    for (pattern in SERVER_DATE_FORMATS) {
        val format = SimpleDateFormat(pattern, LOCALE_DEFAULT).apply {
            timeZone = TimeZone.getTimeZone("UTC")
            isLenient = false
        }
        try {
            return format.parse(text)
        } catch (ignored: ParseException) {
        }
    }
    return null
}
