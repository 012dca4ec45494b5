/*
 * Names the kinds of input a field can be validated as.
 */
package com.velreren.android.flixify.utils

enum class ValidationType {
    TEXT, EMAIL, PASSWORD, PHONE, PRICE
}
