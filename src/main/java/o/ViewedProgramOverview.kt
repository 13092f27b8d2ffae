/*
 * Analytics event "Viewed Program Overview" that copies the given properties, then sets "Source"
 * to the navigation source's analytics name, overriding any caller value.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.segment.analytics.Properties

class ViewedProgramOverview(
    properties: Properties,
    navigationSource: NavigationSource,
) : TrackEvent("Viewed Program Overview") {

    init {
        this.properties.putAll(properties)
        this.properties.put("Source", navigationSource.analyticsName())
    }
}
