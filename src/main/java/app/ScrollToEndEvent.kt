package app

import analytics.AnalyticsEvent

/**
 * Event triggered when a user scrolls to the furthest point on a featured module
 */
public class ScrollToEndEvent(
        featuredModule: String,
        featuredModuleTitle: String?
) : AnalyticsEvent() {

    init {
        putProperty("Featured Module", featuredModule)
        // A null title is passed to putProperty unchanged.
        putProperty("Featured Module Title", featuredModuleTitle)
    }

    public override fun getName(): String = EVENT_NAME

    private companion object {
        const val EVENT_NAME = "Scrolled Module to the End"
    }
}
