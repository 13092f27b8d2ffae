/*
 * Base for analytics events that record a trial length together with the place the user arrived
 * from. Subclasses inherit the properties set in the constructor.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

abstract class TrialLengthEvent(
    trialLength: Int,
    navigationSource: NavigationSource,
    source: String?,
    campaign: String?
) : AnalyticsEvent() {

    init {
        putProperty("Trial Length", trialLength)
        // Campaign arrivals log the caller-supplied source and campaign strings, which may be
        // null. Any other navigation source logs its own sourceName and ignores both strings.
        if (navigationSource == NavigationSource.Campaign) {
            putProperty("Source", source)
            putProperty("Campaign", campaign)
            val i2 = seed + 63
            state = i2 % 128
            val i3 = i2 % 2
        } else {
            putProperty("Source", navigationSource.sourceName())
            val i6 = seed + 89
            state = i6 % 128
            val i7 = i6 % 2
        }
        val i8 = state + 41
        seed = i8 % 128
        val i9 = i8 % 2
    }

    // Opaque counter state used by the constructor.
    private companion object {
        var seed = 0
        var state = 1
    }
}
