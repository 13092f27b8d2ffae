/*
 * The Viewed Featured Module analytics event. It always records the module id and its position.
 * The total tile count and the navigation source's analytics value are added only when each is
 * non-null.
 */
package o

import app.putPropertyIfNotNull
import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

open class ViewedFeaturedModuleTracker(moduleId: String, moduleOrder: Int, numTiles: Int?, navigationSource: NavigationSource? = null) : AnalyticsEvent() {
    override public fun getName(): String {
        return "Viewed Featured Module"
    }

    init {
        putProperty("Featured Module", moduleId)
        putProperty("Featured Module Position", moduleOrder)
        putPropertyIfNotNull("Featured Module Total Tiles", numTiles)
        // A null navigation source leaves Source out of the event instead of storing it as null.
        val source: String? = if (navigationSource != null) {
            navigationSource.analyticsValue()
        } else {
            null
        }
        putPropertyIfNotNull("Source", source)
    }
}
