/*
 * Exposes Segment analytics properties, and by default toProperties returns the same properties
 * object unless an implementer overrides it.
 */
package app

import com.segment.analytics.Properties

public interface AnalyticsPropertiesProvider {
    public val properties: Properties

    public fun toProperties(): Properties = properties
}
