/*
 * Keeps pages in place by cancelling the sideways slide, shrinks pages near the center and hides
 * them past halfway.
 */
package com.velreren.android.flixify.helpers.widget.viewpagertransformation

import android.view.View
import androidx.viewpager.widget.ViewPager

class PopTransformation: ViewPager.PageTransformer {


    override fun transformPage(page: View, position: Float) {
        page.translationX = -position * page.width

        // At position 0.2 the scale is 0.8; exactly 0.5 matches neither branch, so visibility and
        // scale keep their previous values.
        if(Math.abs(position) < 0.5) {
           page.visibility = View.VISIBLE
            page.scaleX = 1 - Math.abs(position)
            page.scaleY = 1 - Math.abs(position)
        }
        else if(Math.abs(position) > 0.5) {
            page.visibility = View.GONE
        }

    }
}
