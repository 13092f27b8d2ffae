/*
 * Builds the analytics event for viewing the gym library; its properties are filled once at
 * construction from the category and navigation source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ViewedGymLibraryEvent(category: GymBrowseCategory, @JvmField val source: NavigationSource) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Gym Library"

    init {
        putProperty("Browse Category", "Gym")
        putProperty("Gym Browse Category", category.analyticsName())
        putProperty("Source", source.analyticsName())
    }
}
