/*
 * Builds an analytics event that records the navigation source and an optional privacy type; the
 * source also stays readable as a public JVM field.
 */
package app

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ViewedPrivacySettingsEvent(
    @JvmField val source: NavigationSource,
    privacyType: PrivacyType? = null
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Privacy Settings"

    init {
        putProperty("Source", source.analyticsName())
        putPropertyIfNotNull("Privacy Type", privacyType?.analyticsValue())
    }
}
