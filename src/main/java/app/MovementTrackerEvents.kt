/*
 * Groups three analytics events for the movement tracker stats: toggling Compare Stats, viewing
 * the stats and leaving them. Each event sets its properties in init and gives its event name
 * through getName.
 */
package app

import analytics.AnalyticsEvent

object MovementTrackerEvents {

    class CompareStatsToggleChangedEvent(newToggleState: Boolean) : AnalyticsEvent() {

        init {
            // The toggle name is a fixed string, so this event only ever reports the Compare Stats
            // toggle.
            putProperty("Toggle Name", "Compare Stats")
            putProperty("New Toggle State", newToggleState)
        }

        override fun getName() = "Changed Toggle"
    }

    class MovementTrackerStatsLeftEvent(workoutId: String, totalTimeOnPage: Long, compareStatsToggleEnabled: Boolean?) : AnalyticsEvent() {

        init {
            putProperty("Source", "Workout Details")
            putProperty("Total Time on Page", totalTimeOnPage)
            putProperty("Workout ID", workoutId)
            // The flag is nullable and is passed through unchanged, so this property can hold
            // null.
            putProperty("Compare Stats", compareStatsToggleEnabled)
        }

        override fun getName() = "Left Movement Tracker Stats"
    }

    class MovementTrackerStatsViewedEvent(workoutId: String, compareStatsToggleEnabled: Boolean?) : AnalyticsEvent() {

        init {
            putProperty("Source", "Workout Details")
            putProperty("Workout ID", workoutId)
            putProperty("Compare Stats", compareStatsToggleEnabled)
        }

        override fun getName() = "Viewed Movement Tracker Stats"
    }
}
