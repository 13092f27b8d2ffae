package o

import analytics.AnalyticsEvent
import com.segment.analytics.Properties

public class CancelledModifyPreloadedClasses(
    properties: Properties,
    numberOfClasses: Int
) : AnalyticsEvent() {
    init {
        putAllProperties(properties)
        // Set after the copied properties, so the order matters if `properties` already holds this
        // key.
        putProperty("Number of Classes Selected", numberOfClasses)
    }

    override fun getName(): String {
        return "Cancelled Modify Preloaded Classes"
    }
}
