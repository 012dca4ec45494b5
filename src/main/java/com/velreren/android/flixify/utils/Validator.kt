package com.velreren.android.flixify.utils

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Checks a screen's input fields. Each item is checked against its type, its length bounds and its
 * own custom rule; a failed item shows its error message on its layout.
 */
class Validator private constructor(private val items: List<ValidatableItem>) {

    /**
     * Checks every item, so that each failed field shows its error at once.
     */
    fun validateAll(): Boolean = items.map { it.validate() }.all { it }

    /**
     * @property id the item's number within its screen
     * @property min the least length, for PASSWORD and TEXT
     * @property max the greatest length, 0 for none
     * @property show checks the field again as the user types
     * @property customValidation a further rule the value must pass
     */
    class ValidatableItem(
        val id: Int,
        val editText: EditText,
        val layout: TextInputLayout,
        val type: ValidationType = ValidationType.TEXT,
        val min: Int = 0,
        val max: Int = 0,
        val errorMessage: String? = null,
        val show: Boolean = false,
        val customValidation: (() -> Boolean)? = null
    ) {
        init {
            if (show) {
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        validate()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
            }
        }

        fun isValid(): Boolean {
            val value = editText.text?.toString()?.trim() ?: ""
            val typeValid = when (type) {
                ValidationType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
                ValidationType.PHONE -> Patterns.PHONE.matcher(value).matches()
                else -> value.isNotEmpty() && value.length >= min && (max == 0 || value.length <= max)
            }
            return typeValid && (customValidation?.invoke() ?: true)
        }

        fun validate(): Boolean {
            val valid = isValid()
            layout.error = if (valid) null else errorMessage
            return valid
        }
    }

    companion object {
        fun create(vararg items: ValidatableItem): Validator = Validator(items.toList())
    }
}
