/*
 * Analytics event named "Viewed Just Workout Disciplines", carrying its navigation source and an
 * optional method.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

internal class ViewedJustWorkoutDisciplinesEvent(source: NavigationSource, label: String? = null) :
    AnalyticsEvent() {
    override fun getName() = "Viewed Just Workout Disciplines"
    init {
        putProperty("Source", source.analyticsValue())
        // With a null label the "Method" property is left out.
        if (label != null) {
            putProperty("Method", label)
        }
    }

    companion object
}
