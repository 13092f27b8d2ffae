/*
 * Builds an analytics event that records the chosen discipline, the navigation source, whether
 * more options was selected and, optionally, a method.
 */
package app

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class SelectedJustWorkoutDisciplineEvent(
    currentDiscipline: WorkoutDiscipline,
    source: NavigationSource,
    moreOptionsSelected: Boolean,
    method: String? = null
) : AnalyticsEvent() {

    override fun getName(): String = "Selected Just Workout Discipline"

    init {
        putProperty("Discipline", currentDiscipline.analyticsName())
        putProperty("Source", source.analyticsValue())
        putProperty("More Options Selected", moreOptionsSelected)

        // The property is added only when a method is given, so with the default null the event
        // has no Method entry at all.
        method?.let {
            putProperty("Method", it)
        }
    }

    companion object
}
