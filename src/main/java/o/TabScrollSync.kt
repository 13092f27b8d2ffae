/*
 * Keeps a TabLayout and a vertically scrolling RecyclerView in step, treating each list position
 * as a tab index. Scrolling finds the item at a probe point and selects its tab, while a tab
 * selected during idle smooth-scrolls the list so that item snaps to the top. The
 * ignoreNextSelection flag and the two tracked scroll states stop the listeners from driving each
 * other in a loop. Syncing starts after attach, detach removes both listeners, and the callback
 * gets the old and new positions plus the visible range.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class TabScrollSync(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val callback: TabScrollCallback,
    private val probeX: Int
) : RecyclerView.OnScrollListener(), TabLayout.OnTabSelectedListener {

    /**
     * Starts as NO_POSITION, so the first valid index computed in onScrolled always differs from
     * it and selects a tab.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Kept so onScrolled can tell a fling after a drag from a settle that began straight from
     * idle.
     */
    private var previousScrollState = RecyclerView.SCROLL_STATE_IDLE

    // Set when a tab is selected because of scrolling, so that selection does not scroll the list again.
    private var ignoreNextSelection = false

    init {
        resetState()
    }

    fun attach() {
        tabLayout.addOnTabSelectedListener(this)
        recyclerView.addOnScrollListener(this)
    }

    fun detach() {
        tabLayout.removeOnTabSelectedListener(this)
        recyclerView.removeOnScrollListener(this)
    }

    fun resetState() {
        scrollState = RecyclerView.SCROLL_STATE_IDLE
        previousScrollState = RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val visibleRange = visibleRange()
        // Only a selection made while the list is idle, and not caused by onScrolled, scrolls the
        // list.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && !ignoreNextSelection) {
            callback.notifyTabSelected(selectedPosition, tab.position, visibleRange)
            smoothScrollTo(tab.position)
        } else {
            if (ignoreNextSelection) {
                // The flag covers exactly one selection, so later taps scroll normally again.
                ignoreNextSelection = false
            }
            callback.notifyTabSelectedWhileScrolling(selectedPosition, tab.position, visibleRange)
        }
        selectedPosition = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        previousScrollState = scrollState
        scrollState = newState
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        var tabIndex = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        // At offset zero the first tab wins even when no item is completely visible.
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            tabIndex = 0
        } else {
            // The item under a point one third down the list decides the current tab.
            val childBelow =
                recyclerView.findChildViewUnder(probeX.toFloat(), (recyclerView.height / 3).toFloat())
            if (childBelow != null) {
                tabIndex = linearLayoutManager.getPosition(childBelow)
            }
        }
        // At the bottom the last item may never reach the probe point, so with 5 items tab 4 is
        // forced.
        if (!recyclerView.canScrollVertically(1)) {
            tabIndex = recyclerView.adapter!!.itemCount - 1
        }
        if (tabIndex != selectedPosition && tabIndex != RecyclerView.NO_POSITION) {
            if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                // Settling that follows a drag or fling updates tabs; a settle started from idle,
                // as the smooth scroll from smoothScrollTo is, leaves the tapped tab alone.
                if (previousScrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    selectTab(tabIndex)
                }
            } else {
                selectTab(tabIndex)
            }
        }
    }

    private fun selectTab(tabIndex: Int) {
        tabLayout.getTabAt(tabIndex)?.let { tab ->
            if (!tab.isSelected) {
                // Set only when select() will actually change the selection, so the flag is never
                // left set.
                ignoreNextSelection = true
                tab.select()
            }
        }
    }

    private fun smoothScrollTo(index: Int) {
        val smoothScroller = TabSmoothScroller(recyclerView).apply {
            targetPosition = index
        }
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun visibleRange(): ScrollPosition? {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val startVisible = layoutManager.findFirstVisibleItemPosition()
        val endVisible = layoutManager.findLastVisibleItemPosition()
        // Both ends are -1 when no items are laid out, giving null.
        return if (startVisible != -1 && endVisible != -1) ScrollPosition(startVisible, endVisible) else null
    }

    private class TabSmoothScroller(recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {
        /**
         * Puts the target item's top at the list's top.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }
}
