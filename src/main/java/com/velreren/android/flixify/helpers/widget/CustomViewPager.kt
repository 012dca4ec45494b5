package com.velreren.android.flixify.helpers.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping between pages can be turned off; pages still change through code and
 * tabs.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var isPagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        isPagingEnabled && super.onInterceptTouchEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        isPagingEnabled && super.onTouchEvent(event)
}
