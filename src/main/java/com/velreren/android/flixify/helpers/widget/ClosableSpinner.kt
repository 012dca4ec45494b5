package com.velreren.android.flixify.helpers.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that tells its listener when its dropdown opens and when it closes again.
 */
class ClosableSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    interface OnSpinnerEventsListener {
        fun onSpinnerOpened(spin: Spinner)
        fun onSpinnerClosed(spin: Spinner)
    }

    private var listener: OnSpinnerEventsListener? = null
    private var isOpened = false

    fun setSpinnerEventsListener(listener: OnSpinnerEventsListener?) {
        this.listener = listener
    }

    override fun performClick(): Boolean {
        isOpened = true
        listener?.onSpinnerOpened(this)
        return super.performClick()
    }

    /**
     * The window gets its focus back when the dropdown closes.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (isOpened && hasWindowFocus) {
            isOpened = false
            listener?.onSpinnerClosed(this)
        }
    }
}
