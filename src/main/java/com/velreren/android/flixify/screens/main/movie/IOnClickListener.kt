/*
 * Empty class with no members or behaviour of its own.
 */
package com.velreren.android.flixify.screens.main.movie

class IOnClickListener
