/*
 * Analytics event for viewing a player tab. The constructor adds the ride's and the workout's
 * properties, and the tab picks the name, so METRICS gives "Viewed Metrics Player Tab".
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Workout

class ViewedPlayerTabEvent(tab: PlayerTab, workout: Workout) : AnalyticsEvent() {
    private val tab: PlayerTab

    init {
        this.tab = tab
        this.putAllProperties(RideAnalyticsProperties(workout.ride).toProperties())
        this.putAllProperties(
            WorkoutAnalyticsProperties(
                // The remaining parameters keep their defaults.
                WorkoutAnalyticsProperties.Params(
                    workout, workout.raltabex
                )
            ).getProperties()
        )
    }

    override fun getName(): String {
        // There is no else branch, so any new PlayerTab value needs its own name here.
        return when (tab) {
            PlayerTab.HERE_NOW -> "Viewed Presence Player Tab"
            PlayerTab.METRICS -> "Viewed Metrics Player Tab"
            PlayerTab.MAP -> "Viewed Map Player Tab"
            PlayerTab.FEED -> "Viewed Feed Player Tab"
        }
    }
}
