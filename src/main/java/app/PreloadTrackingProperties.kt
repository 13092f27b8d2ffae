/*
 * Supplies analytics event properties that hold one "Is Preload" flag, set at construction.
 */
package app

import com.segment.analytics.Properties

class PreloadTrackingProperties(isPreload: Boolean) : TrackingPropertiesSource {
    private val eventProperties = Properties().apply {
        put("Is Preload", isPreload)
    }

    override val properties: Properties
        get() = eventProperties
}
