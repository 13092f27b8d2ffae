/*
 * A ViewPager that reports every key event as unhandled, so its own key-driven paging never runs.
 */
package com.calmevan.ui.digital.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager

class NoDPadViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun executeKeyEvent(event: KeyEvent): Boolean = false
}
