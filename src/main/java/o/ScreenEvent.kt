/*
 * Base analytics event that records its screen name as a property.
 */
package o

import analytics.AnalyticsEvent

abstract class ScreenEvent(
    screenName: String
) : AnalyticsEvent() {
    init {
        putProperty("Screen Name", screenName)
    }
}
