/*
 * Pairs named outcomes with their numeric HTTP status codes, exposed through code.
 */
package com.velreren.android.flixify.utils

enum class HttpCode(val code: Int) {
    SUCCESS(200),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    CONFLICT(409),
    FORCE_UPDATE(410),
    UNPROCESSABLE_ENTITY(422);
}
