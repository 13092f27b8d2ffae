package beldevo

import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.calmevan.trainingprograms.digital.inprogress.week.view.ClassIndicators
import app.SnapToStartScroller as TargetSmoothScroller

/**
 * This class is responsible for synchronizing the scroll in the list mirrored by the indicator and
 * the selected tab of the indicator. It listens to scroll events on the recycler view and can map
 * tab selection events to recycler scroll events.
 */
class TabScrollSyncListener(
    private val indicators: ClassIndicators,
    private val list: RecyclerView,
    private val onPositionSelected: ((Int) -> Unit)?,
    private val positionProvider: ((LinearLayoutManager) -> Int)
) : RecyclerView.OnScrollListener() {
    /**
     * Set while a smooth scroll started from a tab selection runs; cleared on IDLE or DRAGGING.
     */
    private var pendingSmoothScroll = false
    // Whether scrolling the list may update the selected tab
    private var canUpdateSelection = true
    /**
     * -1 never matches a real position, so the first valid scroll position always selects a tab.
     */
    private var lastSelectedPosition = -1

    init {
        indicators.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                onPositionSelected?.invoke(tab.position)
                scrollTo(tab.position)
            }
        })
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Throws ClassCastException if the list uses another layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val currentPosition = positionProvider(layoutManager)
        // -1 means no position was found, so the current selection is kept; an unchanged position
        // is skipped to avoid re-selecting on every scroll pixel.
        if (currentPosition != lastSelectedPosition && currentPosition != -1) {
            lastSelectedPosition = currentPosition
            // Only attached children are cleared; findViewByPosition returns null when the item is
            // not laid out, leaving none activated.
            recyclerView.children.forEach {
                it.isActivated = false
            }
            layoutManager.findViewByPosition(currentPosition)?.let {
                it.isActivated = true
            }
            // Selecting a different tab fires onTabSelected from init, which also runs
            // onPositionSelected and scrollTo.
            selectTab(lastSelectedPosition)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                canUpdateSelection = true
                pendingSmoothScroll = false
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                canUpdateSelection = true
                pendingSmoothScroll = false
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                // A tab-driven smooth scroll also passes through SETTLING, so tab updates stay off
                // until IDLE; a fling after a drag has no pending scroll and keeps updating the
                // tab.
                canUpdateSelection = !pendingSmoothScroll
            }
        }
    }

    private fun selectTab(newPosition: Int) {
        if (!canUpdateSelection) {
            return
        }
        indicators.tabLayout().getTabAt(newPosition)?.let {
            if (!it.isSelected) {
                it.select()
            }
        }
    }

    // Called when a tab is selected. The result of this operation should be a smooth scroll to
    // the corresponding position.
    // Read from top to bottom, this works by:
    // - disable updating the tab selection from scrolling (because a selection is already happening)
    // - if the selected position is already the first visible item, nothing scrolls and updating
    // the tab selection is enabled right away
    // - otherwise, send the recycler to that item, but set the flag preventing tab updating while
    // we auto-scroll
    // - restore tab selection response when we hit IDLE again
    private fun scrollTo(position: Int) {
        // Cleared before the position check so the tab selection that caused this call is not
        // overridden by scroll events.
        canUpdateSelection = false
        if (position == (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
            canUpdateSelection = true
        } else {
            pendingSmoothScroll = true
            val smoothScroller = TargetSmoothScroller(list)
            smoothScroller.targetPosition = position
            list.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    // Same as scrollTo, without disabling tab updates first
    private fun scrollToPosition(position: Int) {
        if (position == (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) {
            canUpdateSelection = true
        } else {
            pendingSmoothScroll = true
            val smoothScroller = TargetSmoothScroller(list)
            smoothScroller.targetPosition = position
            list.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }
}
