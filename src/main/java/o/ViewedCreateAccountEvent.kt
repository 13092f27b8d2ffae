package o

import com.calmevan.navigation.common.NavigationSource

class ViewedCreateAccountEvent(source: NavigationSource) : AnalyticsEvent() {
    override val name: String
        get() = "Viewed Create Account"

    init {
        // Runs at construction, so every instance carries the Source property.
        putProperty("Source", source.analyticsValue())
    }
}
