/*
 * Sends analytics events for ride impressions, ride selections and two workout screens. Ride
 * events carry the ride with its row index and position in the row. Screen events attach the
 * stored workout.
 */
package app

import com.raltabex.dto.Ride
import com.raltabex.dto.Workout

class WorkoutTracker {
    private val analytics: Analytics
    private val workoutMetricsPreferences: WorkoutMetricsPreferences

    @InjectConstructor
    constructor(analytics: Analytics, workoutMetricsPreferences: WorkoutMetricsPreferences) {
        this.analytics = analytics
        this.workoutMetricsPreferences = workoutMetricsPreferences
    }

    /**
     * Decoded afresh from the stored preference on every access, so each screen event reflects
     * whatever workout is stored at that moment.
     */
    private val workout: Workout
        get() {
        return decode<Workout>(workoutMetricsPreferences.storedWorkout().value)
    }

    fun trackReferencedType(screenType: Ride, rowIndex: Int, positionInRow: Int) {
        analytics.trackEvent(RideImpressionEvent(screenType, rowIndex, positionInRow))
    }

    fun trackEnumType(categoryToLaunch: Ride, rowIndex: Int, positionInRow: Int) {
        analytics.trackEvent(RideSelectedEvent(categoryToLaunch, rowIndex, positionInRow))
    }

    /**
     * Builds the event with the summary-metrics screen; decoding happens here, before the event
     * reaches analytics.
     */
    fun trackWorkoutSummaryMetrics() {
        analytics.trackEvent(
            WorkoutScreenEvent(
                workout,
                WorkoutScreenEvent.Screen.WorkoutSummeryMetrics
            )
        )
    }

    fun trackPostClassRecommendations() {
        analytics.trackEvent(
            WorkoutScreenEvent(
                workout,
                WorkoutScreenEvent.Screen.PostClassRecommendations
            )
        )
    }

}
