/*
 * A marker annotation with no parameters, retained at runtime for reflection.
 */
package com.velreren.android.flixify.utils

@Retention(AnnotationRetention.RUNTIME)
annotation class BottomSheetArrowMode
