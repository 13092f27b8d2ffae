package app

import com.calmevan.navigation.common.NavigationSource

/** What tracks the surveys' events: the app's analytics tracker. */
typealias SurveyTracker = shared.AnalyticsTracker

/** A survey screen left by the member: where it was opened from, and whether it was dismissed. */
class SurveyDismissEvent(source: NavigationSource, dismissed: Boolean) : analytics.AnalyticsEvent() {

    init {
        putProperty("Source", source.label)
        putProperty("Dismissed", dismissed)
    }

    override fun getName(): String = "Survey Dismissed"
}
