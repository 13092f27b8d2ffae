/*
 * Records a gym library view as an analytics event, setting its browse, gym-category and source
 * properties once at construction.
 */
package chat

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class GymLibraryViewedEvent(browseCategory: BrowseCategory, val source: NavigationSource) : AnalyticsEvent() {

    init {
        putProperty("Browse Category", "Gym")
        putProperty("Gym Browse Category", browseCategory.getGymBrowseCategory())
        putProperty("Source", source.getAnalyticsName())
    }

    override fun getName(): String {
            return "Viewed Gym Library"
        }
}
