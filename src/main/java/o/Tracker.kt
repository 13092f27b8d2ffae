package o

/**
 * Records a named event with its string properties (ActiveWorkoutServiceController tracks
 * "startForegroundService" with the workout and the application status).
 */
interface Tracker {
    fun track(event: String, properties: Map<String, String>)
}
