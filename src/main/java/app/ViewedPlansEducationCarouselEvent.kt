/*
 * Builds the analytics event for viewing the plans education carousel, tagged with the navigation
 * source's analytics value.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

public class ViewedPlansEducationCarouselEvent(source: NavigationSource) : AnalyticsEvent() {
    init {
        putProperty("Source", source.analyticsValue())
    }

    override fun getName(): String = "Viewed Plans Education Carousel"
}
