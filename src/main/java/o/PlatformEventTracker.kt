/*
 * Sends a named event for the injected platform: the name is translated by the mapper first, then
 * wrapped in a PlatformEvent.
 */
package o

import com.raltabex.dto.Platform

class PlatformEventTracker @Injectable constructor(
    private val platform: Platform,
    private val analytics: AnalyticsClient,
    private val eventNameMapper: EventNameMapper
) {

    fun track(name: String) {
        val mappedName = eventNameMapper.mapName(name)
        analytics.trackEvent(PlatformEvent(platform, mappedName))
    }
}
