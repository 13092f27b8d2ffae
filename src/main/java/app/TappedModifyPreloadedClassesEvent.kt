/*
 * Analytics event named "Tapped Modify Preloaded Classes" that passes every given property to
 * putAllProperties on construction.
 */
package app

import analytics.AnalyticsEvent as BaseMetadataCallback
import com.segment.analytics.Properties

class TappedModifyPreloadedClassesEvent(props: Properties) : BaseMetadataCallback() {

    override fun getName(): String = "Tapped Modify Preloaded Classes"

    init {
        putAllProperties(props)
    }
}
