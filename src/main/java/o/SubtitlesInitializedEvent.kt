/*
 * Builds the "Subtitles Initialized" analytics event, filling it at construction with resolver
 * properties, the ride's base-type properties, caption availability and locales, and a live flag.
 */
package o

import analytics.AnalyticsEvent as PropertyHolder
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride

class SubtitlesInitializedEvent(ride: Ride?, resolver: ResolverProperties, raltabex: Raltabex?) : PropertyHolder() {

    override fun getName(): String {
        return "Subtitles Initialized"
    }

    init {
        putAllProperties(resolver.getProperties())
        putAllProperties(BaseTypeProperties(ride).values())
        // A null ride records null for both caption properties.
        putProperty("Has Captions Available", ride?.hasClosedCaptions)
        putProperty("Caption Locales", ride?.captions)
        // Encores count as not live, and a null raltabex gives false.
        putProperty("Is Live", raltabex != null && raltabex.isLive() && !raltabex.isEncore())
    }

    companion object
}
