package app

import app.PropertyHolder as AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ViewedPrivacySettingsEvent(
    @JvmField val source: NavigationSource,
    privacyType: PrivacyType? = null
) : AnalyticsEvent() {
    override val name: String
        get() = "Viewed Privacy Settings"

    init {
        putProperty("Source", source.analyticsName())
        // Privacy Type is left out entirely when no privacy type is given.
        putPropertyIfNotNull("Privacy Type", privacyType?.analyticsValue())
    }
}
