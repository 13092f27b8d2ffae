package app

import com.segment.analytics.Properties

/**
 * Supplies the analytics properties that are sent along with a tracking event.
 */
interface TrackingPropertiesSource {
    val properties: Properties
}
