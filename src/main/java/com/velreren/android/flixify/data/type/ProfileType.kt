/*
 * Maps profile kinds to their string values. The top-level constants are shared by the enum
 * entries and by the when branches in getFromValue.
 */
package com.velreren.android.flixify.data.type

const val PROFILE_GENERAL = "general"
const val PROFILE_KIDS = "kids"
const val PROFILE_TEENS = "teens"

enum class ProfileType(val value: String) {
    GENERAL(value = PROFILE_GENERAL),
    KIDS(value = PROFILE_KIDS),
    TEENS(value = PROFILE_TEENS);

    companion object {
        /**
         * Any unmatched string, empty included, gives GENERAL.
         */
        fun getFromValue(value: String): ProfileType = when(value) {
            PROFILE_GENERAL -> GENERAL
            PROFILE_KIDS -> KIDS
            PROFILE_TEENS -> TEENS
            else -> GENERAL
        }
    }
}
