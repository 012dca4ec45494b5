package com.velreren.android.flixify.utils

/**
 * How fast the current connection is, as getNetworkSpeed() judges it from its type.
 */
enum class NetworkSpeed {
    NONE, SLOW, NORMAL, FAST
}
