/*
 * Builds SegmentProperties whose properties gain a position entry only when a non-null
 * RecommendationsProperties is passed.
 */
package com.calmevan.analytics.digital.model

import o.AnalyticsProperties
import o.SegmentProperties
import support.StringDecoder

class RecommendationsSegmentProperties(recommendationsProperties: RecommendationsProperties?) : SegmentProperties {
    init {
        StringDecoder.load(3958551966443047624L)
    }

    override val properties = AnalyticsProperties()

    /**
     * Must stay below the properties declaration, since Kotlin runs initializers top to bottom; a
     * null argument adds no entry.
     */
    init {
        recommendationsProperties?.let {
            putAll(
                    properties,
                    "Recommendations Page Position" to recommendationsProperties.itemListPosition
            )
        }
    }
}
