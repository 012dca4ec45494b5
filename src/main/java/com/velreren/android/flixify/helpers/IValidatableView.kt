/*
 * Lets a view build its Validator with initValidator and store it through handleValidation.
 */
package com.velreren.android.flixify.helpers

import com.velreren.android.flixify.utils.Validator

interface IValidatableView {


    var validator: Validator

    fun handleValidation() {
        validator = initValidator()
    }

    fun initValidator(): Validator

    fun validate(): Boolean
}
