package com.calmevan.common.focus

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * Extension of [FocusRetainingViewPager] that disallows swiping through DPad left/right actions.
 */
class NoDPadFocusRetainingViewPager(context: Context, attrs: AttributeSet?) :
        FocusRetainingViewPager(context, attrs) {

    /**
     * Always returning false means the pager never handles keys, so DPad presses never change
     * pages.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean = false
}
