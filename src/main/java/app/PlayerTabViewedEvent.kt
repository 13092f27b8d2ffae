/*
 * Analytics event for viewing a player tab, filled with ride and workout properties at
 * construction and named by which tab was viewed.
 */
package app

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

class PlayerTabViewedEvent(private val tab: PlayerTab, workout: Workout) : AnalyticsEvent() {

    init {
        putAllProperties(RideProperties(workout.ride).toProperties())
        putAllProperties(WorkoutProperties(WorkoutProperties.Params(workout, workout.raltabex)).properties)
    }

    /**
     * With no else branch, this when must cover every PlayerTab, so adding a tab requires adding
     * its name here.
     */
    override fun getName(): String = when (tab) {
            PlayerTab.METRICS -> "Viewed Metrics Player Tab"
            PlayerTab.MAP -> "Viewed Map Player Tab"
            PlayerTab.FEED -> "Viewed Feed Player Tab"
            PlayerTab.HERE_NOW -> "Viewed Presence Player Tab"
        }
}
