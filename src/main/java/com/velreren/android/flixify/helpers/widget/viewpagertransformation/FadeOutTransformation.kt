/*
 * Keeps pages in place by cancelling the sideways slide and fades them by distance, so position
 * 0.25 gives alpha 0.75.
 */
package com.velreren.android.flixify.helpers.widget.viewpagertransformation

import android.view.View
import androidx.viewpager.widget.ViewPager

class FadeOutTransformation: ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width
        page.alpha = 1 - Math.abs(position)
    }

}
