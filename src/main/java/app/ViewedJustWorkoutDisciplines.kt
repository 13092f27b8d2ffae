/*
 * Builds a named analytics event, attaching the navigation source's label and, when given, the
 * method as properties.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

class ViewedJustWorkoutDisciplines(source: NavigationSource, method: String? = null) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Just Workout Disciplines"

    init {
        putProperty("Source", source.label)
        // A null method leaves the Method property out entirely rather than storing null.
        method?.let { putProperty("Method", it) }
    }

    companion object
}
