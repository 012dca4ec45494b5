/*
 * Declares an empty public class with no fields or methods.
 */
package com.velreren.android.flixify;

public class DataBindingInfo {
}
