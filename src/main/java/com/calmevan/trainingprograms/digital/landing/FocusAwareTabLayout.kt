/*
 * The tab strip keeps the pager given to setupWithViewPager and uses it in addFocusables to filter
 * focus candidates. Until a pager is set, it offers no focusables in any direction.
 */
package com.calmevan.trainingprograms.digital.landing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * A [TabLayout] that, for vertical focus search, only offers the tab of the [ViewPager]'s
 * current page, and keeps horizontal focus inside the [ViewPager] while it holds focus.
 */
class FocusAwareTabLayout(
    context: Context,
    attrs: AttributeSet?
) : TabLayout(context, attrs) {

    private var viewPager: ViewPager? = null

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        this.viewPager = viewPager
    }

    override fun addFocusables(views: ArrayList<View>, direction: Int, focusableMode: Int) {
        // Returning here adds nothing, so the tab strip cannot take focus before a pager is
        // attached.
        val pager = viewPager ?: return
        val child = getChildAt(0)
        // The first child is expected to be the LinearLayout holding the tab views; otherwise
        // nothing is added.
        val layout = child as? LinearLayout ?: return

        val pagerHasFocus = pager.hasFocus()
        val selfHasFocus = hasFocus()
        // With zero tabs, a vertical search falls through to the default behaviour in the last
        // branch.
        if ((direction == View.FOCUS_DOWN || direction == View.FOCUS_UP) &&
            layout.childCount > 0
        ) {
            // getChildAt returns null past the end, e.g. page 3 with two tabs, and then no tab is
            // offered.
            val tabView = layout.getChildAt(pager.currentItem) as? TabView
            tabView?.let(views::add)
        } else if ((direction == View.FOCUS_RIGHT || direction == View.FOCUS_LEFT) &&
            !selfHasFocus
        ) {
            // A horizontal search that starts outside the tab strip adds nothing while the pager
            // holds focus.
            if (pagerHasFocus) return else super.addFocusables(views, direction, focusableMode)
        } else {
            super.addFocusables(views, direction, focusableMode)
        }
    }
}
