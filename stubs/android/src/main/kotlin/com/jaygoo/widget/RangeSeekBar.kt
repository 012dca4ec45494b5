// Stand-in for RangeSeekBar (com.jaygoo.widget, not served by any registry in a version the app's code matches): a two-thumb seek bar drawn plainly.
package com.jaygoo.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A track between a minimum and a maximum with two thumbs, the left value never above the right
 * one. A touch takes the nearer thumb and drags it.
 */
open class RangeSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val trackHeight = 3 * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x2B, 0x8C, 0xF2) }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = density
    }

    private var minValue = 0f
    private var maxValue = 100f
    private var steps = 0
    private var leftValue = minValue
    private var rightValue = maxValue

    private var listener: OnRangeChangedListener? = null
    /** The dragged thumb: true for left, false for right, null when no drag runs. */
    private var draggingLeft: Boolean? = null

    fun setOnRangeChangedListener(listener: OnRangeChangedListener?) {
        this.listener = listener
    }

    /** Sets the bounds; the values are moved inside them without telling the listener. */
    fun setRange(min: Float, max: Float) {
        require(max > min) { "max ($max) must be greater than min ($min)" }
        minValue = min
        maxValue = max
        leftValue = snap(leftValue)
        rightValue = snap(rightValue).coerceAtLeast(leftValue)
        invalidate()
    }

    /** Divides the range into [steps] equal steps that the values snap to; 0 means no snapping. */
    fun setSteps(steps: Int) {
        this.steps = steps.coerceAtLeast(0)
        leftValue = snap(leftValue)
        rightValue = snap(rightValue).coerceAtLeast(leftValue)
        invalidate()
    }

    /** Sets the left value, keeping the right one (raised to the left one if below it). */
    fun setProgress(value: Float) {
        setProgress(value, rightValue)
    }

    /** Sets both values, each moved inside the range; the right one is kept at or above the left. */
    fun setProgress(leftValue: Float, rightValue: Float) {
        this.leftValue = snap(leftValue)
        this.rightValue = snap(rightValue).coerceAtLeast(this.leftValue)
        invalidate()
        listener?.onRangeChanged(this, this.leftValue, this.rightValue, false)
    }

    private fun snap(value: Float): Float {
        val clamped = value.coerceIn(minValue, maxValue)
        if (steps <= 0) return clamped
        val stepSize = (maxValue - minValue) / steps
        return (minValue + ((clamped - minValue) / stepSize).roundToInt() * stepSize).coerceIn(minValue, maxValue)
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackEnd get() = width - paddingRight - thumbRadius

    private fun xOf(value: Float): Float =
        trackStart + (value - minValue) / (maxValue - minValue) * (trackEnd - trackStart)

    private fun valueAt(x: Float): Float {
        val length = trackEnd - trackStart
        if (length <= 0f) return minValue
        return minValue + ((x - trackStart) / length).coerceIn(0f, 1f) * (maxValue - minValue)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (2 * thumbRadius + 2 * density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val half = trackHeight / 2
        canvas.drawRect(trackStart, cy - half, trackEnd, cy + half, trackPaint)
        val left = xOf(leftValue)
        val right = xOf(rightValue)
        canvas.drawRect(left, cy - half, right, cy + half, rangePaint)
        for (x in floatArrayOf(left, right)) {
            canvas.drawCircle(x, cy, thumbRadius, thumbPaint)
            canvas.drawCircle(x, cy, thumbRadius, thumbBorderPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val distanceLeft = abs(event.x - xOf(leftValue))
                val distanceRight = abs(event.x - xOf(rightValue))
                // On a tie (thumbs on top of each other) the side the touch is on decides.
                val isLeft = if (distanceLeft == distanceRight) event.x <= xOf(leftValue) else distanceLeft < distanceRight
                draggingLeft = isLeft
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this, isLeft)
                moveThumb(isLeft, event.x)
            }
            MotionEvent.ACTION_MOVE -> draggingLeft?.let { moveThumb(it, event.x) }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val isLeft = draggingLeft ?: return true
                draggingLeft = null
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this, isLeft)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun moveThumb(isLeft: Boolean, x: Float) {
        val value = snap(valueAt(x))
        if (isLeft) {
            val newLeft = value.coerceAtMost(rightValue)
            if (newLeft == leftValue) return
            leftValue = newLeft
        } else {
            val newRight = value.coerceAtLeast(leftValue)
            if (newRight == rightValue) return
            rightValue = newRight
        }
        invalidate()
        listener?.onRangeChanged(this, leftValue, rightValue, true)
    }
}
