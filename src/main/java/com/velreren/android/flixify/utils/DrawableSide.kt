/*
 * Four sides, in start, top, end, bottom order, for drawable placement.
 */
package com.velreren.android.flixify.utils

enum class DrawableSide {
    START,
    TOP,
    END,
    BOTTOM
}
