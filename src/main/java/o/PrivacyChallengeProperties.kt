/*
 * Builds an analytics event recording a privacy setting change, its source, and the old and new
 * flags.
 */
package o

import analytics.AnalyticsEvent as PropertyBag

class PrivacyChallengeProperties(
    isNewPrivacy: Boolean = false,
    source: String = "Preference Settings"
) : PropertyBag() {
    override fun getName(): String = "Updated Privacy Setting"

    init {
        putProperty("Source", source)
        // The old value is taken as the opposite of the new one.
        putProperty("Company Challenge Privacy Old", !isNewPrivacy)
        putProperty("Company Challenge Privacy New", isNewPrivacy)
    }
}
