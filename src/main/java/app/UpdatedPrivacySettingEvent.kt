/*
 * Builds the analytics event for a feed privacy change, recording the new and old privacy labels
 * under a fixed event name.
 */
package app

import analytics.AnalyticsEvent as EventProperty

class UpdatedPrivacySettingEvent(
    setting: PrivacySetting
) : EventProperty() {
    init {
        // Any setting other than MY_FOLLOWERS counts as Just Me, with My Followers as the old
        // value.
        val (new, old) = if (setting == PrivacySetting.MY_FOLLOWERS) {
            "My Followers" to "Just Me"
        } else {
            "Just Me" to "My Followers"
        }
        putProperty("Feed Privacy New", new)
        putProperty("Feed Privacy Old", old)
    }

    override fun getName(): String {
        return "Updated Privacy Setting"
    }
}
