/*
 * Lists the tabs to show, with metrics always first and map only when the config enables it, and
 * maps each tab to a new fragment in the same order.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment

class MainTabProvider @Injectable constructor(
    private val config: TabConfig
) : TabProvider {

    override fun tabs(): List<TabType> {
        return buildList {
            add(TabType.METRICS)
            if (config.isMapEnabled()) {
                add(TabType.MAP)
            }
        }
    }

    /**
     * This calls tabs() again, so every call checks the config anew and builds fresh fragment
     * instances.
     */
    override fun fragments(): List<Fragment> {
        return tabs().tabFragments()
    }

    private fun List<TabType>.tabFragments(): List<Fragment> {
        return map {
            when (it) {
                        TabType.METRICS -> MetricsTabFragment()
                        TabType.MAP -> MapTabFragment()
                        else -> throw IllegalStateException("Freestyle doesn't support other tabs")
                    }
        }
    }
}
