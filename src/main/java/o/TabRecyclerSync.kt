/*
 * Keeps a TabLayout and a vertical RecyclerView in step, with tab index matching adapter position.
 * A tap on a tab while the list is idle smooth-scrolls the list so that item reaches the top.
 * Scrolling picks the item under a probe point and selects its tab. That selection sets a flag, so
 * onTabSelected treats it as scroll-driven. The listeners are registered only between attach() and
 * detach().
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

class TabRecyclerSync constructor(private val tabLayout: TabLayout, private val recyclerView: RecyclerView, private val listener: TabRecyclerListener, private val scanX: Int) :
    RecyclerView.OnScrollListener(),
    TabLayout.OnTabSelectedListener {

    /**
     * Last tab index reported to the listener. It is -1 until the first selection, so the first
     * callback gets oldTab -1.
     */
    private var selectedPosition: Int = -1
    private var scrollState: Int = 0
    /**
     * The state before the current one. It lets onScrolled tell a settle that began straight from
     * idle, as startSmoothScroll does, from a fling that began with dragging.
     */
    private var previousScrollState: Int = 0
    /**
     * Set just before tab.select() in selectTab and cleared in onTabSelected, so that callback
     * goes to onTabChanged instead of scrolling the list again.
     */
    private var tabSelectedByScroll: Boolean = false

    init {
        reset()
    }

    fun reset() {
        scrollState = 0
        previousScrollState = 0
    }

    fun attach() {
        tabLayout.addOnTabSelectedListener(this)
        recyclerView.addOnScrollListener(this)
    }


    fun detach() {
        tabLayout.removeOnTabSelectedListener(this)
        recyclerView.removeOnScrollListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        when {
            // Only a tap made while idle, and not caused by selectTab, scrolls the list. The range
            // reported is what was visible before the scroll starts.
            scrollState == RecyclerView.SCROLL_STATE_IDLE && !tabSelectedByScroll -> {
                listener.onTabChangedByUser(selectedPosition, tab.position, visibleRange())
                scrollToPosition(tab.position)
                selectedPosition = tab.position
            }
            else -> {
                // Reached for scroll-driven selections and for taps while the list is moving.
                // These only notify the listener and never scroll the list.
                if (tabSelectedByScroll) {
                    tabSelectedByScroll = false
                }
                listener.onTabChanged(selectedPosition, tab.position, visibleRange())
                selectedPosition = tab.position
            }

        }
    }

    private fun visibleRange(): VisibleRange? {
        // A missing or non-linear layout manager throws here.
        val linearLayoutManager = recyclerView.layoutManager!! as LinearLayoutManager
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        val last = linearLayoutManager.findLastVisibleItemPosition()
        // Null when either end has no position, for example with an empty adapter.
        return if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            VisibleRange(first, last)
        } else {
            null
        }
    }

    private fun scrollToPosition(position: Int) {
        val layoutManager = recyclerView.layoutManager
        // SnapScroller aligns the target item's top with the list's top, rather than just bringing
        // the item into view.
        val smoothScroller = SnapScroller(recyclerView)
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val linearLayoutManager = recyclerView.layoutManager!! as LinearLayoutManager
        var firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

        // At offset 0 the first item wins, even when it is only partly visible.
        if (recyclerView.computeVerticalScrollOffset() == 0) {
            firstVisibleItem = 0
        } else {
            //take the item found a third of the way down the recyclerView
            val scanY = recyclerView.height / 3
            // The probe point is x=scanX and y at a third of the height, for example 300 in a
            // 900px list. If no child is there, the completely visible item found above stays.
            val childView = recyclerView.findChildViewUnder(scanX.toFloat(), scanY.toFloat())
            if (childView != null) {
                firstVisibleItem = linearLayoutManager.getPosition(childView)
            }
        }
        //force last item if we can no longer scroll
        if (!recyclerView.canScrollVertically(1)) {
            // At the bottom the last item overrides both choices above. With 5 items that is
            // position 4.
            firstVisibleItem = recyclerView.adapter!!.itemCount - 1
        }

        // NO_POSITION arises when no item is completely visible and the probe finds nothing.
        if (firstVisibleItem != selectedPosition && firstVisibleItem != RecyclerView.NO_POSITION) {
            // During a tap-started smooth scroll, the items passed on the way must not change the
            // tab, because the target tab is already selected.
            if (scrollState == RecyclerView.SCROLL_STATE_SETTLING && previousScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                //settling that started straight from idle: leave the tab as it is
            } else {
                selectTab(firstVisibleItem)
            }
        }
    }

    private fun selectTab(position: Int) {
        val tab = tabLayout.getTabAt(position)
        // Positions without a tab are ignored, for example when there are more items than tabs.
        tab ?: return
        // Skipping an already selected tab keeps the flag from staying set, because select() on it
        // would not reach onTabSelected to clear it.
        if (tab.isSelected) {
            return
        }
        tabSelectedByScroll = true
        tab.select()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The old state shifts into previousScrollState before being replaced. reset() sets both
        // back to idle (0).
        previousScrollState = scrollState
        scrollState = newState
    }

    private class SnapScroller(recyclerView: RecyclerView) : LinearSmoothScroller(recyclerView.context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    companion object
}
