/*
 * An analytics event named "Bookmarked Gym Class" that carries the entity's properties plus a
 * Source value taken from the navigation source.
 */
package o

import analytics.AnalyticsEvent as BaseEvent
import com.calmevan.navigation.common.NavigationSource

class BookmarkedGymClassEvent(
    entity: PropertyProvider,
    source: NavigationSource
) : BaseEvent() {

    override fun getName(): String {
        return "Bookmarked Gym Class"
    }

    init {
        putAllProperties(entity.toProperties())
        putProperty("Source", source.toAnalyticsValue())
    }
}
