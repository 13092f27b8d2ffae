/*
 * Bridges TabLayout selection events to the controller by forwarding each selected tab to
 * TabBarController.handleTabSelected with the held controller.
 */
package o

import com.google.android.material.tabs.TabLayout

// Forwards tab selections to the TabBarController
class TabSelectionListener(private val tabBarController: TabBarController)
    : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(p0: TabLayout.Tab) {
        TabBarController.handleTabSelected(tabBarController, p0)
    }

    /**
     * Unselect and reselect events have no effect.
     */
    override fun onTabUnselected(p0: TabLayout.Tab) {}

    override fun onTabReselected(p0: TabLayout.Tab) {}
}
