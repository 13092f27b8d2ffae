/*
 * Builds the ordered list of in-class tabs the screen shows and a matching list of fragments, one
 * per tab in the same order. The here-now and feed flags are read once when the provider is
 * constructed, the map flag is checked on every call, and metrics is always present, sitting after
 * here-now and feed and before map.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment
import javax.inject.Inject

/**
 * A [TabsProvider] which produces the in-class tabs, as encoded by [TabType], that are enabled,
 * and the fragments for them.
 */
class InClassTabsProvider @Inject constructor(
    private val connection: FeatureFlagChecker,
    private val flags: InClassFeatures
) : TabsProvider {
    /**
     * Captured at construction, so a flag that changes later is not seen by this instance.
     */
    private val hereNowEnabled: Boolean = connection.isEnabled(InClassFlags.hereNow())

    private val feedEnabled: Boolean = connection.isEnabled(InClassFlags.feed())

    override fun tabTypes(): List<TabType> = buildList {
        if (hereNowEnabled) {
            add(TabType.HERE_NOW)
        }

        if (feedEnabled) {
            add(TabType.FEED)
        }

        add(TabType.METRICS)

        // Unlike the fields above, this flag is queried on every call.
        if (flags.isMapEnabled()) {
            add(TabType.MAP)
        }
    }

    /**
     * Built from tabTypes, so each fragment's index matches its tab's index.
     */
    override fun fragments(): List<Fragment> = tabTypes().let(::createFragments)

    /**
     * Creates new fragment instances on every call.
     */
    private fun createFragments(types: List<TabType>): List<Fragment> =
        types.map { type ->
            when (type) {
                TabType.FEED -> FeedTabFragment()
                TabType.HERE_NOW -> HereNowTabFragment()
                TabType.MAP -> MapTabFragment()
                TabType.METRICS -> MetricsTabFragment()
            }
        }
}
