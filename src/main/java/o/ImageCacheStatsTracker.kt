/*
 * Analytics event named "Bookmarked Gym Class" whose init passes itemAttr.values to
 * putAllProperties, then adds the navigation source's analytics name as "Source".
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ImageCacheStatsTracker(itemAttr: EncodedCountingMemoryCacheFactory, navigationSource: NavigationSource) :
    AnalyticsEvent() {
    override fun getName(): String = "Bookmarked Gym Class"

    init {
        putAllProperties(itemAttr.values)
        putProperty("Source", navigationSource.analyticsName)
    }
}
