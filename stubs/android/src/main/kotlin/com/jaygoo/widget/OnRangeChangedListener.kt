// Stand-in for RangeSeekBar (com.jaygoo.widget, not served by any registry in a version the app's code matches): OnRangeChangedListener.
package com.jaygoo.widget

/** Told about changes of a [RangeSeekBar]'s two values. */
interface OnRangeChangedListener {
    /** The values changed, by a drag when [isFromUser], otherwise by a setProgress call. */
    fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    /** A drag of the left (or, if ![isLeft], the right) thumb began. */
    fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)

    /** That drag ended. */
    fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
}
