/*
 * Analytics event named "Viewed Featured Module". Its constructor records the module, title and
 * position as properties, and adds the total tile count and the navigation source name only when
 * they are not null.
 */
package o

import analytics.AnalyticsEvent as TrackingEvent
import app.putPropertyIfNotNull
import com.calmevan.navigation.common.NavigationSource

open class ViewedFeaturedModule(
    module: String,
    position: Int,
    totalTiles: Int?,
    title: String?,
    navigationSource: NavigationSource?
) : TrackingEvent() {

    init {
        putProperty("Featured Module", module)
        // The title goes through plain putProperty, unlike the two IfNotNull calls below.
        putProperty("Featured Module Title", title)
        putProperty("Featured Module Position", position)
        putPropertyIfNotNull("Featured Module Total Tiles", totalTiles)
        // The safe call yields null when navigationSource is absent, so the Source property is
        // then skipped.
        putPropertyIfNotNull("Source", navigationSource?.sourceName())
    }

    override fun getName(): String = "Viewed Featured Module"
}
