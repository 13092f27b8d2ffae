/*
 * Analytics event for an expanded class preview. At construction it copies the ride's property map
 * and adds the navigation label and the preview source detail name; the event name is a fixed
 * string.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent
import com.calmevan.navigation.common.NavigationSource

class ExpandedClassPreviewEvent(ride: RideExpObj, source: NavigationSource, previewSource: PreviewSource) : TrackedEvent() {

    init {
        putAllProperties(ride.toMap())
        putProperty("Source", source.label())
        putProperty("Source Detail", previewSource.detailName())
    }

    override fun getName(): String {
            val name: String
            name = "Expanded Class Preview"
            return name
        }
}
