package com.velreren.android.flixify.utils

import android.content.Context
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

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

/**
 * A duration in seconds as hours and minutes, e.g. 6300 gives "1 h 45 min" and 2700 "45 min".
 */
fun durationConverter(durationSec: Long): String {
    val hours = TimeUnit.SECONDS.toHours(durationSec)
    val minutes = TimeUnit.SECONDS.toMinutes(durationSec) % 60
    return if (hours > 0) "$hours h $minutes min" else "$minutes min"
}

/**
 * A date in the user's locale, e.g. "Mar 5, 2020"; empty for no date.
 */
fun Date?.formatDateRelyOnLocale(context: Context): String {
    if (this == null) return ""
    val locale = context.resources.configuration.locales[0] ?: LOCALE_DEFAULT
    return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(this)
}

/**
 * A date the server sent, in the user's locale; the text as it came when it can't be read.
 */
fun String?.formatDateRelyOnLocale(context: Context): String =
    this?.let { it.parseServerDate()?.formatDateRelyOnLocale(context) ?: it } ?: ""

/**
 * The day a video was requested, e.g. "05.03.2020".
 */
fun parseRequestedFormat(requestedAt: String?): String = formatServerDate(requestedAt, "dd.MM.yyyy")

/**
 * The day and time a video was watched, e.g. "05.03.2020 18:30".
 */
fun parseWatchedFormat(watchedAt: String?): String = formatServerDate(watchedAt, "dd.MM.yyyy HH:mm")

private fun formatServerDate(date: String?, pattern: String): String =
    date?.parseServerDate()?.let { SimpleDateFormat(pattern, LOCALE_DEFAULT).format(it) } ?: date ?: ""
