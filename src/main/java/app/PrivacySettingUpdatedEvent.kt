/*
 * Builds an analytics event named "Updated Privacy Setting"; the old privacy value is always
 * recorded as the opposite of the new one.
 */
package app

import analytics.AnalyticsEvent

class PrivacySettingUpdatedEvent(
    isPrivate: Boolean = false,
    source: String = "Preference Settings"
) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
        putProperty("Company Challenge Privacy Old", !isPrivate)
        putProperty("Company Challenge Privacy New", isPrivate)
    }

    override fun getName(): String = "Updated Privacy Setting"
}
