package app

import app.PropertyHolder as AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

public class ViewedPlansEducationCarouselEvent(source: NavigationSource) : AnalyticsEvent() {
    init {
        putProperty("Source", source.analyticsValue())
    }

    /**
     * Fixed for every source; only the Source property varies.
     */
    override val name: String
        get() = "Viewed Plans Education Carousel"
}
