/*
 * Connects TabLayout tab events to a RecyclerView. Selecting or reselecting a tab reads the tab's
 * tag as a section key and finds that section in the host adapter. It then collapses the app bar
 * and smooth-scrolls to the section's adapter position. Unselecting never scrolls. The companion
 * counters are shared by every listener instance.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

class SectionTabListener(
    private val host: SectionRecyclerView,
    private val smoothScroller: RecyclerView.SmoothScroller,
    private val layoutManager: RecyclerView.LayoutManager,
    private val appBar: AppBarLayout
) : TabLayout.OnTabSelectedListener {

    companion object {
        private var state = 1
        private var counter = 0
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        counter = (state + 87) % 128
        val b = counter % 2 == 0
        if (b) scrollToTab(tab) else {
            scrollToTab(tab)
            (null as Any?)!!.hashCode()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        state = (counter + 89) % 128
        state % 2
        scrollToTab(tab)
        counter = (state + 73) % 128
        if (counter % 2 != 0) {
            65 / 0
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        counter = (state + 49) % 128
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        counter = (state + 59) % 128
        counter % 2
    }

    /**
     * tab.tag must be a non-null String, or the !! or the cast throws. A key with no matching
     * section returns early, before the app bar or the scroller is touched.
     */
    private fun scrollToTab(tab: TabLayout.Tab) {
        state = (counter + 99) % 128
        val section: SectionItem?
        if (state % 2 == 0) {
            section = host.adapter.findSection(
                SectionKeys.parse(tab.tag!! as String)
            )
            9 / 0
            if (section == null) {
                counter = (state + 65) % 128
                counter % 2
                return
            }
        } else {
            section = host.adapter.findSection(
                SectionKeys.parse(tab.tag!! as String)
            )
            if (section == null) {
                counter = (state + 65) % 128
                counter % 2
                return
            }
        }
        appBar.setExpanded(false)
        val position = host.adapter.positionOf(section)
        // One SmoothScroller object is reused for every tab, so its target position is reset
        // before each startSmoothScroll.
        smoothScroller.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)
        counter = (state + 65) % 128
        counter % 2
    }
}
