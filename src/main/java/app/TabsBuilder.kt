/*
 * Decides which in-class tabs appear and creates one fragment for each tab. The here-now and feed
 * flags are read once, at construction, while map availability is checked on every tabs call.
 * fragments calls tabs, so both lists have the same order and length.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.inclass.tabs.feed.FeedTabFragment
import com.calmevan.inclass.tabs.herenow.HereNowTabFragment
import com.calmevan.inclass.tabs.map.MapTabFragment
import com.calmevan.inclass.tabs.metrics.MetricsTabFragment

class TabsBuilder @Injectable constructor(
    private val flags: FeatureFlagChecker,
    private val mapFeature: MapTabAvailability,
) : TabsSource {

    /**
     * Because flags are cached here, a flag change after construction is not seen by this
     * instance.
     */
    private val hereNowEnabled = flags.isEnabled(FeatureFlagKeys.hereNowKey() as FeatureFlag)
    private val feedEnabled = flags.isEnabled(FeatureFlagKeys.feedKey() as FeatureFlag)

    override fun tabs(): List<InClassTab> {
        val hereNowList = mutableListOf<InClassTab>()
        if (hereNowEnabled) hereNowList.add(InClassTab.HERE_NOW)
        if (feedEnabled) hereNowList.add(InClassTab.FEED)
        // Metrics is always added, so the list is never empty. The order is here-now, feed,
        // metrics, map; with only feed enabled and map unavailable, the result is [FEED, METRICS].
        hereNowList.add(InClassTab.METRICS)
        if (mapFeature.isAvailable()) hereNowList.add(InClassTab.MAP)
        // toList returns a read-only copy, so callers cannot change the builder's list.
        return hereNowList.toList()
    }

    override fun fragments(): List<Fragment> {
        // The when has no else branch, so every InClassTab value needs a case here.
        return tabs().map {
            when (it) {
                InClassTab.HERE_NOW -> HereNowTabFragment()
                InClassTab.FEED -> FeedTabFragment()
                InClassTab.METRICS -> MetricsTabFragment()
                InClassTab.MAP -> MapTabFragment()
            }
        }
    }
}
