/*
 * Pairs three-letter subtitle language keys with English display names, and converts in both
 * directions. From key to name, unknown keys give "Undefined". From name to key, unknown names
 * give the default key.
 */
package com.velreren.android.flixify.data.type

/**
 * This key is itself in the map, so the fallback still resolves to "English (US)".
 */
private const val DEFAULT_LANGUAGE = "eng"
/**
 * mapOf keeps insertion order, so iterating this map follows the listed order.
 */
val availableSubtitles = mapOf(
    "alb" to "Albanian",
    "ara" to "Arabic",
    "arm" to "Armenian",
    "may" to "Malay",
    "bos" to "Bosnian",
    "bul" to "Bulgarian",
    "cat" to "Catalan",
    "eus" to "Basque",
    "chi" to "Chinese (China)",
    "hrv" to "Croatian",
    "cze" to "Czech",
    "dan" to "Danish",
    "dut" to "Dutch",
    "eng" to "English (US)",
    "bre" to "English (UK)",
    "epo" to "Esperanto",
    "est" to "Estonian",
    "fin" to "Finnish",
    "fre" to "French",
    "glg" to "Galician",
    "geo" to "Georgian",
    "ger" to "German",
    "ell" to "Greek",
    "heb" to "Hebrew",
    "hun" to "Hungarian",
    "ind" to "Indonesian",
    "ita" to "Italian",
    "jpn" to "Japanese",
    "kaz" to "Kazakh",
    "kor" to "Korean",
    "lav" to "Latvian",
    "lit" to "Lithuanian",
    "ltz" to "Luxembourgish",
    "mac" to "Macedonian",
    "nor" to "Norwegian",
    "per" to "Persian",
    "pol" to "Polish",
    "por" to "Portuguese (Portugal)",
    "pob" to "Portuguese (Brazil)",
    "rum" to "Romanian",
    "rus" to "Russian",
    "scc" to "Serbian",
    "slo" to "Slovak",
    "slv" to "Slovenian",
    "spa" to "Spanish (Spain)",
    "swe" to "Swedish",
    "tha" to "Thai",
    "tur" to "Turkish",
    "ukr" to "Ukrainian",
    "vie" to "Vietnamese"
)

fun getHumanReadableSubtitleByKey(key: String): String {
    // An unknown key, such as "xyz", yields the literal "Undefined" rather than null.
    return availableSubtitles[key] ?: "Undefined"
}

fun getISOLanguageCodeByValue(value: String): String {
    // Searches the entries in order and returns the key of the first exact, case-sensitive name
    // match. For example, "Thai" gives "tha", while "thai" gives "eng".
    return availableSubtitles.entries.find { it.value == value }?.key ?: DEFAULT_LANGUAGE
}
