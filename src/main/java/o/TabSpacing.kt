/*
 * Adjusts the spacing of a Material TabLayout's tab views, using pixel sizes read from dimension
 * resources. Each method reaches the tab views through the TabLayout's first child, whose child at
 * an index is taken as that tab's LinearLayout, and changes gravity, spacing or margins in place.
 * setSpacing and setupTabs go through forEachTab, while layoutTabs loops over tabCount itself and
 * also sets margins and height.
 */
package o

import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class TabSpacing @InjectConstructor constructor(
    private val host: ResourceProvider
) {

    /**
     * dimen is a resource id, defaulting to the xSmall spacing, and is converted to pixels once
     * before the loop.
     */
    fun setSpacing(tabs: TabLayout, dimen: Int = SpacingR.dimen.xSmall) {
        val size = host.getDimensionPixelSize(dimen)
        forEachTab(tabs) { index, tab ->
            val tabView = tabs.getChildAt(0) as ViewGroup
            val tabViewGroup = tabView.getChildAt(index) as LinearLayout
            tabViewGroup.gravity = 0x51 // BOTTOM | CENTER_HORIZONTAL
            tabViewGroup.spaceTabs(size)
        }
    }

    fun setupTabs(tabs: TabLayout, listSpace: Int) {
        val listEdgeSpace = host.getDimensionPixelSize(listSpace)
        val tabCount = tabs.tabCount
        forEachTab(tabs) { index, tab ->
            val tabView = tabs.getChildAt(0) as ViewGroup
            val tabViewGroup = tabView.getChildAt(index) as LinearLayout

            // With a single tab both branches run, so that tab gets the edge space on both sides.
            if (0 == index) {
                tabViewGroup.extendStartSpace(listEdgeSpace)
            }
            if (tabCount - 1 == index) {
                tabViewGroup.extendEndSpace(listEdgeSpace)
            }
        }
    }

    fun layoutTabs(
        tabs: TabLayout,
        gravity: Int,
        itemSpace: Int,
        listEdgeSpace: Int,
        padding: Int
    ) {

        // Half of itemSpace goes on each inner side, so adjacent tabs end up itemSpace apart. For
        // example, 16 gives 8 per side, while an odd 15 truncates to 7 per side, for a gap of 14.
        val twoXItemSpace = (itemSpace / 2)
        val tabCount = tabs.tabCount
        for (i in 0 until tabCount) {
            val tabLayout = tabs.getChildAt(0) as LinearLayout
            tabLayout.gravity = gravity
            val tabView = tabs.getChildAt(0) as ViewGroup
            val tabViewGroup = tabView.getChildAt(i) as LinearLayout

            val start = when (i == 0) {
                true -> listEdgeSpace
                false -> twoXItemSpace
            }
            val end = when (i == tabs.tabCount - 1) {
                true -> listEdgeSpace
                false -> twoXItemSpace
            }

            (tabViewGroup.layoutParams as LinearLayout.LayoutParams).apply {
                setMargins(start, 0, end, 0)
                height = host.getDimensionPixelSize(SpacingR.dimen.huge)
                this.gravity = 0x50 // BOTTOM
            }
            tabViewGroup.gravity = 0x51 // BOTTOM | CENTER_HORIZONTAL
            tabViewGroup.spaceTabs(padding)

            // The layout params were changed in place, so a new layout pass is requested for them
            // to take effect.
            tabViewGroup.requestLayout()
        }
    }
}
