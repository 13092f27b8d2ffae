package com.calmevan.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that ignores all touch events, so pages cannot be swiped.
 * Page changes through [setCurrentItem] happen without smooth scrolling.
 */
public class NoSwipeViewPager
/**
 * Standard view constructor used when inflating from XML
 *
 * @param context The current context
 * @param attrs The attributes supplied to this [android.view.View]
 */
constructor(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    override fun setCurrentItem(item: Int) {
        // Every page change jumps straight to the page, without smooth scrolling.
        super.setCurrentItem(item, false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never intercepts, so child views still receive touches while swipes never start.
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun performClick(): Boolean {
        return false
    }
}
