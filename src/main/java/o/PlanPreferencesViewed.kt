/*
 * Analytics event "Viewed Plan Preferences" that stores the source's analytics value and the
 * editing flag as properties at construction.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent
import com.calmevan.navigation.common.NavigationSource

public class PlanPreferencesViewed public constructor(source: NavigationSource, isPreferenceEditing: Boolean) :
    TrackedEvent() {

    init {
        putProperty("Source", source.analyticsValue())
        putProperty("Is Preference Editing", isPreferenceEditing)
    }

    override fun getName(): String = "Viewed Plan Preferences"
}
