package app

import com.calmevan.navigation.common.NavigationSource

/**
 * Analytics event that records the trial length and where the user came from.
 */
abstract class TrialEvent
constructor(trialLength: Int, source: NavigationSource, medium: String?, campaign: String?) :
    AnalyticsEvent() {
    init {
        putProperty("Trial Length", trialLength)
        // Campaign traffic records medium as its Source, plus the campaign. Either value may be
        // null.
        if (source == NavigationSource.Campaign) {
            putProperty("Source", medium)
            putProperty("Campaign", campaign)
        } else {
            putProperty("Source", source.analyticsName())
        }

    }
}
