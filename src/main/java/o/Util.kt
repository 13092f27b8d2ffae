/*
 * Scrolls an Epoxy-backed RecyclerView to the model that matches a selected tab. Selecting or
 * reselecting a tab reads its tag as a String and looks up the adapter item for it. It then
 * collapses the app bar and smooth-scrolls to that item through the shared scroller.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.airbnb.epoxy.EpoxyController

class Util(
    private val moduleGroupsAdapter: EpoxyController,
    private val tabLayoutScroller: RecyclerView.SmoothScroller,
    private val layoutManager: RecyclerView.LayoutManager,
    private val appBarLayout: AppBarLayout
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        scrollToTab(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {
        scrollToTab(tab)
    }

    private fun scrollToTab(tab: TabLayout.Tab) {
        // The tag must be a String or the cast throws; when the lookup returns null, nothing
        // happens.
        moduleGroupsAdapter.getAdapter().findIgnoreUnknownProperties(FramedConnectionListener.BuiltInFictitiousFunctionClassFactory(tab.tag as String))?.let {
            // Hide the AppBar
            appBarLayout.setExpanded(false)
            // 'Scroll' to the item
            val position = moduleGroupsAdapter.getAdapter().BuiltInFictitiousFunctionClassFactory(it)
            tabLayoutScroller.targetPosition = position
            layoutManager.startSmoothScroll(tabLayoutScroller)
        }
    }

}
