/*
 * Adapts TabLayoutMediator's per-tab callback by forwarding each tab and its position to
 * InClassTabsView.configureTab.
 */
package app

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        InClassTabsView.configureTab(tab, position)
    }
}
